/*
 * Binds the layout_plan_detail_header layout, rooted at a LinearLayout, to typed fields, including
 * a nested ItemMyPlanBinding for the view under plan_info. inflate builds the tree and calls bind,
 * which looks up fourteen IDs in order. bind passes the plan_info subtree to
 * ItemMyPlanBinding.bind and hands everything to the constructor. A missing view stops bind at
 * that point with an exception naming its ID. Several fields are named differently from their IDs,
 * so match code to the layout by ID.
 */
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
import com.velderel.pbook.widget.NoScrollListView;

public final class LayoutPlanDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cl;

  /**
   * Filled from ID iv_expansion; llExpand and tvExpand likewise come from ll_expansion and
   * tv_expansion.
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final NoScrollListView lv;

  @NonNull
  public final ConstraintLayout noStudy;

  /**
   * A binding, not a view: it wraps the subtree found under plan_info, so that subtree's views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemMyPlanBinding planInfo;

  /**
   * Filled from ID textView, which bind holds in a local named headerText.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDescFirst;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNameFirst;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final ConstraintLayout vBg;

  @NonNull
  public final View vBg1;

  public LayoutPlanDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cl,
      @NonNull ImageView ivExpand, @NonNull ImageView ivFirst,
      @NonNull LinearLayout llExpand, @NonNull NoScrollListView lv,
      @NonNull ConstraintLayout noStudy, @NonNull ItemMyPlanBinding planInfo,
      @NonNull TextView textView, @NonNull TextView tvDescFirst, @NonNull TextView tvExpand,
      @NonNull TextView tvNameFirst, @NonNull TextView tvStudy, @NonNull ConstraintLayout vBg,
      @NonNull View vBg1) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivExpand = ivExpand;
    this.ivFirst = ivFirst;
    this.llExpand = llExpand;
    this.lv = lv;
    this.noStudy = noStudy;
    this.planInfo = planInfo;
    this.textView = textView;
    this.tvDescFirst = tvDescFirst;
    this.tvExpand = tvExpand;
    this.tvNameFirst = tvNameFirst;
    this.tvStudy = tvStudy;
    this.vBg = vBg;
    this.vBg1 = vBg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanDetailHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.cl;
      FrameLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_expansion;
      ImageView ivExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivExpansion == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ll_expansion;
      LinearLayout llExpansion = ViewBindings.findChildViewById(rootView, id);
      if (llExpansion == null) {
        break missingId;
      }

      id = R.id.lv;
      NoScrollListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.no_study;
      ConstraintLayout noStudy = ViewBindings.findChildViewById(rootView, id);
      if (noStudy == null) {
        break missingId;
      }

      id = R.id.plan_info;
      // plan_info is looked up as a plain View because its children are bound separately; only its
      // presence is checked here.
      View planInfo = ViewBindings.findChildViewById(rootView, id);
      if (planInfo == null) {
        break missingId;
      }
      // Hands the found subtree to ItemMyPlanBinding.bind. Whatever that method does happens at
      // this point, before textView and the later IDs are looked up.
      ItemMyPlanBinding binding_planInfo = ItemMyPlanBinding.bind(planInfo);

      id = R.id.textView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_desc_first;
      TextView tvDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFirst == null) {
        break missingId;
      }

      id = R.id.tv_expansion;
      TextView tvExpansion = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansion == null) {
        break missingId;
      }

      id = R.id.tv_name_first;
      TextView tvNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order, and the cast
      // requires a LinearLayout root.
      return new LayoutPlanDetailHeaderBinding((LinearLayout) rootView, cl, ivExpansion, ivFirst,
          llExpansion, lv, noStudy, binding_planInfo, headerText, tvDescFirst, tvExpansion,
          tvNameFirst, tvStudy, vBg, vBg1);
    }
    // id holds the last ID assigned, the one whose lookup failed. For example, with both no_study
    // and v_bg missing, the message names no_study, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
