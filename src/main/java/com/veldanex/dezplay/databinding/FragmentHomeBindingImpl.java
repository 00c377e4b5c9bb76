/*
 * Binds the home screen layout to three values, a background image, a radio and a view model, and
 * writes their data into the views. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose bit is set. The report button gets a cached listener that wraps the
 * view model. Share clicks come back through _internalCallbackOnClick, which reads the current
 * radio and view model at click time.
 */
package com.veldanex.dezplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.ui.main.MainActivityViewModel;

/**
 * Implementing the callback Listener interface lets the share button's listener, which is built
 * with this binding as its target, hand clicks back to _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.veldanex.dezplay.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 9 to 21 hold views
     * reached only by id. Slots 0 to 8 are not listed here and are found through their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_layout, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.logo_card_view, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
        sViewsWithIds.put(R.id.button_holder, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.dot, 15);
        sViewsWithIds.put(R.id.meta_title, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.adLayout, 18);
        sViewsWithIds.put(R.id.btnPlayStop, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The report listener is cached across rebinds. executeBindings creates it once and afterwards
     * only swaps the view model it wraps.
     */
    @Nullable
    private OnClickListenerImpl mViewmodelOnReportStreamClickedAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 22-slot array, one slot for each index 0 to 21 used
     * below. The private constructor then casts each slot to its typed view.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base class constructor's parameter order, or a slot lands in
        // the wrong field or fails its cast. The 0 is the number of observable local fields, which
        // is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // The bound views' tags are reset to null once mapping has used them.
        this.bgImageView.setTag(null);
        this.countryTextView.setTag(null);
        this.genreTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioNameTextView.setTag(null);
        this.reportButton.setTag(null);
        this.shareButton.setTag(null);
        this.textView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.veldanex.dezplay.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // share listener, which depends on no variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and replaces the all-ones initial value. Every mask
                // tested in executeBindings (0x9, 0xa, 0xc and 0x8) includes it, so this one bit
                // makes all four branches run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit still waits for executeBindings. It uses the same lock as the
        // setters.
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
        // Routes by variable id: 1 goes to the image, 3 to the radio, 6 to the view model. Any
        // other id returns false so the caller knows it was not accepted. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setImage((com.veldanex.dezplay.data.network.responses.BackgroundImage) variable);
        }
        else if (3 == variableId) {
            setRadio((com.veldanex.dezplay.data.network.responses.Radio) variable);
        }
        else if (6 == variableId) {
            setViewmodel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable com.veldanex.dezplay.data.network.responses.BackgroundImage Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x9, so only the blurred background is refreshed. Bits
            // accumulate with OR, so the next pass sees every change made since the last one.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the change to this binding's own listeners. requestRebind
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRadio(@Nullable com.veldanex.dezplay.data.network.responses.Radio Radio) {
        this.mRadio = Radio;
        synchronized(this) {
            // Example: after this call alone the flags are 0x2. 0x2 & 0xa is non-zero, so the five
            // radio views refresh. 0x2 & 0x9 and 0x2 & 0xc are zero, so the background and the
            // report listener are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable MainActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc, which re-wraps the report listener. The share listener
            // needs no rebind because its callback reads mViewmodel when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this never asks
        // for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageImage = null;
        java.lang.String radioCountry = null;
        java.lang.String radioImage = null;
        java.lang.String radioGenres = null;
        // Each variable is read once into a local, so the whole pass works from one snapshot even
        // if a setter replaces a field mid-pass.
        com.veldanex.dezplay.data.network.responses.BackgroundImage Image = mImage;
        java.lang.String radioName = null;
        java.lang.String radioDescription = null;
        com.veldanex.dezplay.data.network.responses.Radio Radio = mRadio;
        com.veldanex.dezplay.ui.main.MainActivityViewModel Viewmodel = mViewmodel;
        OnClickListenerImpl androidxDatabindingViewDataBindingSafeUnboxViewmodelOnReportStreamClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null image leaves imageImage null, and that null is what setBlurImageUri
                // receives.
                if (Image != null) {
                    // read Image.image
                    imageImage = Image.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A null radio leaves all five strings null, and those nulls go on to the text
                // adapters and setImageUri.
                if (Radio != null) {
                    // read Radio fields
                    radioCountry = Radio.getCountry();
                    radioGenres = Radio.getGenres();
                    radioImage = Radio.getImage();
                    radioDescription = Radio.getDescription();
                    radioName = Radio.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null view model leaves the listener local null, so reportButton's listener is
                // cleared. Otherwise the cached OnClickListenerImpl is created on first use,
                // re-pointed at the current view model and returned by setValue.
                if (Viewmodel != null) {
                    // read Viewmodel::onReportStreamClicked
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelOnReportStreamClickedAndroidViewViewOnClickListener = (((mViewmodelOnReportStreamClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnReportStreamClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnReportStreamClickedAndroidViewViewOnClickListener).setValue(Viewmodel));
                }
        }
        // Views are written only after all reads, and only when their mask matched. Views whose
        // inputs did not change keep their content.
        if ((dirtyFlags & 0x9L) != 0) {
            com.veldanex.dezplay.util.BindingAdapters.setBlurImageUri(this.bgImageView, imageImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, radioCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTextView, radioGenres);
            com.veldanex.dezplay.util.BindingAdapters.setImageUri(this.imageView, radioImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioNameTextView, radioName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, radioDescription);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.reportButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewmodelOnReportStreamClickedAndroidViewViewOnClickListener);
        }
        // The listener is attached only on a full refresh, because mCallback1 is final and never
        // changes between passes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shareButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each pass whose flags
         * match mask 0xc.
         */
        private com.veldanex.dezplay.ui.main.MainActivityViewModel value;
        /**
         * Returns null for a null view model, so no listener gets installed for it. As a result,
         * onClick only runs on an instance whose value was non-null when it was attached.
         */
        public OnClickListenerImpl setValue(com.veldanex.dezplay.ui.main.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view straight to the view model.
            this.value.onReportStreamClicked(arg0); 
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.veldanex.dezplay.data.network.responses.Radio Radio = mRadio;
        com.veldanex.dezplay.ui.main.MainActivityViewModel Viewmodel = mViewmodel;



        // sourceId is not consulted, since mCallback1 is the only callback this binding builds.
        // Share does nothing unless both a view model and a radio are set. The radio name is read
        // at click time, so it reflects the latest setRadio.
        if (Viewmodel != null) {
            if (Radio != null) {
                Viewmodel.onShareClicked(callbackArg_0, Radio.getName());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): radio
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
