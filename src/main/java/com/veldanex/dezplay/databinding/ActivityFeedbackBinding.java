/*
 * Binding base class for the activity_feedback layout. Its final fields hold the submit button,
 * the three text input layouts and the included toolbar's own binding. mViewModel holds the
 * FeedbackViewModel that the layout expressions read. The static inflate and bind overloads
 * resolve through ViewDataBinding against R.layout.activity_feedback to a concrete subclass, which
 * must implement setViewModel.
 */
package com.veldanex.dezplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.ui.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final TextInputLayout messageTextField;

  @NonNull
  public final TextInputLayout subjectTextField;

  /**
   * A nested binding for the included toolbar layout, so its views are reached through
   * toolbarLayout, not directly on this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Bindable makes changes to this property notifiable to observers of the binding.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, TextInputLayout emailTextField, TextInputLayout messageTextField,
      TextInputLayout subjectTextField, LayoutToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.emailTextField = emailTextField;
    this.messageTextField = messageTextField;
    this.subjectTextField = subjectTextField;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and which bindings it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new view is added to root. Otherwise root only supplies layout
   * params for the layout's top element.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's top element gets no layout params from a parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_feedback layout for the lookup by layout id
   * to return this binding type.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
