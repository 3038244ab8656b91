/*
 * Binds the selector_puzzle_layout tree: a RelativeLayout root with a FrameLayout container and
 * two ImageViews. bind finds container, img1 and img2 in that order and throws
 * NullPointerException with the resource name of the first one absent. It then stores the root
 * twice, once as rootView and once as selectorPuzzleLayout.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class SelectorPuzzleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  // Same view as rootView
  @NonNull
  public final RelativeLayout selectorPuzzleLayout;

  /**
   * Nothing here ties rootView and selectorPuzzleLayout together. bind passes the same object for
   * both, but a direct caller could pass two different views.
   */
  public SelectorPuzzleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull RelativeLayout selectorPuzzleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
    this.selectorPuzzleLayout = selectorPuzzleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only through addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.selector_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorPuzzleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw, with id still set to that lookup's ID.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, since the child lookups do not match the
      // root itself. This cast and the one below apply to the same object, so both fail together
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout selectorPuzzleLayout = (RelativeLayout) rootView;

      return new SelectorPuzzleLayoutBinding((RelativeLayout) rootView, container, img1, img2,
          selectorPuzzleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
