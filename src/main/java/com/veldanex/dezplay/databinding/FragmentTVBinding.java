/*
 * Base binding for the TV screen. It holds final fields for eleven views, among them an ExoPlayer
 * PlayerView and a MediaRouteButton, plus one bindable LiveTV item. setItem is abstract, so the
 * subclass decides how the item is stored and rebound, while getItem returns the stored field.
 * Static inflate and bind factories target R.layout.fragment_t_v. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed ones.
 */
package com.veldanex.dezplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.LiveTV;

public abstract class FragmentTVBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton cast;

  @NonNull
  public final LinearLayout chromecastConnected;

  @NonNull
  public final View guideline;

  @NonNull
  public final TextView imageView3;

  @NonNull
  public final ProgressBar loaderMain;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected LiveTV mItem;

  /**
   * Subclasses must pass the views in this exact order. Several parameters share the type
   * TextView, so a swap among them would compile yet wire the wrong view.
   */
  protected FragmentTVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaRouteButton cast, LinearLayout chromecastConnected, View guideline, TextView imageView3,
      ProgressBar loaderMain, MaterialCardView materialCardView, PlayerView playerView,
      RelativeLayout relativeLayout, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cast = cast;
    this.chromecastConnected = chromecastConnected;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.loaderMain = loaderMain;
    this.materialCardView = materialCardView;
    this.playerView = playerView;
    this.relativeLayout = relativeLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public abstract void setItem(@Nullable LiveTV item);

  @Nullable
  public LiveTV getItem() {
    // Returns the last value given to setItem, or null before the first call.
    return mItem;
  }

  @NonNull
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTVBinding>inflateInternal(inflater, R.layout.fragment_t_v, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is unattached and must be added by the caller.
    return ViewDataBinding.<FragmentTVBinding>inflateInternal(inflater, R.layout.fragment_t_v, null, false, component);
  }

  public static FragmentTVBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTVBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_t_v layout.
    return (FragmentTVBinding)bind(component, view, R.layout.fragment_t_v);
  }
}
