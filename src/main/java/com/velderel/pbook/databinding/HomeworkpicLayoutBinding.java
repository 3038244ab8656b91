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

/**
 * Holds the views of homeworkpic_layout, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class HomeworkpicLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final View actionDetail;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  private HomeworkpicLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView recordButton, @NonNull LinearLayout headerLayout, @NonNull LinearLayout statusLayout, @NonNull LinearLayout actionLayout, @NonNull TextView headerText, @NonNull TextView statusText, @NonNull TextView actionButton, @NonNull TextView actionTitle, @NonNull View actionDetail, @NonNull View progressView, @NonNull TextView backButton, @NonNull TextView submitButton, @NonNull LinearLayout modelLayout, @NonNull LinearLayout footerLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.headerLayout = headerLayout;
    this.statusLayout = statusLayout;
    this.actionLayout = actionLayout;
    this.headerText = headerText;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.actionTitle = actionTitle;
    this.actionDetail = actionDetail;
    this.progressView = progressView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.modelLayout = modelLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkpicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkpicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.homeworkpic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkpicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordButton;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.action_detail;
      View actionDetail = ViewBindings.findChildViewById(rootView, id);
      if (actionDetail == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.model_layout;
      LinearLayout modelLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of homeworkpic_layout is not a LinearLayout.
      return new HomeworkpicLayoutBinding((LinearLayout) rootView, recordButton, headerLayout, statusLayout, actionLayout, headerText, statusText, actionButton, actionTitle, actionDetail, progressView, backButton, submitButton, modelLayout, footerLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
