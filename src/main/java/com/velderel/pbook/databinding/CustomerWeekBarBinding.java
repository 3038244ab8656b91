/*
 * Binding for customer_week_bar whose root is the caller's parent: inflate adds the layout's views
 * to parent, and bind wraps whatever view it is given, with no child lookups.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velderel.pbook.R;

public final class CustomerWeekBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CustomerWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a new root.
    inflater.inflate(R.layout.customer_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomerWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomerWeekBarBinding(rootView);
  }
}
