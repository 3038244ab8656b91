/*
 * Binds the layout_challenge_list_header view tree, rooted in a ConstraintLayout, to typed final
 * fields. inflate builds the tree and hands it to bind, which looks up five child views by id and
 * throws if any one is absent. Callers then reach the two ImageViews, two TextViews and the
 * NoScrollListView through the fields, and getRoot returns the view to place on screen.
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
import com.velderel.pbook.widget.NoScrollListView;

public final class LayoutChallengeListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEd;

  @NonNull
  public final ImageView ivIng;

  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView tvEd;

  @NonNull
  public final TextView tvIng;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one exists
   * before calling this.
   */
  public LayoutChallengeListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEd, @NonNull ImageView ivIng, @NonNull NoScrollListView listView,
      @NonNull TextView tvEd, @NonNull TextView tvIng) {
    this.rootView = rootView;
    this.ivEd = ivEd;
    this.ivIng = ivIng;
    this.listView = listView;
    this.tvEd = tvEd;
    this.tvIng = tvIng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, while attaching
    // is left to the flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_challenge_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeListHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, the message
    // below names that exact view; lookups run in a fixed order, so only the first absent one is
    // reported.
    int id;
    missingId: {
      id = R.id.iv_ed;
      ImageView ivEd = ViewBindings.findChildViewById(rootView, id);
      if (ivEd == null) {
        break missingId;
      }

      id = R.id.iv_ing;
      ImageView ivIng = ViewBindings.findChildViewById(rootView, id);
      if (ivIng == null) {
        break missingId;
      }

      id = R.id.listView;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_ed;
      TextView tvEd = ViewBindings.findChildViewById(rootView, id);
      if (tvEd == null) {
        break missingId;
      }

      id = R.id.tv_ing;
      TextView tvIng = ViewBindings.findChildViewById(rootView, id);
      if (tvIng == null) {
        break missingId;
      }

      return new LayoutChallengeListHeaderBinding((ConstraintLayout) rootView, ivEd, ivIng,
          listView, tvEd, tvIng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
