/*
 * Declares the home screen's data-binding base: public handles to the views of
 * R.layout.fragment_home, and three bindable variables (a MainActivityViewModel, a Radio and a
 * BackgroundImage). A concrete subclass supplies the setters for those variables. The static
 * inflate and bind factories all funnel into ViewDataBinding.inflateInternal or bind with that
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.veldanex.dezplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.BackgroundImage;
import com.veldanex.dezplay.data.network.responses.Radio;
import com.veldanex.dezplay.ui.main.MainActivityViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Called by the concrete binding after it has mapped the layout's views. _localFieldCount sizes
   * the observable registrations the subclass will use. Each view argument is stored unchanged in
   * the matching final field; no tags or listeners are set here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, LottieAnimationView animationView, ImageView bgImageView,
      FrameLayout bgLayout, MaterialButton btnPlayStop, LinearLayout buttonHolder,
      TextView countryTextView, ImageView dot, TextView genreTextView, View guideline,
      ImageView imageView, ImageView imageView2, LinearLayout linearLayout,
      MaterialCardView logoCardView, TextView metaTitle, ProgressBar progressBar,
      TextView radioNameTextView, ImageButton reportButton, ImageButton shareButton,
      TextView textView3, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.bgImageView = bgImageView;
    this.bgLayout = bgLayout;
    this.btnPlayStop = btnPlayStop;
    this.buttonHolder = buttonHolder;
    this.countryTextView = countryTextView;
    this.dot = dot;
    this.genreTextView = genreTextView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.logoCardView = logoCardView;
    this.metaTitle = metaTitle;
    this.progressBar = progressBar;
    this.radioNameTextView = radioNameTextView;
    this.reportButton = reportButton;
    this.shareButton = shareButton;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  /**
   * Public final view references are set once in the constructor and stay fixed for the binding's
   * lifetime, so callers reach layout views through them instead of by lookup.
   */
  public final LinearLayout adLayout;

  public final LottieAnimationView animationView;

  public final ImageView bgImageView;

  public final FrameLayout bgLayout;

  public final MaterialButton btnPlayStop;

  public final LinearLayout buttonHolder;

  public final TextView countryTextView;

  public final ImageView dot;

  public final TextView genreTextView;

  public final View guideline;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final LinearLayout linearLayout;

  public final MaterialCardView logoCardView;

  public final TextView metaTitle;

  public final ProgressBar progressBar;

  public final TextView radioNameTextView;

  public final ImageButton reportButton;

  public final ImageButton shareButton;

  public final TextView textView3;

  public final Toolbar toolbar;

  /**
   * Backing fields for the layout variables. The getters return them directly, while the abstract
   * setters leave storing and rebinding to the subclass.
   */
  @Bindable
  protected MainActivityViewModel mViewmodel;

  @Bindable
  protected Radio mRadio;

  @Bindable
  protected BackgroundImage mImage;

  public MainActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract so the implementation can record the value and schedule a rebind; null is accepted.
   * The same holds for setRadio and setImage.
   */
  public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

  public Radio getRadio() {
    return mRadio;
  }

  public abstract void setRadio(@Nullable Radio radio);

  public BackgroundImage getImage() {
    return mImage;
  }

  public abstract void setImage(@Nullable BackgroundImage image);

  /**
   * Inflates fragment_home with the default DataBindingComponent. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library with the fragment_home layout id; the component object is passed
    // through as given.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that would come from a parent
    // are not applied to the root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of a fragment_home layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
