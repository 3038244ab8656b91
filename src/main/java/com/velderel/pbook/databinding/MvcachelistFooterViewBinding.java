/*
 * Wraps the mvcachelist_footer_view layout, whose only exposed view is its LinearLayout root;
 * inflate creates it, and bind checks and casts it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderel.pbook.R;

public final class MvcachelistFooterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MvcachelistFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvcachelistFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvcachelistFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mvcachelist_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvcachelistFooterViewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message "rootView" for a null argument,
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so binding succeeds for any LinearLayout root; other view types
    // fail this cast.
    return new MvcachelistFooterViewBinding((LinearLayout) rootView);
  }
}
