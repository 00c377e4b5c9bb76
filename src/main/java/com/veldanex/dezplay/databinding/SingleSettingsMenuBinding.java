/*
 * Binding base for one settings row: it exposes the row's switch and a bindable Settings item that
 * the concrete class shows as an icon and a title. The item is stored through the abstract setItem
 * and read back by getItem. Each static inflate or bind method resolves to single_settings_menu.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.Settings;

/**
 * Base binding for one settings row; the item gives its icon and title.
 */
public abstract class SingleSettingsMenuBinding extends ViewDataBinding {
  /**
   * The only view exposed; no binding expression here sets its checked state.
   */
  @NonNull
  public final SwitchMaterial settingSwitch;

  /**
   * Null until setItem stores a value; getItem returns exactly this reference.
   */
  @Bindable
  protected Settings mItem;

  protected SingleSettingsMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial settingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSwitch = settingSwitch;
  }

  /**
   * The concrete binding implements this by flagging the item dirty and asking for a rebind.
   */
  public abstract void setItem(@Nullable Settings item);

  @Nullable
  public Settings getItem() {
    return mItem;
  }

  @NonNull
  public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and inflates through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleSettingsMenuBinding>inflateInternal(inflater, R.layout.single_settings_menu, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back unattached.
    return ViewDataBinding.<SingleSettingsMenuBinding>inflateInternal(inflater, R.layout.single_settings_menu, null, false, component);
  }

  public static SingleSettingsMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSettingsMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from single_settings_menu.
    return (SingleSettingsMenuBinding)bind(component, view, R.layout.single_settings_menu);
  }
}
