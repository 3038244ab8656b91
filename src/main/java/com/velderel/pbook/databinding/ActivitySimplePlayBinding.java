package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import videocontrol.ControlView;

/**
 * Holds the views of activity_simple_play, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivitySimplePlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ControlView verticalController;

  @NonNull
  public final ControlView horizontalController;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView btnOrientation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoContainer;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCastScreen;

  private ActivitySimplePlayBinding(@NonNull LinearLayout rootView, @NonNull ControlView verticalController, @NonNull ControlView horizontalController, @NonNull View titleBar, @NonNull TextView btnOrientation, @NonNull TextView tvTitle, @NonNull LinearLayout videoContainer, @NonNull TextView btnBack, @NonNull TextView btnCastScreen) {
    this.rootView = rootView;
    this.verticalController = verticalController;
    this.horizontalController = horizontalController;
    this.titleBar = titleBar;
    this.btnOrientation = btnOrientation;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
    this.btnBack = btnBack;
    this.btnCastScreen = btnCastScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_simple_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vertical_controller;
      ControlView verticalController = ViewBindings.findChildViewById(rootView, id);
      if (verticalController == null) {
        break missingId;
      }

      id = R.id.horizontal_controller;
      ControlView horizontalController = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.btn_orientation;
      TextView btnOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnOrientation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cast_screen;
      TextView btnCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCastScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_simple_play is not a LinearLayout.
      return new ActivitySimplePlayBinding((LinearLayout) rootView, verticalController, horizontalController, titleBar, btnOrientation, tvTitle, videoContainer, btnBack, btnCastScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
