/*
 * Binds the repeatlokk_video layout: an image button, a media controller bar, a screen image and
 * two nested layouts are found by id below the root. The container field is not looked up at all;
 * it is the root view itself. inflate always funnels into bind, which throws a
 * NullPointerException naming the first missing id, so a returned binding has no null field.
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

/** ViewBinding for the repeatlokk_video layout. */
public final class RepeatlokkVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * The same object as rootView, not a separate child; bind assigns it by casting the root, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Custom controller view, found by id like the plain views and required like them.
   */
  @NonNull
  public final PDMediaController mediaControllerBar;

  @NonNull
  public final ImageView screen;

  @NonNull
  public final LinearLayout videolay;

  @NonNull
  public final RelativeLayout viewHolder;

  public RepeatlokkVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
      @NonNull LinearLayout container, @NonNull PDMediaController mediaControllerBar,
      @NonNull ImageView screen, @NonNull LinearLayout videolay,
      @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.btn = btn;
    this.container = container;
    this.mediaControllerBar = mediaControllerBar;
    this.screen = screen;
    this.videolay = videolay;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatlokkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatlokkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done manually below, so the parent only supplies layout params and bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.repeatlokk_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatlokkVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null with id holding that view's id; a missing screen, for
    // instance, leaves R.id.screen in id, so videolay and view_holder are not searched.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // This cast runs after btn is found but before the other lookups, so a root that is not a
      // LinearLayout throws ClassCastException here rather than a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.media_controller_bar;
      PDMediaController mediaControllerBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaControllerBar == null) {
        break missingId;
      }

      id = R.id.screen;
      ImageView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.videolay;
      LinearLayout videolay = ViewBindings.findChildViewById(rootView, id);
      if (videolay == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootView is cast again here, so the first and third arguments are the same object.
      return new RepeatlokkVideoBinding((LinearLayout) rootView, btn, container, mediaControllerBar,
          screen, videolay, viewHolder);
    }
    // The id from the failed lookup becomes a readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
