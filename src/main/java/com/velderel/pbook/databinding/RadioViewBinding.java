/*
 * Binds the radio_view layout, whose RelativeLayout root itself serves as the container and holds
 * a time text and a voice image. inflate creates the tree and defers to bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class RadioViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView voicePic;

  public RadioViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView timeText, @NonNull ImageView voicePic) {
    this.rootView = rootView;
    this.container = container;
    this.timeText = timeText;
    this.voicePic = voicePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // container is the root cast to RelativeLayout, not a looked-up child, so container and
      // rootView are the same object and no id is checked for it. A root of another class throws
      // ClassCastException here, before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.voice_pic;
      ImageView voicePic = ViewBindings.findChildViewById(rootView, id);
      if (voicePic == null) {
        break missingId;
      }

      return new RadioViewBinding((RelativeLayout) rootView, container, timeText, voicePic);
    }
    // id holds voice_pic only if time_text was found first, since the two lookups run in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
