/*
 * Wraps the item_web layout, whose root is itself an ImageView, so root and image are the same
 * object. Both inflate overloads build the view tree from the layout and pass it to bind. bind
 * does no child lookup: it only rejects null and casts.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_web.xml
 */
public final class ItemWebBinding implements ViewBinding {
  @NonNull
  public final ImageView root;

  /**
   * Refers to the same view as root, because this layout has no child views to look up.
   */
  @NonNull
  public final ImageView image;

  public ItemWebBinding(@NonNull ImageView root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and attaching is
    // done in the next step. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ItemWebBinding((ImageView) rootView, image);
  }
}
