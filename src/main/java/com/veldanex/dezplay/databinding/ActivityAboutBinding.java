/*
 * Binding class for the activity_about layout that exposes each view with an id as a final field,
 * so callers reach views without findViewById. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_about. ActivityAboutBindingImpl
 * is the subclass that locates the views and passes them to this constructor. The non-deprecated
 * overloads pass DataBindingUtil's default component.
 */
package com.veldanex.dezplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldanex.dezplay.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView fbImageView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ConstraintLayout socialConstraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbarAbout;

  @NonNull
  public final TextView versionTextView;

  /**
   * Called from ActivityAboutBindingImpl with views it has already cast. _localFieldCount is the
   * number of observed fields and comes in as 0 because the layout watches none.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, ImageView fbImageView, MaterialCardView materialCardView2,
      ConstraintLayout socialConstraintLayout, TextView textView, TextView textView2,
      TextView textView3, Toolbar toolbarAbout, TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.fbImageView = fbImageView;
    this.materialCardView2 = materialCardView2;
    this.socialConstraintLayout = socialConstraintLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarAbout = toolbarAbout;
    this.versionTextView = versionTextView;
  }

  /**
   * With attachToRoot true the new view is added to root. Otherwise root only supplies layout
   * params for the layout's top element.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's top element gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_about layout for the lookup by layout id to
   * produce this binding type.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
