/*
 * Holds typed references to the views of the activity_searchcourse layout. Either inflate method
 * builds the view tree and hands its root to bind. bind looks up eleven child views in a fixed
 * order and passes them, with the root, to the constructor. A missing id, or a root that is not a
 * LinearLayout, makes bind throw, so a binding is only created when every view was found.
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

import com.google.android.material.tabs.TabLayout;
import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

public final class ActivitySearchcourseBinding implements ViewBinding {
  /**
   * The view given to bind itself, cast to LinearLayout; unlike the other fields it is not found
   * by id, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final WithClearEditTextwithnoborder searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView noSearchHistory;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.rv_history, while the recyclerView field comes from R.id.rv.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TabLayout searchTab;

  @NonNull
  public final TextView searchText;

  /**
   * Bound from R.id.view and kept as a plain View, so callers must cast it to use anything beyond
   * View methods.
   */
  @NonNull
  public final View divider;

  /**
   * Stores the references as given and checks none of them, so bind is where each view is proven
   * present.
   */
  public ActivitySearchcourseBinding(@NonNull LinearLayout rootView, @NonNull TextView closeView,
      @NonNull WithClearEditTextwithnoborder searchEdit, @NonNull ImageView searchIcon,
      @NonNull ImageView clearIcon, @NonNull LinearLayout historyLayout,
      @NonNull TextView noSearchHistory, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView historyRecyclerView, @NonNull TabLayout searchTab,
      @NonNull TextView searchText, @NonNull View divider) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.historyLayout = historyLayout;
    this.noSearchHistory = noSearchHistory;
    this.recyclerView = recyclerView;
    this.historyRecyclerView = historyRecyclerView;
    this.searchTab = searchTab;
    this.searchText = searchText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchcourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is the
    // view bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_searchcourse, parent, false);
    // With attachToParent true the parent must not be null, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchcourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the earliest;
      // with both edit_search and rv absent it reports edit_search, since close passes first.
      id = R.id.close;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      WithClearEditTextwithnoborder searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.no_search_his;
      TextView noSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (noSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_tab;
      TabLayout searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }

      id = R.id.search_txt;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after all
      // eleven lookups succeeded.
      return new ActivitySearchcourseBinding((LinearLayout) rootView, closeView, searchEdit,
          searchIcon, clearIcon, historyLayout, noSearchHistory, recyclerView, historyRecyclerView,
          searchTab, searchText, divider);
    }
    // Only reached by a break, so id still holds the lookup that failed; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
