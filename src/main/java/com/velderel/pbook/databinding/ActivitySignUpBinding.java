package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_sign_up, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvJoinPlan;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvConditionFirst;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvConditionSecond;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final RecyclerView rvCourseSecond;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final View layoutBuy;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final View shareHolder;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RecyclerView rvCourseFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClassName;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJoinPlan, @NonNull TextView tvSignUp, @NonNull TextView tvConditionFirst, @NonNull TextView tvPrice, @NonNull TextView tvConditionSecond, @NonNull TextView tvOriginalPrice, @NonNull TextView tvEnroll, @NonNull RecyclerView rvCourseSecond, @NonNull TextView ivShare, @NonNull View layoutContent, @NonNull ImageView ivDetail, @NonNull View layoutBuy, @NonNull TextView tvPriceTip, @NonNull View shareHolder, @NonNull View statusBar, @NonNull RecyclerView rvCourseFirst, @NonNull ImageView ivBack, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.tvJoinPlan = tvJoinPlan;
    this.tvSignUp = tvSignUp;
    this.tvConditionFirst = tvConditionFirst;
    this.tvPrice = tvPrice;
    this.tvConditionSecond = tvConditionSecond;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvEnroll = tvEnroll;
    this.rvCourseSecond = rvCourseSecond;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.ivDetail = ivDetail;
    this.layoutBuy = layoutBuy;
    this.tvPriceTip = tvPriceTip;
    this.shareHolder = shareHolder;
    this.statusBar = statusBar;
    this.rvCourseFirst = rvCourseFirst;
    this.ivBack = ivBack;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_join_plan;
      TextView tvJoinPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPlan == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_condition_first;
      TextView tvConditionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionFirst == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_condition_second;
      TextView tvConditionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionSecond == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_enroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.rv_course_second;
      RecyclerView rvCourseSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseSecond == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      View layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.share_holder;
      View shareHolder = ViewBindings.findChildViewById(rootView, id);
      if (shareHolder == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.rv_course_first;
      RecyclerView rvCourseFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFirst == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_sign_up is not a LinearLayout.
      return new ActivitySignUpBinding((LinearLayout) rootView, tvJoinPlan, tvSignUp, tvConditionFirst, tvPrice, tvConditionSecond, tvOriginalPrice, tvEnroll, rvCourseSecond, ivShare, layoutContent, ivDetail, layoutBuy, tvPriceTip, shareHolder, statusBar, rvCourseFirst, ivBack, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
