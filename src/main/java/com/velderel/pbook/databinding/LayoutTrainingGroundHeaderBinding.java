package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.velderel.pbook.customer.RoundBgLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of layout_training_ground_header, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class LayoutTrainingGroundHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundBgLayout newsLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final ImageView ivLv1;

  @NonNull
  public final ImageView ivLv2;

  @NonNull
  public final ImageView ivLv3;

  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final View coming;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tv1;

  private LayoutTrainingGroundHeaderBinding(@NonNull LinearLayout rootView, @NonNull RoundBgLayout newsLayout, @NonNull TextView tvTitle, @NonNull TextView tvTextCount, @NonNull TextView tvContent, @NonNull TextView tvOrder, @NonNull ImageView ivLv1, @NonNull ImageView ivLv2, @NonNull ImageView ivLv3, @NonNull TextView iv1, @NonNull TextView iv2, @NonNull View coming, @NonNull ImageView imageView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.newsLayout = newsLayout;
    this.tvTitle = tvTitle;
    this.tvTextCount = tvTextCount;
    this.tvContent = tvContent;
    this.tvOrder = tvOrder;
    this.ivLv1 = ivLv1;
    this.ivLv2 = ivLv2;
    this.ivLv3 = ivLv3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.coming = coming;
    this.imageView = imageView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingGroundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingGroundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_training_ground_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingGroundHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_layout;
      RoundBgLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.iv_lv1;
      ImageView ivLv1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv1 == null) {
        break missingId;
      }

      id = R.id.iv_lv2;
      ImageView ivLv2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv2 == null) {
        break missingId;
      }

      id = R.id.iv_lv3;
      ImageView ivLv3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLv3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.coming;
      View coming = ViewBindings.findChildViewById(rootView, id);
      if (coming == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_training_ground_header is not a LinearLayout.
      return new LayoutTrainingGroundHeaderBinding((LinearLayout) rootView, newsLayout, tvTitle, tvTextCount, tvContent, tvOrder, ivLv1, ivLv2, ivLv3, iv1, iv2, coming, imageView, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
