/*
 * Wraps the fragment_all_plan_list layout, whose LinearLayout root holds a header LinearLayout, a
 * back TextView, two ImageViews, a RecyclerView and a title TextView, and exposes them as final
 * fields. The inflate overloads load the layout and hand the root to bind, which can also be
 * called on its own. bind finds the six children in order and builds the binding only when every
 * one is present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FragmentAllPlanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public FragmentAllPlanListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView ivBack, @NonNull ImageView scanIcon, @NonNull ImageView searchIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.scanIcon = scanIcon;
    this.searchIcon = searchIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. When attachToParent is true,
    // the parent must be non-null for the addView step that follows.
    View root = inflater.inflate(R.layout.fragment_all_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPlanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored just before its lookup, so the first null result leaves that id to be
    // reported. If iv_scan and rv are both missing, the error names iv_scan.
    missingId: {
      // This header is a plain LinearLayout that is kept as it is, not wrapped in a nested
      // binding.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The view with this id is a TextView. The local backIcon is passed into the constructor
      // parameter ivBack, and a view of another class under this id throws ClassCastException
      // here.
      id = R.id.iv_back;
      TextView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The ids map to the fields as rv to recyclerView,
      // tv_title to titleText, iv_scan to scanIcon and iv_search to searchIcon. The arguments
      // follow the constructor's parameter order.
      return new FragmentAllPlanListBinding((LinearLayout) rootView, header, backIcon, scanIcon,
          searchIcon, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
