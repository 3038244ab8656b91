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
 * Holds the views of layout_task_record, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class LayoutTaskRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecordPanel;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final RecordButton btnRecord;

  private LayoutTaskRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecordPanel, @NonNull ImageView ivHide, @NonNull RecordButton btnRecord) {
    this.rootView = rootView;
    this.llRecordPanel = llRecordPanel;
    this.ivHide = ivHide;
    this.btnRecord = btnRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_task_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_record_panel;
      LinearLayout llRecordPanel = ViewBindings.findChildViewById(rootView, id);
      if (llRecordPanel == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.btn_record;
      RecordButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_task_record is not a LinearLayout.
      return new LayoutTaskRecordBinding((LinearLayout) rootView, llRecordPanel, ivHide, btnRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
