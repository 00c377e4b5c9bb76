/*
 * Concrete binding for one settings row: it writes the item's icon resource into the image view
 * and its title into the text view, and passes the switch to the base class. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the mask under the lock,
 * then updates both views when either bit is set. setVariable forwards variable id 2 to setItem.
 */
package com.veldanex.dezplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanex.dezplay.R;

/**
 * Binding for one settings row: the item's icon and title.
 */
public class SingleSettingsMenuBindingImpl extends SingleSettingsMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the switch is found by id, at slot 3; the image and text views are bound views at
        // slots 1 and 2.
        sViewsWithIds.put(R.id.settingSwitch, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SingleSettingsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the two bound views and the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleSettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the whole-layout bit alone; 0x2 on its own still triggers
                // the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the item alone and returns false.
        if (2 == variableId) {
            setItem((com.veldanex.dezplay.data.network.responses.Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veldanex.dezplay.data.network.responses.Settings Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending whole-layout bit, so one pass serves both reasons.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 2 that setVariable uses, then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets an item set during the view updates raise a new bit
            // and trigger a new pass rather than being lost.
            mDirtyFlags = 0;
        }
        int itemIcon = 0;
        java.lang.String itemTitle = null;
        com.veldanex.dezplay.data.network.responses.Settings Item = mItem;

        // Example: a new setItem gives 0x1, and 0x1 & 0x3 is 1, so the icon and title are read;
        // the constructor's invalidateAll gives 0x2, and 0x2 & 0x3 is 2, so the same views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the icon at 0 and the title null, and those defaults are what
                // get written to the views.
                if (Item != null) {
                    // read Item.icon
                    itemIcon = Item.getIcon();
                    // read Item.title
                    itemTitle = Item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
