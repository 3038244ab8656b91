/*
 * Binds the individual word card layout, a RelativeLayout root with a rounded image, two plain
 * images and a word text. inflate creates the tree from layout_individualword_car, and bind
 * resolves the four children by id. bind returns a binding only if every child is present, and
 * otherwise throws with the name of the first missing id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;

public final class LayoutIndividualwordCarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the project's RoundImageView rather than ImageView, so the view with the iv_diy id
   * must be that class or binding fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView ivDiy;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView tvIndividualword;

  public LayoutIndividualwordCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivDiy, @NonNull ImageView ivListen, @NonNull ImageView ivSystem,
      @NonNull TextView tvIndividualword) {
    this.rootView = rootView;
    this.ivDiy = ivDiy;
    this.ivListen = ivListen;
    this.ivSystem = ivSystem;
    this.tvIndividualword = tvIndividualword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualwordCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualwordCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_individualword_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualwordCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_diy;
      // Checked first, so an absent iv_diy is reported even if later ids are missing too.
      RoundImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_system;
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.tv_individualword;
      TextView tvIndividualword = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividualword == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is done only after all four children are found.
      return new LayoutIndividualwordCarBinding((RelativeLayout) rootView, ivDiy, ivListen, ivSystem,
          tvIndividualword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
