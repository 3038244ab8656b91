/*
 * Gives typed access to the paperdetails_video layout: a LinearLayout root holding a button image,
 * a screen image, a PDMediaController, a video LinearLayout and a RelativeLayout holder. inflate
 * creates the tree and forwards it to bind, which looks each required view up below the root in a
 * fixed order and throws on the first one missing. The container field is the root itself, so
 * container and rootView are the same view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.pdvideo.PDMediaController;

/**
 * Five lookups must all succeed before the constructor runs, so every field in an instance is
 * non-null.
 */
public final class PaperdetailsVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PDMediaController controller;

  @NonNull
  public final ImageView screen;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout viewHolder;

  public PaperdetailsVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
      @NonNull LinearLayout container, @NonNull PDMediaController controller,
      @NonNull ImageView screen, @NonNull LinearLayout videoLayout,
      @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
    this.controller = controller;
    this.screen = screen;
    this.videoLayout = videoLayout;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is detached until the check below, so bind sees the same tree whether or
    // not it is attached.
    View root = inflater.inflate(R.layout.paperdetails_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btn, media_controller_bar, screen, videolay, view_holder; only the first
      // absent id in this order is ever reported.
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Cast after the first lookup, so a root that is not a ViewGroup is reported as missing btn
      // instead of throwing ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.media_controller_bar;
      // Found by media_controller_bar, not by the field name controller; searching for the field
      // name will not find the layout id.
      PDMediaController controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.screen;
      ImageView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.videolay;
      // The field videoLayout maps to the id videolay.
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new PaperdetailsVideoBinding((LinearLayout) rootView, btn, container, controller,
          screen, videoLayout, viewHolder);
    }
    // Example: if both screen and view_holder are absent, btn and media_controller_bar succeed, id
    // is left at R.id.screen, and the message names screen only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
