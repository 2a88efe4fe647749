/*
 * Maps a layout resource id and the tag on an inflated root view to the generated binding class
 * for that layout. The static table turns each of nine layout ids into a case number from 1 to 9.
 * getDataBinder looks up that number, reads the root's tag and matches it against the tag strings
 * that case accepts. activity_speedy_dashboard and activity_speedy_dashboard_two each accept a
 * portrait tag and a landscape tag, and each tag gets its own binding class. collectDependencies
 * supplies one further mapper from the base adapters library.
 */
package com.ax.hud.compass;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a key that was never put, so
   * 0 means the layout is not handled here.
   */
  public static final SparseIntArray mLayoutIds = new SparseIntArray(9);

  static {
    mLayoutIds.put(R.layout.activity_about_us, 1);
    mLayoutIds.put(R.layout.activity_layout__selector, 2);
    mLayoutIds.put(R.layout.activity_main_screen, 3);
    mLayoutIds.put(R.layout.activity_set_speed_limit, 4);
    mLayoutIds.put(R.layout.activity_speedy_dashboard, 5);
    mLayoutIds.put(R.layout.activity_speedy_dashboard_two, 6);
    mLayoutIds.put(R.layout.dialog_custom, 7);
    mLayoutIds.put(R.layout.fragment_map, 8);
    mLayoutIds.put(R.layout.layout_navigation_drawer, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id outside the table gives 0, skips the tag check and falls through to
    // return null.
    int localizedLayoutId = mLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag chooses between variants of one layout, so a registered layout whose root has no
      // tag is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new app.databinding.AboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for activity_about_us is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_layout__selector_0".equals(tag)) {
            return new app.databinding.LayoutSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for activity_layout__selector is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_main_screen_0".equals(tag)) {
            return new app.databinding.MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for activity_main_screen is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_set_speed_limit_0".equals(tag)) {
            return new app.databinding.SetSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for activity_set_speed_limit is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_speedy_dashboard_0".equals(tag)) {
            return new app.databinding.SpeedDashboardBindingImpl(component, view);
          }
          // Tags are compared exactly, so a landscape root of this layout gets
          // SpeedDashboardLandBinding and any other tag reaches the exception below.
          if ("layout-land/activity_speedy_dashboard_0".equals(tag)) {
            return new app.databinding.SpeedDashboardLandBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for activity_speedy_dashboard is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout-land/activity_speedy_dashboard_two_0".equals(tag)) {
            return new app.databinding.SpeedDashboardPlainBinding(component, view);
          }
          if ("layout/activity_speedy_dashboard_two_0".equals(tag)) {
            return new app.databinding.SpeedDashboardFrameBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for activity_speedy_dashboard_two is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new app.databinding.AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for dialog_custom is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new app.databinding.MapLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for fragment_map is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/layout_navigation_drawer_0".equals(tag)) {
            return new app.databinding.NavDrawerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.AppUtil.concatObject("The tag for layout_navigation_drawer is invalid. Received: ", tag));
        }
      }
    }
    // null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An absent or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = mLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered id still reaches return null after its tag has been
      // checked for null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity one matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
