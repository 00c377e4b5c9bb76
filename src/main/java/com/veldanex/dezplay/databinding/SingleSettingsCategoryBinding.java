/*
 * Binding base for one settings category row: it holds the nested recycler view for the category's
 * entries and a bindable SettingsCategory item. The item is written through the abstract setItem,
 * which the concrete class implements, and read back through getItem. The static inflate and bind
 * methods all target single_settings_category.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veldanex.dezplay.R;
import com.veldanex.dezplay.data.network.responses.SettingsCategory;

/**
 * Base binding for one settings category: its title and the list of its rows.
 */
public abstract class SingleSettingsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRecyclerView;

  /**
   * Null until setItem runs; getItem returns this field as it is stored.
   */
  @Bindable
  protected SettingsCategory mItem;

  protected SingleSettingsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored for use outside the binding; no binding expression here writes to it.
    this.childRecyclerView = childRecyclerView;
  }

  /**
   * Abstract so that the concrete binding can mark the item dirty and request a rebind whenever
   * the item changes.
   */
  public abstract void setItem(@Nullable SettingsCategory item);

  @Nullable
  public SettingsCategory getItem() {
    return mItem;
  }

  @NonNull
  public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleSettingsCategoryBinding>inflateInternal(inflater, R.layout.single_settings_category, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<SingleSettingsCategoryBinding>inflateInternal(inflater, R.layout.single_settings_category, null, false, component);
  }

  public static SingleSettingsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSettingsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from single_settings_category.
    return (SingleSettingsCategoryBinding)bind(component, view, R.layout.single_settings_category);
  }
}
