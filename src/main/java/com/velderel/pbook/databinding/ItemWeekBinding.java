/*
 * Wraps the item_week layout, which is a single TextView, so root and text are one view under two
 * names. The inflate overloads create the view from the layout and hand it to bind. bind checks
 * for null and casts, without searching for children.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_week.xml
 */
public final class ItemWeekBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * Same instance as root, since the root view is the only view in the layout.
   */
  @NonNull
  public final TextView text;

  public ItemWeekBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it.
    // Adding to the parent happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws a ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemWeekBinding((TextView) rootView, text);
  }
}
