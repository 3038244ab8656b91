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
 * Holds the views of dialog_playing_queue_operate, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class DialogPlayingQueueOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayModel;

  @NonNull
  public final TextView tvPlayModel;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final RecyclerView queueList;

  @NonNull
  public final TextView tvClose;

  private DialogPlayingQueueOperateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayModel, @NonNull TextView tvPlayModel, @NonNull TextView addButton, @NonNull RecyclerView queueList, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivPlayModel = ivPlayModel;
    this.tvPlayModel = tvPlayModel;
    this.addButton = addButton;
    this.queueList = queueList;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayingQueueOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayingQueueOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_playing_queue_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayingQueueOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_play_model;
      ImageView ivPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayModel == null) {
        break missingId;
      }

      id = R.id.tv_play_model;
      TextView tvPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayModel == null) {
        break missingId;
      }

      id = R.id.add_button;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.queue_list;
      RecyclerView queueList = ViewBindings.findChildViewById(rootView, id);
      if (queueList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of dialog_playing_queue_operate is not a LinearLayout.
      return new DialogPlayingQueueOperateBinding((LinearLayout) rootView, ivPlayModel, tvPlayModel, addButton, queueList, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
