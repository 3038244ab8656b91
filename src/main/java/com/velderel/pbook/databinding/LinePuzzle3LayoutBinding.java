/*
 * Binds the line_puzzle3_layout layout with only its LinearLayout root and no children. bind
 * therefore checks only that the root is non-null before casting it.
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

public final class LinePuzzle3LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinePuzzle3LayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinePuzzle3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinePuzzle3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. A given parent supplies only layout parameters unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.line_puzzle3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinePuzzle3LayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. Without this check, a null argument would give a binding
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LinePuzzle3LayoutBinding((LinearLayout) rootView);
  }
}
