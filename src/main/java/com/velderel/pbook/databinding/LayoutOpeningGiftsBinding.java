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
import com.velderel.pbook.activity.homeactivity.garden.view.FrameAnimView;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * Holds the views of layout_opening_gifts, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class LayoutOpeningGiftsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyFlipView efv;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGoChart;

  @NonNull
  public final FrameAnimView bg;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlowerBg;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final TextView tvFlowerName;

  private LayoutOpeningGiftsBinding(@NonNull LinearLayout rootView, @NonNull EasyFlipView efv, @NonNull TextView tvOpen, @NonNull TextView tvHint, @NonNull TextView tvClose, @NonNull TextView tvGoChart, @NonNull FrameAnimView bg, @NonNull LinearLayout cardContainer, @NonNull ImageView ivClose, @NonNull ImageView ivFlowerBg, @NonNull ImageView ivFlower, @NonNull TextView tvFlowerName) {
    this.rootView = rootView;
    this.efv = efv;
    this.tvOpen = tvOpen;
    this.tvHint = tvHint;
    this.tvClose = tvClose;
    this.tvGoChart = tvGoChart;
    this.bg = bg;
    this.cardContainer = cardContainer;
    this.ivClose = ivClose;
    this.ivFlowerBg = ivFlowerBg;
    this.ivFlower = ivFlower;
    this.tvFlowerName = tvFlowerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpeningGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpeningGiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_opening_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpeningGiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.efv;
      EasyFlipView efv = ViewBindings.findChildViewById(rootView, id);
      if (efv == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_go_chart;
      TextView tvGoChart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChart == null) {
        break missingId;
      }

      id = R.id.bg;
      FrameAnimView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flower_bg;
      ImageView ivFlowerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlowerBg == null) {
        break missingId;
      }

      id = R.id.iv_flower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = R.id.tv_flower_name;
      TextView tvFlowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_opening_gifts is not a LinearLayout.
      return new LayoutOpeningGiftsBinding((LinearLayout) rootView, efv, tvOpen, tvHint, tvClose, tvGoChart, bg, cardContainer, ivClose, ivFlowerBg, ivFlower, tvFlowerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
