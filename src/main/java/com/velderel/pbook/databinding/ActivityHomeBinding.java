/*
 * Binds the activity_home layout, whose root is a RelativeLayout. bind finds the avv view and the
 * vp pager by ID. It also finds the tab_bar view and wraps it in its own ActivityTablebarBinding,
 * so that view's children are reached through tabBar. Any of the three IDs not found is reported
 * by name in a NullPointerException.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragpage.NoScrollViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from ID avv and kept as a plain View.
   */
  @NonNull
  public final View titleBar;

  /**
   * A nested binding over the tab_bar view rather than the view itself.
   */
  @NonNull
  public final ActivityTablebarBinding tabBar;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull View titleBar,
      @NonNull ActivityTablebarBinding tabBar, @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabBar = tabBar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent must be non-null when attachToParent is true, because it is then
    // used for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      // Looked up as a plain View because it is wrapped next rather than stored directly.
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // The wrapping happens before vp is checked, so it runs even when vp turns out to be
      // missing.
      ActivityTablebarBinding binding_tabBar = ActivityTablebarBinding.bind(tabBar);

      id = R.id.vp;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, avv, binding_tabBar, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
