/*
 * Binds the layout_plan1 layout, whose root is a ShadowLayout, to typed fields for its constraint
 * container, round avatar image and four text views. inflate builds the tree and calls bind, which
 * finds the six children in order. bind throws naming the first missing ID, so only a fully found
 * set reaches the constructor.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;
import com.lihang.ShadowLayout;

public final class LayoutPlan1Binding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ConstraintLayout clPlan;

  /**
   * Found under the ID iv, not avatar, so the field name differs from the layout ID.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  public LayoutPlan1Binding(@NonNull ShadowLayout rootView, @NonNull ConstraintLayout clPlan,
      @NonNull RoundImageView avatar, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clPlan = clPlan;
    this.avatar = avatar;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, while false keeps the returned view the layout's own root;
    // attachment, if asked for, follows by hand.
    View root = inflater.inflate(R.layout.layout_plan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlan1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      // The RoundImageView type comes from the declared local, so a view of another class under iv
      // throws ClassCastException here rather than breaking out.
      id = R.id.iv;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // ShadowLayout, since the lookups only searched below it.
      return new LayoutPlan1Binding((ShadowLayout) rootView, clPlan, avatar, tvCount, tvDesc,
          tvLevel, tvName);
    }
    // For a missing tv_desc, the message ends with id/tv_desc, the resource name of the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
