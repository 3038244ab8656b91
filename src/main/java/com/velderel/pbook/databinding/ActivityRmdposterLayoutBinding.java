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
 * Holds the views of activity_rmdposter_layout, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityRmdposterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView shareCircleButton;

  @NonNull
  public final TextView shareWechatButton;

  private ActivityRmdposterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout posterLayout, @NonNull TextView nameText, @NonNull ImageView coverImage, @NonNull ImageView qrCodeImage, @NonNull TextView closeButton, @NonNull TextView saveButton, @NonNull TextView shareCircleButton, @NonNull TextView shareWechatButton) {
    this.rootView = rootView;
    this.posterLayout = posterLayout;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.qrCodeImage = qrCodeImage;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.shareCircleButton = shareCircleButton;
    this.shareWechatButton = shareWechatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRmdposterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRmdposterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_rmdposter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRmdposterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poster_layout;
      LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_circle_button;
      TextView shareCircleButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCircleButton == null) {
        break missingId;
      }

      id = R.id.share_wechat_button;
      TextView shareWechatButton = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_rmdposter_layout is not a LinearLayout.
      return new ActivityRmdposterLayoutBinding((LinearLayout) rootView, posterLayout, nameText, coverImage, qrCodeImage, closeButton, saveButton, shareCircleButton, shareWechatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
