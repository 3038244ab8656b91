/*
 * Wraps the listview_nodata_layout resource, whose root LinearLayout is exposed twice, as rootView
 * and as listviewNodataLayout, alongside the TextView with ID no_data_tv. inflate builds the tree
 * and hands its root to bind, which casts the root and looks up the single child; a missing
 * TextView raises a NullPointerException naming its resource.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ListviewNodataLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Same view as rootView
  @NonNull
  public final LinearLayout listviewNodataLayout;

  @NonNull
  public final TextView noDataTv;

  public ListviewNodataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listviewNodataLayout, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.listviewNodataLayout = listviewNodataLayout;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.listview_nodata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewNodataLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the listviewNodataLayout view, so no lookup is needed, but a root that is
    // not a LinearLayout fails this cast with ClassCastException.
    LinearLayout listviewNodataLayout = (LinearLayout) rootView;

    TextView noDataTv = ViewBindings.findChildViewById(rootView, R.id.no_data_tv);
    if (noDataTv == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.no_data_tv)));
    }

    // The same object fills both the rootView and listviewNodataLayout parameters.
    return new ListviewNodataLayoutBinding(listviewNodataLayout, listviewNodataLayout, noDataTv);
  }
}
