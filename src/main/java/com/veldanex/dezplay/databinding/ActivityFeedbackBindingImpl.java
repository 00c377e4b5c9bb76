/*
 * Keeps the feedback form and the view model's Feedback in step in both directions. Edits in the
 * three text fields run inverse listeners that write the text into Feedback. Changes to Feedback,
 * to its three error fields or to the view model set bits in mDirtyFlags, and the next
 * executeBindings reads those bits to refresh only the affected text, errors, focus listeners and
 * submit button. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one. Until setViewModel is called, the fields show no text and edits
 * are dropped.
 */
package com.veldanex.dezplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanex.dezplay.R;

/**
 * Binds the feedback screen as FragmentFeedbackBindingImpl binds the tab, with the toolbar
 * included from layout_toolbar in slot 8.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8: the only include sits under the root, slot 0, and its binding fills
        // slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        // No slot is found by view id alone; all nine come from the layout's binding tags and the
        // include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Created on the first bind that has a view model and reused afterwards; executeBindings
     * points it at the current model.
     */
    private OnClickListenerImpl mOnSubmitListener;
    /**
     * Runs when the user edits the email field. It copies the text into Feedback.setEmail, and
     * drops the edit when mViewModel or its Feedback is null at that moment.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFeedbackJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works as the email listener does, for the subject field and Feedback.setSubject.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFeedbackJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.setSubject(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works as the email listener does, for the message field and Feedback.setMessage.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelFeedbackJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.setMessage(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per source: 0x1 Feedback as a whole, 0x2 message error, 0x4 subject error, 0x8 email
     * error, 0x10 the view model, 0x20 Feedback's valid property, and 0x40 full rebind. The
     * all-ones start is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views and the toolbar binding into an array of nine,
        // indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registrations, local ids 0 to 3, matching the cases of
        // onFieldChange. The casts pair slots with fields: slot 7 is btnSubmit, slot 1
        // emailTextField, slot 3 subjectTextField and slot 5 messageTextField.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.veldanex.dezplay.databinding.LayoutToolbarBinding) bindings[8]
            );
        // The views' plain tags are cleared once the slots are mapped; setRootTag below then links
        // the root view to this binding.
        this.btnSubmit.setTag(null);
        this.emailTextField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.messageTextField.setTag(null);
        this.subjectTextField.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Sets 0x40, so the first executeBindings reads every value and installs the text
        // watchers, which nothing else installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: every mask in executeBindings
                // contains 0x40, so this bit alone selects all blocks.
                mDirtyFlags = 0x40L;
        }
        // Forwarded so the included toolbar also rebinds in full.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is BR.viewModel. BR.viewmodel, which is 6, and every other id are refused with false,
        // leaving the binding unchanged.
        if (5 == variableId) {
            setViewModel((com.veldanex.dezplay.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanex.dezplay.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings except the watcher-only 0x40 check, so
            // everything read from the view model is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0 is
        // Feedback, and 1 to 3 are the message, subject and email error fields. Other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedback((com.veldanex.dezplay.ui.feedback.Feedback) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackMessageError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackSubjectError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(com.veldanex.dezplay.ui.feedback.Feedback ViewModelFeedback, int fieldId) {
        // fieldId 0 is BR._all, meaning any change to Feedback. fieldId 4 is BR.valid, which sets
        // only 0x20, so just the submit button's enabled state is refreshed and the typed text is
        // not written back.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each error field reacts to fieldId 0 only: message sets 0x2, subject 0x4 and email 0x8, each
     * selecting just its own setError block.
     */
    private boolean onChangeViewModelFeedbackMessageError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackMessageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackSubjectError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackSubjectError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackEmailError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, and values are read outside it. A change
        // arriving meanwhile sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedbackEmail = null;
        java.lang.Integer viewModelFeedbackSubjectErrorGet = null;
        com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        boolean viewModelFeedbackIsValid = false;
        java.lang.Integer viewModelFeedbackMessageErrorGet = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusSubject = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusEmail = null;
        java.lang.String viewModelFeedbackSubject = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusMessage = null;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListenerComVeldanexDezplayUiFeedbackFeedbackViewModel = null;
        java.lang.Integer viewModelFeedbackEmailErrorGet = null;
        com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
        java.lang.String viewModelFeedbackMessage = null;

        // 0x7f covers all seven bits, so any pending change enters the value-reading block.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (((dirtyFlags & 0x50L) != 0)) {

                    // With a null view model all four stay null: below, the button loses its click
                    // listener and each field's focus adapter receives null.
                    if (viewModel != null) {
                        viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                        viewModelOnSubmitAndroidViewViewOnClickListenerComVeldanexDezplayUiFeedbackFeedbackViewModel = (((mOnSubmitListener == null) ? (mOnSubmitListener = new OnClickListenerImpl()) : mOnSubmitListener).setValue(viewModel));
                        viewModelOnFocusSubject = viewModel.getOnFocusSubject();
                        viewModelOnFocusMessage = viewModel.getOnFocusMessage();
                    }
            }
            viewModelFeedback = ((viewModel != null) ? viewModel.getFeedback() : null);

            // Registered on every pass so that observation follows whichever Feedback the view
            // model now returns; local id 0 matches case 0 of onFieldChange.
            updateRegistration(0, viewModelFeedback);

            // Text is re-read on 0x51 only. For example, a valid change alone, 0x20, leaves the
            // fields untouched while the user types.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (viewModelFeedback != null) {
                        viewModelFeedbackEmail = viewModelFeedback.getEmail();
                        viewModelFeedbackSubject = viewModelFeedback.getSubject();
                        viewModelFeedbackMessage = viewModelFeedback.getMessage();
                    }
            }

            androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackMessageError = null;
            if ((dirtyFlags & 0x53L) != 0) {
                if (viewModelFeedback != null) {
                    viewModelFeedbackMessageError = viewModelFeedback.messageError;
                }
                // Error fields are registered only when their mask hits, each with the local id
                // that onFieldChange maps back to its bit.
                updateRegistration(1, viewModelFeedbackMessageError);

                if (viewModelFeedbackMessageError != null) {
                    viewModelFeedbackMessageErrorGet = viewModelFeedbackMessageError.get();
                }
            }
            // 0x71 adds the valid bit 0x20 to the Feedback, view-model and full-rebind bits. With
            // a null Feedback, isValid stays false and the button is disabled.
            if ((dirtyFlags & 0x71L) != 0) {
                if (viewModelFeedback != null) {
                    viewModelFeedbackIsValid = viewModelFeedback.isValid();
                }
            }

            androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackSubjectError = null;
            if ((dirtyFlags & 0x55L) != 0) {
                if (viewModelFeedback != null) {
                    viewModelFeedbackSubjectError = viewModelFeedback.subjectError;
                }
                updateRegistration(2, viewModelFeedbackSubjectError);

                if (viewModelFeedbackSubjectError != null) {
                    viewModelFeedbackSubjectErrorGet = viewModelFeedbackSubjectError.get();
                }
            }

            androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackEmailError = null;
            if ((dirtyFlags & 0x59L) != 0) {
                if (viewModelFeedback != null) {
                    viewModelFeedbackEmailError = viewModelFeedback.emailError;
                }
                updateRegistration(3, viewModelFeedbackEmailError);

                if (viewModelFeedbackEmailError != null) {
                    viewModelFeedbackEmailErrorGet = viewModelFeedbackEmailError.get();
                }
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.btnSubmit.setEnabled(viewModelFeedbackIsValid);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListenerComVeldanexDezplayUiFeedbackFeedbackViewModel);
            com.veldanex.dezplay.util.BindingAdapters.bindFocusChange(this.mboundView2, viewModelOnFocusEmail);
            com.veldanex.dezplay.util.BindingAdapters.bindFocusChange(this.mboundView4, viewModelOnFocusSubject);
            com.veldanex.dezplay.util.BindingAdapters.bindFocusChange(this.mboundView6, viewModelOnFocusMessage);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            com.veldanex.dezplay.util.BindingAdapters.setError(this.emailTextField, viewModelFeedbackEmailErrorGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFeedbackSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFeedbackMessage);
        }
        // Watchers are installed only on a full rebind, and later passes keep them. Each reads
        // mViewModel at the time of the edit, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Worked case: when messageError changes, onFieldChange(1, field, 0) sets 0x2, and among
        // all blocks only this one, 0x53, and the outer 0x7f match.
        if ((dirtyFlags & 0x53L) != 0) {

            com.veldanex.dezplay.util.BindingAdapters.setError(this.messageTextField, viewModelFeedbackMessageErrorGet);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            com.veldanex.dezplay.util.BindingAdapters.setError(this.subjectTextField, viewModelFeedbackSubjectErrorGet);
        }
        // Runs the toolbar binding's pending work as part of this pass, after this binding's own
        // views.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * Holds the view model for the submit button. setValue returns null for a null model, so no
     * listener would be attached, and returns this otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veldanex.dezplay.ui.feedback.FeedbackViewModel value;
        public OnClickListenerImpl setValue(com.veldanex.dezplay.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is ever attached, since executeBindings calls
            // setValue only with a non-null view model.
            value.onSubmit(arg0); 
        }
    }

}
