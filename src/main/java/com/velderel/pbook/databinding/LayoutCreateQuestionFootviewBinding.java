package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RecordButton;

/**
 * Holds the views of layout_create_question_footview, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class LayoutCreateQuestionFootviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSystemAudio;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final LinearLayout llBottomPanel;

  @NonNull
  public final LinearLayout systemAudioLayout;

  @NonNull
  public final View selectSystemAudio;

  private LayoutCreateQuestionFootviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecord, @NonNull ImageView ivSystemAudio, @NonNull ImageView ivHide, @NonNull RecordButton recordButton, @NonNull LinearLayout llBottomPanel, @NonNull LinearLayout systemAudioLayout, @NonNull View selectSystemAudio) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.ivSystemAudio = ivSystemAudio;
    this.ivHide = ivHide;
    this.recordButton = recordButton;
    this.llBottomPanel = llBottomPanel;
    this.systemAudioLayout = systemAudioLayout;
    this.selectSystemAudio = selectSystemAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateQuestionFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateQuestionFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_create_question_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateQuestionFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_system_audio;
      ImageView ivSystemAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemAudio == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.ll_bottom_panel;
      LinearLayout llBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPanel == null) {
        break missingId;
      }

      id = R.id.system_audio_layout;
      LinearLayout systemAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemAudioLayout == null) {
        break missingId;
      }

      id = R.id.select_system_audio;
      View selectSystemAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectSystemAudio == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_create_question_footview is not a LinearLayout.
      return new LayoutCreateQuestionFootviewBinding((LinearLayout) rootView, ivRecord, ivSystemAudio, ivHide, recordButton, llBottomPanel, systemAudioLayout, selectSystemAudio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
