/*
 * Holds typed references to three child views of the fragment_ms_test_unknown layout and to its
 * ConstraintLayout root. The inflate overloads inflate that layout and delegate to bind, which can
 * also wrap an existing root. bind returns a holder only when all three ids are found. Otherwise
 * it throws, naming the first missing one.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FragmentMsTestUnknownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Keeps the references exactly as passed. The checks that make them non-null happen in bind.
   */
  public FragmentMsTestUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView25, @NonNull TextView textView31, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.textView31 = textView31;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsTestUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsTestUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so its layout params apply to the root, while attachment is
    // left to the branch below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ms_test_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsTestUnknownBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it on the first absent view. If only
    // tv_upgrade is absent, the error names tv_upgrade.
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMsTestUnknownBinding((ConstraintLayout) rootView, imageView25, textView31,
          tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
