package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_memberopening_layout, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityMemberopeningLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvScholarship;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivVipPic;

  @NonNull
  public final View layNotVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View scholarArrow;

  @NonNull
  public final View scholarDivider;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView btnOpen;

  private ActivityMemberopeningLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScholarship, @NonNull TextView tvPrice, @NonNull ImageView ivVipPic, @NonNull View layNotVip, @NonNull TextView tvName, @NonNull View scholarArrow, @NonNull View scholarDivider, @NonNull TextView tvVipStatus, @NonNull ImageView ivAvatar, @NonNull TextView btnOpen) {
    this.rootView = rootView;
    this.tvScholarship = tvScholarship;
    this.tvPrice = tvPrice;
    this.ivVipPic = ivVipPic;
    this.layNotVip = layNotVip;
    this.tvName = tvName;
    this.scholarArrow = scholarArrow;
    this.scholarDivider = scholarDivider;
    this.tvVipStatus = tvVipStatus;
    this.ivAvatar = ivAvatar;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberopeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberopeningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_memberopening_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberopeningLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_scholarship;
      TextView tvScholarship = ViewBindings.findChildViewById(rootView, id);
      if (tvScholarship == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.iv_vip_pic;
      ImageView ivVipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVipPic == null) {
        break missingId;
      }

      id = R.id.lay_not_vip;
      View layNotVip = ViewBindings.findChildViewById(rootView, id);
      if (layNotVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.scholar_arrow;
      View scholarArrow = ViewBindings.findChildViewById(rootView, id);
      if (scholarArrow == null) {
        break missingId;
      }

      id = R.id.scholar_divider;
      View scholarDivider = ViewBindings.findChildViewById(rootView, id);
      if (scholarDivider == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_memberopening_layout is not a LinearLayout.
      return new ActivityMemberopeningLayoutBinding((LinearLayout) rootView, tvScholarship, tvPrice, ivVipPic, layNotVip, tvName, scholarArrow, scholarDivider, tvVipStatus, ivAvatar, btnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
