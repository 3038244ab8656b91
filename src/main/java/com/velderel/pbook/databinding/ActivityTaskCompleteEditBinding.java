package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.AudioButton;

/**
 * Holds the views of activity_task_complete_edit, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityTaskCompleteEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final LayoutTaskRecordBinding layoutRecord;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView ivDeleteImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AudioButton audioView;

  private ActivityTaskCompleteEditBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLoading, @NonNull LayoutTaskRecordBinding layoutRecord, @NonNull TextView ivAdd, @NonNull ImageView iv, @NonNull RelativeLayout rlImage, @NonNull TextView ivVideo, @NonNull LinearLayout llAudio, @NonNull ImageView ivBack, @NonNull TextView tvPublish, @NonNull TextView ivDeleteImage, @NonNull ImageView ivDelete, @NonNull EditText etContent, @NonNull AudioButton audioView) {
    this.rootView = rootView;
    this.rlLoading = rlLoading;
    this.layoutRecord = layoutRecord;
    this.ivAdd = ivAdd;
    this.iv = iv;
    this.rlImage = rlImage;
    this.ivVideo = ivVideo;
    this.llAudio = llAudio;
    this.ivBack = ivBack;
    this.tvPublish = tvPublish;
    this.ivDeleteImage = ivDeleteImage;
    this.ivDelete = ivDelete;
    this.etContent = etContent;
    this.audioView = audioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCompleteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCompleteEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_task_complete_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCompleteEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.layout_record;
      View layoutRecordView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordView == null) {
        break missingId;
      }
      LayoutTaskRecordBinding layoutRecord = LayoutTaskRecordBinding.bind(layoutRecordView);

      id = R.id.iv_add;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      TextView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.iv_delete_image;
      TextView ivDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.audio_view;
      AudioButton audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_task_complete_edit is not a LinearLayout.
      return new ActivityTaskCompleteEditBinding((LinearLayout) rootView, rlLoading, layoutRecord, ivAdd, iv, rlImage, ivVideo, llAudio, ivBack, tvPublish, ivDeleteImage, ivDelete, etContent, audioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
