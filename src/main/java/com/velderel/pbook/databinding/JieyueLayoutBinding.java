/*
 * Binds jieyue_layout, which is treated as a bare LinearLayout with no child views held. The
 * inflate overloads build the layout and pass it to bind. bind checks for null and casts the root.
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

/**
 * A view Bindings class for the layout jieyue_layout.xml
 */
public final class JieyueLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public JieyueLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static JieyueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JieyueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params, and attaching is done separately below. That step
    // needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.jieyue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JieyueLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root is kept, so a layout of any content passes, provided the root is a
    // LinearLayout; otherwise the cast throws ClassCastException.
    return new JieyueLayoutBinding((LinearLayout) rootView);
  }
}
