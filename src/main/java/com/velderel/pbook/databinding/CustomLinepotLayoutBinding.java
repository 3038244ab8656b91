/*
 * Binds the custom_linepot_layout view tree: inflate creates it, and bind checks that the single
 * child dot_lays exists before keeping it beside the LinearLayout root in final fields.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class CustomLinepotLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLays;

  public CustomLinepotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotLays) {
    this.rootView = rootView;
    this.dotLays = dotLays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLinepotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLinepotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_linepot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLinepotLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block, which skips the return and reaches the error path
    // with id set.
    missingId: {
      id = R.id.dot_lays;
      LinearLayout dotLays = ViewBindings.findChildViewById(rootView, id);
      if (dotLays == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException.
      return new CustomLinepotLayoutBinding((LinearLayout) rootView, dotLays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
