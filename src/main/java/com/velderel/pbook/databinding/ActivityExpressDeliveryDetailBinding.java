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
 * Holds the views of activity_express_delivery_detail, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityExpressDeliveryDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvDeliveryNo1;

  @NonNull
  public final TextView tvDeliveryNo2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryCompany1;

  @NonNull
  public final TextView tvDeliveryCompany2;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View copyDeliveryNo1;

  @NonNull
  public final View copyDeliveryNo2;

  @NonNull
  public final TextView tvDelivering;

  private ActivityExpressDeliveryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState, @NonNull TextView tvDeliveryNo1, @NonNull TextView tvDeliveryNo2, @NonNull RecyclerView recyclerView, @NonNull LinearLayout errorLayout, @NonNull LinearLayout contentLayout, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvAddress, @NonNull TextView tvDeliveryCompany1, @NonNull TextView tvDeliveryCompany2, @NonNull View titleBar, @NonNull ImageView ivBack, @NonNull View copyDeliveryNo1, @NonNull View copyDeliveryNo2, @NonNull TextView tvDelivering) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.tvDeliveryNo1 = tvDeliveryNo1;
    this.tvDeliveryNo2 = tvDeliveryNo2;
    this.recyclerView = recyclerView;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.tvDeliveryCompany1 = tvDeliveryCompany1;
    this.tvDeliveryCompany2 = tvDeliveryCompany2;
    this.titleBar = titleBar;
    this.ivBack = ivBack;
    this.copyDeliveryNo1 = copyDeliveryNo1;
    this.copyDeliveryNo2 = copyDeliveryNo2;
    this.tvDelivering = tvDelivering;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_express_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDeliveryDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_delivery_no1;
      TextView tvDeliveryNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNo1 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_no2;
      TextView tvDeliveryNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNo2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company1;
      TextView tvDeliveryCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany1 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_company2;
      TextView tvDeliveryCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCompany2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.copy_delivery_no1;
      View copyDeliveryNo1 = ViewBindings.findChildViewById(rootView, id);
      if (copyDeliveryNo1 == null) {
        break missingId;
      }

      id = R.id.copy_delivery_no2;
      View copyDeliveryNo2 = ViewBindings.findChildViewById(rootView, id);
      if (copyDeliveryNo2 == null) {
        break missingId;
      }

      id = R.id.tv_delivering;
      TextView tvDelivering = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivering == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_express_delivery_detail is not a LinearLayout.
      return new ActivityExpressDeliveryDetailBinding((LinearLayout) rootView, tvState, tvDeliveryNo1, tvDeliveryNo2, recyclerView, errorLayout, contentLayout, tvName, tvPhone, tvAddress, tvDeliveryCompany1, tvDeliveryCompany2, titleBar, ivBack, copyDeliveryNo1, copyDeliveryNo2, tvDelivering);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
