/*
 * Gives typed access to the periodlist_item_layout layout, exposing only its LinearLayout root.
 * inflate creates the tree unattached, optionally adds it to the parent, and then calls bind,
 * which validates and wraps the root without searching for any child.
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

public final class PeriodlistItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PeriodlistItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeriodlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout parameters from it before the
    // optional addView below.
    View root = inflater.inflate(R.layout.periodlist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeriodlistItemLayoutBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root gives a NullPointerException whose message is
    // rootView rather than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the sole type check, so a root of any other class throws ClassCastException.
    return new PeriodlistItemLayoutBinding((LinearLayout) rootView);
  }
}
