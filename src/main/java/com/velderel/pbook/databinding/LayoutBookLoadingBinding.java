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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velderel.pbook.R;

/**
 * Holds the views of layout_book_loading, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class LayoutBookLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBookLoading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout llReadingOnly;

  private LayoutBookLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookLoading, @NonNull TabLayout tabs, @NonNull ViewPager viewPager, @NonNull LinearLayout llReadingOnly) {
    this.rootView = rootView;
    this.tvBookLoading = tvBookLoading;
    this.tabs = tabs;
    this.viewPager = viewPager;
    this.llReadingOnly = llReadingOnly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_book_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_book_loading;
      TextView tvBookLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLoading == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ll_reading_only;
      LinearLayout llReadingOnly = ViewBindings.findChildViewById(rootView, id);
      if (llReadingOnly == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_book_loading is not a LinearLayout.
      return new LayoutBookLoadingBinding((LinearLayout) rootView, tvBookLoading, tabs, viewPager, llReadingOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
