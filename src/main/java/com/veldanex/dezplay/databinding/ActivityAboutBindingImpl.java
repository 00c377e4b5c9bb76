/*
 * Concrete binding for activity_about. It maps the layout's views into an array once and casts
 * each slot into the parent's fields. After that there is nothing to bind, since the layout has no
 * variables or expressions. The dirty-flag methods follow the ViewDataBinding rebind cycle:
 * invalidateAll sets a flag and schedules a rebind, and executeBindings only clears it.
 */
package com.veldanex.dezplay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanex.dezplay.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, which is
   * why mapBindings is asked for 10 slots for the nine ids plus the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbarAbout, 1);
    sViewsWithIds.put(R.id.socialConstraintLayout, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.materialCardView2, 4);
    sViewsWithIds.put(R.id.fbImageView, 5);
    sViewsWithIds.put(R.id.textView2, 6);
    sViewsWithIds.put(R.id.descriptionTextView, 7);
    sViewsWithIds.put(R.id.textView3, 8);
    sViewsWithIds.put(R.id.versionTextView, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills an array of 10 views, indexed by the slot numbers
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[6]
      , (TextView) bindings[8]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag used during mapping, then setRootTag stores this binding on
    // root so the view can be traced back to its binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        // Returns true for every id; this layout declares no variables, so nothing is stored.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
