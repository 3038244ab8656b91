package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_search_book, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final FrameLayout slEnter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView ivBack;

  private ActivitySearchBookBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull EditText etSearch, @NonNull TextView btnConfirm, @NonNull TextView tvCount, @NonNull TextView ivClear, @NonNull FrameLayout slEnter, @NonNull TextView tvTitle, @NonNull LinearLayout llSearch, @NonNull TextView tvConfirm, @NonNull View viewStatusBar, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.etSearch = etSearch;
    this.btnConfirm = btnConfirm;
    this.tvCount = tvCount;
    this.ivClear = ivClear;
    this.slEnter = slEnter;
    this.tvTitle = tvTitle;
    this.llSearch = llSearch;
    this.tvConfirm = tvConfirm;
    this.viewStatusBar = viewStatusBar;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      TextView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.sl_enter;
      FrameLayout slEnter = ViewBindings.findChildViewById(rootView, id);
      if (slEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_search_book is not a LinearLayout.
      return new ActivitySearchBookBinding((LinearLayout) rootView, recyclerView, etSearch, btnConfirm, tvCount, ivClear, slEnter, tvTitle, llSearch, tvConfirm, viewStatusBar, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
