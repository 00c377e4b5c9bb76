/*
 * Fills the TV screen's name, description, image and a country-or-genres label from the bound
 * LiveTV item. setItem marks bit 0x1 and invalidateAll marks 0x2, and executeBindings does its
 * work when either bit is set (mask 0x3). Within a pass, bits 0x4 to 0x20 are set only on the
 * local copy of the flags to choose which branch of the label to compute. Genres are read only
 * when the country is null.
 */
package com.veldanex.dezplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanex.dezplay.R;

public class FragmentTVBindingImpl extends FragmentTVBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 12 are reached by id. Slots 0 to 4 are the bound views found through their
        // layout tags.
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.player_view, 6);
        sViewsWithIds.put(R.id.chromecastConnected, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.cast, 9);
        sViewsWithIds.put(R.id.materialCardView, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.loader_main, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 has no public field. executeBindings sets its image URI.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentTVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows FragmentTVBinding's constructor. Slot 3 is cast to TextView and becomes
        // imageView3.
        super(bindingComponent, root, 0
            , (androidx.mediarouter.app.MediaRouteButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the five views this class writes to, after mapping has used them.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask tested in executeBindings includes
                // it.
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
        // Only id 2 is accepted, and other ids return false. A value that is not a LiveTV throws
        // ClassCastException.
        if (2 == variableId) {
            setItem((com.veldanex.dezplay.data.network.responses.LiveTV) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veldanex.dezplay.data.network.responses.LiveTV Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after this call the flags are 0x1. 0x1 & 0x3 is non-zero, so all four views
            // are rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the property under id 2, the same id setVariable accepts.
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
        // Takes and clears the flags in one locked step. A setItem during the pass sets bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        java.lang.String itemImage = null;
        java.lang.String itemGenres = null;
        java.lang.String genresText = null;
        java.lang.String genresOrEmpty = null;
        java.lang.String itemName = null;
        com.veldanex.dezplay.data.network.responses.LiveTV Item = mItem;
        boolean itemCountryNotNull = false;
        java.lang.String itemCountry = null;
        boolean genresTextIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With Item null every read stays null, so the texts and the image URI are all set
                // to null.
                if (Item != null) {
                    // read Item.description
                    itemDescription = Item.getDescription();
                    // read Item.image
                    itemImage = Item.getImage();
                    // read Item.name
                    itemName = Item.getName();
                    // read Item.country
                    itemCountry = Item.getCountry();
                }


                // read Item.country != null
                itemCountryNotNull = itemCountry != null;
            // Picks the branch: 0x8 when a country exists, otherwise 0x4. Only 0x4 makes the
            // genres block below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCountryNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Entered when the country check set 0x4, so getGenres is skipped whenever a country is
        // present.
        if ((dirtyFlags & 0x4L) != 0) {
                if (Item != null) {
                    // read Item.genres
                    itemGenres = Item.getGenres();
                }


                // read (" " + Item.genres)
                genresText = (" " + itemGenres);


                // read (" " + Item.genres) == null
                genresTextIsNull = ((genresText) == (null)) ? true : false;
            // Records the result of the null check as 0x10 or 0x20 on the local flags only.
            if((dirtyFlags & 0x4L) != 0) {
                if(genresTextIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (" " + Item.genres) == null ? "" : Item.genres
                genresOrEmpty = ((genresTextIsNull) ? (""
                ) : (itemGenres));
        }
        java.lang.String countryOrGenres = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: country "Norway" sets 0x8, and the label shows "Norway". With country
                // null and genres "Jazz", 0x4 is set, genresText is " Jazz", genresOrEmpty is
                // "Jazz", and the label shows "Jazz".
                countryOrGenres = ((itemCountryNotNull) ? (itemCountry
                ) : (genresOrEmpty));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written together whenever the item or full-refresh bit is set.
            // There is no finer mask per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView3, countryOrGenres);
            com.veldanex.dezplay.util.BindingAdapters.setImageUri(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.country == null
        flag 3 (0x8L): item.country != null
        flag 4 (0x10L): (" " + item.genres) == null
        flag 5 (0x20L): (" " + item.genres) != null
    flag mapping end*/
}
