/*
 * Binds the dialog_task_complete layout, a LinearLayout root holding five TextViews. inflate
 * builds the view tree and passes it to bind. bind looks up each TextView by id and throws, naming
 * the first id that is absent, so a returned binding never holds a null field.
 */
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

public final class DialogTaskCompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView localText;

  public DialogTaskCompleteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView audioText, @NonNull TextView videoText, @NonNull TextView cameraText,
      @NonNull TextView localText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.audioText = audioText;
    this.videoText = videoText;
    this.cameraText = cameraText;
    this.localText = localText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCompleteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView audioText = ViewBindings.findChildViewById(rootView, id);
      if (audioText == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_camera;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // TextViews were found.
      return new DialogTaskCompleteBinding((LinearLayout) rootView, cancelText, audioText,
          videoText, cameraText, localText);
    }
    // id is the one whose lookup failed, because each break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
