package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of item_step_list, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ItemStepListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepType;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final View vBg;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBg;

  private ItemStepListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStepType, @NonNull ImageView ivComplete, @NonNull ImageView ivNext, @NonNull TextView tvStepName, @NonNull View vBg, @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flBg) {
    this.rootView = rootView;
    this.ivStepType = ivStepType;
    this.ivComplete = ivComplete;
    this.ivNext = ivNext;
    this.tvStepName = tvStepName;
    this.vBg = vBg;
    this.clRoot = clRoot;
    this.flBg = flBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_step_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_step_type;
      ImageView ivStepType = ViewBindings.findChildViewById(rootView, id);
      if (ivStepType == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_step_list is not a LinearLayout.
      return new ItemStepListBinding((LinearLayout) rootView, ivStepType, ivComplete, ivNext, tvStepName, vBg, clRoot, flBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
