/*
 * Keeps the feedback form's views and a FeedbackViewModel in sync through Android data binding.
 * Setters, invalidateAll and changes on observed objects (the view model's Feedback and its three
 * error fields, via onFieldChange) set bits in mDirtyFlags. The requested rebind later runs
 * executeBindings, which takes and clears those bits and refreshes only the views whose masks they
 * hit. In the other direction, three inverse listeners, attached as text watchers on a full
 * rebind, copy typed text back into the Feedback. The submit button's click goes through
 * OnClickListenerImpl to the view model's onSubmit.
 */
package com.veldanex.dezplay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanex.dezplay.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 of the mapped view array goes to textView4, a view that has an ID but no binding
        // expression, so mapBindings finds it by ID rather than by binding tag.
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private OnClickListenerImpl mOnSubmitListener;
    /**
     * Inverse binding for the email field: it runs on each text change of mboundView2 and pushes
     * the current text into viewModel.feedback.email. If the view model or its Feedback is null,
     * the typed text is simply not stored and no error is raised.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.email
            //         is viewModel.feedback.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;



            // mViewModel is read at change time, not at attach time, so a view model swapped in
            // later still receives the text without re-attaching the watcher.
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
     * Same pattern as the email listener, feeding mboundView4's text into feedback.subject, with
     * the same silent drop when the view model or Feedback is null.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.subject
            //         is viewModel.feedback.setSubject((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedback != null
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
     * Same pattern again, feeding mboundView6's text into feedback.message.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.message
            //         is viewModel.feedback.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.veldanex.dezplay.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            com.veldanex.dezplay.ui.feedback.Feedback viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedback != null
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

    // dirty flags: 0x1 feedback, 0x2 messageError, 0x4 subjectError, 0x8 emailError,
    // 0x10 viewModel, 0x20 feedback.isValid, 0x40 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry used by the generated inflate and bind helpers. mapBindings walks the layout
     * under root and fills a 9-slot array (indices 0 to 8) with the tagged views plus the
     * ID-mapped textView4.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable registrations, matching ids 0 to 3 in onFieldChange.
        // Slots 7, 1, 5, 3 and 8 become the superclass's public view fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags were only needed to locate the views during mapping, so each one is
        // cleared once the view has been captured.
        this.btnSubmit.setTag(null);
        this.emailTextField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.messageTextField.setTag(null);
        this.subjectTextField.setTag(null);
        // Associates this binding with root, so the library can later find the binding from the
        // root view.
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-rebind bit and schedules the
        // first executeBindings. That pass binds every view, because every mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-rebind bit already covers every other
                // bit, since each mask in executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any bit is set; bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 5, the view model, exists in this layout. Any other ID leaves the value
        // unused and returns false, so the caller can tell it was not applied.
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
            // 0x10 appears in every mask except the text-watcher one. A new view model therefore
            // refreshes the listeners, texts, errors and button state, but does not re-attach the
            // watchers.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 5 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // Feedback, 1 messageError, 2 subjectError, 3 emailError. Returning true tells the base
        // class the change matters, so it requests a rebind.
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
        // fieldId 0 is data binding's all-properties notification. It sets 0x1, which re-reads the
        // texts, errors and validity. fieldId 4 sets only 0x20, which reaches just the submit
        // button's enabled state. Any other property id is ignored and returns false.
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
    private boolean onChangeViewModelFeedbackMessageError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackMessageError, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so that is the only id that marks the
        // message error dirty; the subject and email handlers below follow the same rule.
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
        // Flags are copied and cleared under the lock, so a change that arrives while binding is
        // in progress sets fresh bits and triggers another pass instead of being lost.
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

        // Bit groups map to masks as follows: 0x50 is view model or full rebind; 0x51 adds
        // Feedback; 0x53, 0x55 and 0x59 each add one error field; 0x71 adds the isValid bit.
        // Example: if only emailError changed, dirtyFlags is 0x8. The outer test passes, but of
        // the inner masks only 0x59 contains 0x8, so only the email error is re-read and set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x50L) != 0)) {

                    // With no view model the listener locals stay null. The focus listeners are
                    // then passed as null to bindFocusChange, and the click listener is removed.
                    if (viewModel != null) {
                        // read viewModel.onFocusEmail
                        viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                        // read viewModel::onSubmit
                        viewModelOnSubmitAndroidViewViewOnClickListenerComVeldanexDezplayUiFeedbackFeedbackViewModel = (((mOnSubmitListener == null) ? (mOnSubmitListener = new OnClickListenerImpl()) : mOnSubmitListener).setValue(viewModel));
                        // read viewModel.onFocusSubject
                        viewModelOnFocusSubject = viewModel.getOnFocusSubject();
                        // read viewModel.onFocusMessage
                        viewModelOnFocusMessage = viewModel.getOnFocusMessage();
                    }
            }
            // read viewModel.feedback
            viewModelFeedback = ((viewModel != null) ? viewModel.getFeedback() : null);


            // Registration is refreshed on every pass, so a Feedback replaced by a new view model
            // is observed under slot 0 in place of the previous one.
            updateRegistration(0, viewModelFeedback);


            if (((dirtyFlags & 0x51L) != 0)) {

                    if (viewModelFeedback != null) {
                        // read viewModel.feedback.email
                        viewModelFeedbackEmail = viewModelFeedback.getEmail();
                        // read viewModel.feedback.subject
                        viewModelFeedbackSubject = viewModelFeedback.getSubject();
                        // read viewModel.feedback.message
                        viewModelFeedbackMessage = viewModelFeedback.getMessage();
                    }
            }

            androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackMessageError = null;
            // The error field is re-registered when the Feedback or view model changes as well as
            // when the field itself changes, because a different Feedback may hold a different
            // ObservableField.
            if ((dirtyFlags & 0x53L) != 0) {
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.messageError
                    viewModelFeedbackMessageError = viewModelFeedback.messageError;
                }
                updateRegistration(1, viewModelFeedbackMessageError);


                // When the field is null the Integer stays null, and setError receives that null.
                if (viewModelFeedbackMessageError != null) {
                    // read viewModel.feedback.messageError.get()
                    viewModelFeedbackMessageErrorGet = viewModelFeedbackMessageError.get();
                }
            }
            // isValid is re-read for a new view model, a new Feedback or the property-4
            // notification. Without a Feedback it stays false.
            if ((dirtyFlags & 0x71L) != 0) {
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.isValid
                    viewModelFeedbackIsValid = viewModelFeedback.isValid();
                }
            }

            androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackSubjectError = null;
            if ((dirtyFlags & 0x55L) != 0) {
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.subjectError
                    viewModelFeedbackSubjectError = viewModelFeedback.subjectError;
                }
                updateRegistration(2, viewModelFeedbackSubjectError);


                if (viewModelFeedbackSubjectError != null) {
                    // read viewModel.feedback.subjectError.get()
                    viewModelFeedbackSubjectErrorGet = viewModelFeedbackSubjectError.get();
                }
            }

            androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackEmailError = null;
            if ((dirtyFlags & 0x59L) != 0) {
                if (viewModelFeedback != null) {
                    // read viewModel.feedback.emailError
                    viewModelFeedbackEmailError = viewModelFeedback.emailError;
                }
                updateRegistration(3, viewModelFeedbackEmailError);


                if (viewModelFeedbackEmailError != null) {
                    // read viewModel.feedback.emailError.get()
                    viewModelFeedbackEmailErrorGet = viewModelFeedbackEmailError.get();
                }
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The submit button is disabled whenever the Feedback is absent or reports itself not
            // valid.
            this.btnSubmit.setEnabled(viewModelFeedbackIsValid);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // OnClickListenerImpl.setValue returned null for a null view model, so in that case
            // this call detaches the click listener.
            this.btnSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListenerComVeldanexDezplayUiFeedbackFeedbackViewModel);
            com.veldanex.dezplay.util.BindingAdapters.bindFocusChange(this.mboundView2, viewModelOnFocusEmail);
            com.veldanex.dezplay.util.BindingAdapters.bindFocusChange(this.mboundView4, viewModelOnFocusSubject);
            com.veldanex.dezplay.util.BindingAdapters.bindFocusChange(this.mboundView6, viewModelOnFocusMessage);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            com.veldanex.dezplay.util.BindingAdapters.setError(this.emailTextField, viewModelFeedbackEmailErrorGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText leaves a field alone when its text already matches.
            // The echo of a value an inverse listener just wrote therefore does not reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFeedbackSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFeedbackMessage);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only on a full rebind, with only the after-change inverse
            // listener set; the before and on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            // The message and subject errors follow the same rule as the email error: refreshed on
            // their own bit, on Feedback, on view model or on a full rebind.
            com.veldanex.dezplay.util.BindingAdapters.setError(this.messageTextField, viewModelFeedbackMessageErrorGet);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            com.veldanex.dezplay.util.BindingAdapters.setError(this.subjectTextField, viewModelFeedbackSubjectErrorGet);
        }
    }
    /**
     * One instance, held in mOnSubmitListener, is reused across rebinds and holds the current view
     * model. setValue returns null for a null model, so the button ends up with no listener rather
     * than one bound to nothing.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.veldanex.dezplay.ui.feedback.FeedbackViewModel value;
        public OnClickListenerImpl setValue(com.veldanex.dezplay.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this instance only when setValue received a non-null view
            // model.
            value.onSubmit(arg0); 
        }
    }

}
