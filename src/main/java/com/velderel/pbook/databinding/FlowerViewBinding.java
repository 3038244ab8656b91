/*
 * Wraps the flower_view layout, a ConstraintLayout root holding three ImageViews, and exposes them
 * as final fields. The inflate overloads load the layout and then call bind. bind can also be
 * called directly on an inflated root. bind finds iv_flower, iv_flower_root and iv_gift in that
 * order and either builds the binding with all three or throws NullPointerException naming the
 * first id that is missing.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FlowerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flower;

  @NonNull
  public final ImageView flowerRoot;

  @NonNull
  public final ImageView gift;

  public FlowerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView flower,
      @NonNull ImageView flowerRoot, @NonNull ImageView gift) {
    this.rootView = rootView;
    this.flower = flower;
    this.flowerRoot = flowerRoot;
    this.gift = gift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. If attachToParent is true, the
    // parent must not be null, because addView is called on it next.
    View root = inflater.inflate(R.layout.flower_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id in place. If only
    // iv_gift is missing, the first two lookups pass and the error names iv_gift.
    missingId: {
      id = R.id.iv_flower;
      ImageView flower = ViewBindings.findChildViewById(rootView, id);
      if (flower == null) {
        break missingId;
      }

      id = R.id.iv_flower_root;
      ImageView flowerRoot = ViewBindings.findChildViewById(rootView, id);
      if (flowerRoot == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // The ids map to the fields as iv_flower to flower, iv_flower_root to flowerRoot and iv_gift
      // to gift. A root that is not a ConstraintLayout throws ClassCastException here.
      return new FlowerViewBinding((ConstraintLayout) rootView, flower, flowerRoot, gift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
