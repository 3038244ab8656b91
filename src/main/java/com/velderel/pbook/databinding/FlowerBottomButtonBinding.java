/*
 * Wraps the flower_bottom_button layout, a LinearLayout root with two ImageViews, so callers can
 * reach those views as final fields. Both inflate overloads load the layout and then pass its root
 * to bind, which finds each child by id. bind can also be called directly on a view that is
 * already inflated. Every path ends in the one constructor, so either all views are found and
 * stored or bind throws and no binding is made.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FlowerBottomButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fertilize;

  @NonNull
  public final ImageView watering;

  public FlowerBottomButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView fertilize,
      @NonNull ImageView watering) {
    this.rootView = rootView;
    this.fertilize = fertilize;
    this.watering = watering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attaching turned off. Attaching
    // happens in the next step, so when attachToParent is true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.flower_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and the first one that is absent ends the block. If
    // fertilize and watering are both missing, id still holds R.id.fertilize, so that is the name
    // the error reports.
    missingId: {
      id = R.id.fertilize;
      ImageView fertilize = ViewBindings.findChildViewById(rootView, id);
      if (fertilize == null) {
        break missingId;
      }

      id = R.id.watering;
      ImageView watering = ViewBindings.findChildViewById(rootView, id);
      if (watering == null) {
        break missingId;
      }

      return new FlowerBottomButtonBinding((LinearLayout) rootView, fertilize, watering);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
