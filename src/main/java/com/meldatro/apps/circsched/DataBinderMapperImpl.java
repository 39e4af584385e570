/*
 * Maps layout ids and layout tag strings to the data binding classes for seventeen layouts, on
 * behalf of the data binding framework. getLayoutId turns a root view's tag into a layout id
 * through InnerLayoutIdLookup. getDataBinder turns that id into a compact index through
 * layoutIdMap, checks the view's tag against the expected string again, and builds the matching
 * binding. Both tables hold the same seventeen ids and must change together: an id kept in only
 * one of them is either never found from a tag or never bound. convertBrIdToString names the
 * bindable ids 0 to 5, and collectDependencies supplies one further mapper.
 */
package com.meldatro.apps.circsched;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.CardBinding;
import app.databinding.CircleBinding;
import app.databinding.FavoritesBinding;
import app.databinding.HourItemBinding;
import app.databinding.ImageTextBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.NativeAdBinding;
import app.databinding.ProgressBinding;
import app.databinding.RemoveAdsBindingImpl;
import app.databinding.ScheduleBinding;
import app.databinding.ScheduleInputBindingImpl;
import app.databinding.ScheduleItemBinding;
import app.databinding.SettingActivityBinding;
import app.databinding.TextInputBinding;
import app.databinding.ViewScrollArrowBinding;
import app.databinding.ViewTimerSettingBinding;
import app.databinding.WebViewActivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are the layout ids that getDataBinder accepts, and values are its switch cases 1 to 17.
   * Zero is never stored as a value, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as unknown.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(17);

  static {
    layoutIdMap.put(2131492892, 1);

    layoutIdMap.put(2131492894, 2);

    layoutIdMap.put(2131492895, 3);

    layoutIdMap.put(2131492896, 4);

    layoutIdMap.put(2131492897, 5);

    layoutIdMap.put(2131492899, 6);

    layoutIdMap.put(2131493013, 7);

    layoutIdMap.put(2131493014, 8);

    layoutIdMap.put(2131493015, 9);

    layoutIdMap.put(2131493016, 10);

    layoutIdMap.put(2131493017, 11);

    layoutIdMap.put(2131493018, 12);

    layoutIdMap.put(2131493019, 13);

    layoutIdMap.put(2131493020, 14);

    layoutIdMap.put(2131493021, 15);

    layoutIdMap.put(2131493022, 16);

    layoutIdMap.put(2131493023, 17);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // Each call returns a new one-element list holding the mapper from the data binding library's
    // baseAdapters package, so the framework can consult that mapper as well as this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the tag check and reaches return
    // null instead of throwing.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id on an untagged view fails hard here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case checks the tag against the exact string for its layout before building the
        // binding. For example, tag "layout/activity_main_0" resolves through getLayoutId to
        // 2131492894, layoutIdMap turns that into 2, and case 2 accepts the same tag and returns a
        // MainActivityBindingImpl; that view with any other tag throws IllegalArgumentException.
        switch(localizedLayoutId) {
          case  1: {
            if (!"layout/activity_favorites_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
            }
            return new FavoritesBinding(bindingComponent, view);
          }
          case  2: {
            if (!"layout/activity_main_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          case  3: {
            if (!"layout/activity_remove_ads_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_remove_ads is invalid. Received: " + tag);
            }
            return new RemoveAdsBindingImpl(bindingComponent, view);
          }
          case  4: {
            if (!"layout/activity_schedule_input_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_schedule_input is invalid. Received: " + tag);
            }
            return new ScheduleInputBindingImpl(bindingComponent, view);
          }
          case  5: {
            if (!"layout/activity_setting_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            return new SettingActivityBinding(bindingComponent, view);
          }
          case  6: {
            if (!"layout/activity_webview_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            return new WebViewActivityBinding(bindingComponent, view);
          }
          case  7: {
            if (!"layout/view_main_tab_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
            }
            return new ImageTextBinding(bindingComponent, view);
          }
          case  8: {
            if (!"layout/view_native_ad_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_native_ad is invalid. Received: " + tag);
            }
            return new NativeAdBinding(bindingComponent, view);
          }
          case  9: {
            if (!"layout/view_schedule_input_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_schedule_input is invalid. Received: " + tag);
            }
            return new TextInputBinding(bindingComponent, view);
          }
          case  10: {
            if (!"layout/view_scroll_arrow_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_scroll_arrow is invalid. Received: " + tag);
            }
            return new ViewScrollArrowBinding(bindingComponent, view);
          }
          case  11: {
            if (!"layout/view_timer_setting_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for view_timer_setting is invalid. Received: " + tag);
            }
            return new ViewTimerSettingBinding(bindingComponent, view);
          }
          case  12: {
            if (!"layout/viewholder_empty_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for viewholder_empty is invalid. Received: " + tag);
            }
            return new HourItemBinding(bindingComponent, view);
          }
          case  13: {
            if (!"layout/viewholder_favorite_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for viewholder_favorite is invalid. Received: " + tag);
            }
            return new CircleBinding(bindingComponent, view);
          }
          case  14: {
            if (!"layout/viewholder_more_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for viewholder_more is invalid. Received: " + tag);
            }
            return new ProgressBinding(bindingComponent, view);
          }
          case  15: {
            if (!"layout/viewholder_native_ad_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for viewholder_native_ad is invalid. Received: " + tag);
            }
            return new CardBinding(bindingComponent, view);
          }
          case  16: {
            if (!"layout/viewholder_schedule_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for viewholder_schedule is invalid. Received: " + tag);
            }
            return new ScheduleItemBinding(bindingComponent, view);
          }
          case  17: {
            if (!"layout/viewholder_schedule_viewer_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for viewholder_schedule_viewer is invalid. Received: " + tag);
            }
            return new ScheduleBinding(bindingComponent, view);
          }
        }
      }
    }
    // Reached only for ids missing from layoutIdMap, since each mapped index 1 to 17 has a case
    // that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and for a mapped id an untagged first view throws; every other path, including a
    // tagged first view, ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for any tag not in the table, so callers read 0 as not
    // found; the ids it returns are the keys of layoutIdMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 5, so unknown ids come back as null, not as
    // an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Fixed table from id to name, read only by convertBrIdToString; the ids run without gaps from
     * 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "item");
      sKeys.put(3, "view");
      sKeys.put(4, "viewHolder");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Table from tag string to layout id, read by getLayoutId. Each tag must equal the string that
     * its id's case in getDataBinder compares against, or a view resolved here would be rejected
     * there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_favorites_0", 2131492892);
      sKeys.put("layout/activity_main_0", 2131492894);
      sKeys.put("layout/activity_remove_ads_0", 2131492895);
      sKeys.put("layout/activity_schedule_input_0", 2131492896);
      sKeys.put("layout/activity_setting_0", 2131492897);
      sKeys.put("layout/activity_webview_0", 2131492899);
      sKeys.put("layout/view_main_tab_0", 2131493013);
      sKeys.put("layout/view_native_ad_0", 2131493014);
      sKeys.put("layout/view_schedule_input_0", 2131493015);
      sKeys.put("layout/view_scroll_arrow_0", 2131493016);
      sKeys.put("layout/view_timer_setting_0", 2131493017);
      sKeys.put("layout/viewholder_empty_0", 2131493018);
      sKeys.put("layout/viewholder_favorite_0", 2131493019);
      sKeys.put("layout/viewholder_more_0", 2131493020);
      sKeys.put("layout/viewholder_native_ad_0", 2131493021);
      sKeys.put("layout/viewholder_schedule_0", 2131493022);
      sKeys.put("layout/viewholder_schedule_viewer_0", 2131493023);
    }
  }
}
