/*
 * Turns an inflated data-binding layout into its binding object and converts between tags, layout
 * ids and BR names. getDataBinder maps the R.layout id to a dense local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against that layout's expected string
 * before it constructs the binding. getLayoutId goes the other way, from tag string to R.layout
 * id, and convertBrIdToString maps the BR constants back to their names. All three tables are
 * static: the first is filled when the class loads, and the two holder classes are filled on first
 * use.
 */
package com.veldanex.dezplay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldanex.dezplay.databinding.ActivityAboutBindingImpl;
import com.veldanex.dezplay.databinding.ActivityFeedbackBindingImpl;
import com.veldanex.dezplay.databinding.ActivityMainBindingImpl;
import com.veldanex.dezplay.databinding.FragmentFeedbackBindingImpl;
import com.veldanex.dezplay.databinding.FragmentHomeBindingImpl;
import com.veldanex.dezplay.databinding.FragmentSettingsBindingImpl;
import com.veldanex.dezplay.databinding.FragmentTVBindingImpl;
import com.veldanex.dezplay.databinding.FragmentWebviewBindingImpl;
import com.veldanex.dezplay.databinding.LayoutToolbarBindingImpl;
import com.veldanex.dezplay.databinding.SingleSettingsCategoryBindingImpl;
import com.veldanex.dezplay.databinding.SingleSettingsMenuBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Creates the binding of each data-binding layout from its inflated root, checking the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 11, one per layout. None is 0 because SparseIntArray.get returns 0
   * for a missing key, so 0 means the id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTSETTINGS = 6;

  private static final int LAYOUT_FRAGMENTTV = 7;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 8;

  private static final int LAYOUT_LAYOUTTOOLBAR = 9;

  private static final int LAYOUT_SINGLESETTINGSCATEGORY = 10;

  private static final int LAYOUT_SINGLESETTINGSMENU = 11;

  /**
   * Maps a resource id to its local index. A layout added here also needs a constant above, a case
   * in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.fragment_t_v, LAYOUT_FRAGMENTTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.single_settings_category, LAYOUT_SINGLESETTINGSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldanex.dezplay.R.layout.single_settings_menu, LAYOUT_SINGLESETTINGSMENU);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table reads as 0, skips the block and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag could never pass any case's check, so it fails here, before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of its own layout. For example, index 7, fragment_t_v,
      // needs exactly layout/fragment_t_v_0, and any other tag, even one that belongs to another
      // layout here, throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTV: {
          if ("layout/fragment_t_v_0".equals(tag)) {
            return new FragmentTVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_t_v is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESETTINGSCATEGORY: {
          if ("layout/single_settings_category_0".equals(tag)) {
            return new SingleSettingsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_settings_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESETTINGSMENU: {
          if ("layout/single_settings_menu_0".equals(tag)) {
            return new SingleSettingsMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_settings_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the eleven cases
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return early, and the non-empty path also returns null, so this
    // overload builds no binding for any input.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout here has a merge root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means no layout in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from failing on unboxing. For example,
    // layout/fragment_t_v_0 gives R.layout.fragment_t_v, and an unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry, such as 7 or any negative number, give null, since SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: sKeys is filled the first time convertBrIdToString touches it, not when the
   * mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys and names must stay equal to the constants in BR. Note that 5 and 6 are separate
      // entries whose names differ only in case.
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "item");
      sKeys.put(3, "radio");
      sKeys.put(4, "valid");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Holds the same eleven tag strings that getDataBinder checks, each mapped to its R.layout id.
   * Like InnerBrLookup, it is filled on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 11 matches the entries below; the HashMap still grows if more are
     * put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_about_0", com.veldanex.dezplay.R.layout.activity_about);
      sKeys.put("layout/activity_feedback_0", com.veldanex.dezplay.R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", com.veldanex.dezplay.R.layout.activity_main);
      sKeys.put("layout/fragment_feedback_0", com.veldanex.dezplay.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.veldanex.dezplay.R.layout.fragment_home);
      sKeys.put("layout/fragment_settings_0", com.veldanex.dezplay.R.layout.fragment_settings);
      sKeys.put("layout/fragment_t_v_0", com.veldanex.dezplay.R.layout.fragment_t_v);
      sKeys.put("layout/fragment_webview_0", com.veldanex.dezplay.R.layout.fragment_webview);
      sKeys.put("layout/layout_toolbar_0", com.veldanex.dezplay.R.layout.layout_toolbar);
      sKeys.put("layout/single_settings_category_0", com.veldanex.dezplay.R.layout.single_settings_category);
      sKeys.put("layout/single_settings_menu_0", com.veldanex.dezplay.R.layout.single_settings_menu);
    }
  }
}
