/*
 * Wraps the fragment_borrow_new_title layout, which exposes only its LinearLayout root. The
 * inflate overloads load the layout and delegate to bind. bind checks only for a null root and for
 * its type, because there are no child ids to look up.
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

public final class FragmentBorrowNewTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentBorrowNewTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBorrowNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorrowNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_borrow_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBorrowNewTitleBinding bind(@NonNull View rootView) {
    // This explicit null check is the only failure path for a missing root. Because no id lookup
    // is made, the error message is just the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentBorrowNewTitleBinding((LinearLayout) rootView);
  }
}
