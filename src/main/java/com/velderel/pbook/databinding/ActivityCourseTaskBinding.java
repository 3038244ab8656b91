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
import android.widget.GridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_course_task, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityCourseTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectTry;

  @NonNull
  public final ImageView ivPeriodPic;

  @NonNull
  public final LinearLayout llSelectCourse;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvPeriodDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final EditText etTaskDesc;

  @NonNull
  public final View statusBar;

  @NonNull
  public final GridView rvStep;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final GridView rvCourse;

  private ActivityCourseTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectTry, @NonNull ImageView ivPeriodPic, @NonNull LinearLayout llSelectCourse, @NonNull RelativeLayout rlCourse, @NonNull TextView tvPeriodName, @NonNull TextView tvPeriodDesc, @NonNull TextView tvTitle, @NonNull EditText etTaskName, @NonNull EditText etTaskDesc, @NonNull View statusBar, @NonNull GridView rvStep, @NonNull ImageView ivBack, @NonNull TextView tvPublish, @NonNull GridView rvCourse) {
    this.rootView = rootView;
    this.ivSelectTry = ivSelectTry;
    this.ivPeriodPic = ivPeriodPic;
    this.llSelectCourse = llSelectCourse;
    this.rlCourse = rlCourse;
    this.tvPeriodName = tvPeriodName;
    this.tvPeriodDesc = tvPeriodDesc;
    this.tvTitle = tvTitle;
    this.etTaskName = etTaskName;
    this.etTaskDesc = etTaskDesc;
    this.statusBar = statusBar;
    this.rvStep = rvStep;
    this.ivBack = ivBack;
    this.tvPublish = tvPublish;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_course_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_try;
      ImageView ivSelectTry = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTry == null) {
        break missingId;
      }

      id = R.id.iv_period_pic;
      ImageView ivPeriodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPeriodPic == null) {
        break missingId;
      }

      id = R.id.ll_select_course;
      LinearLayout llSelectCourse = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCourse == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.tv_period_name;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tv_period_desc;
      TextView tvPeriodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.et_task_name;
      EditText etTaskName = ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.et_task_desc;
      EditText etTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTaskDesc == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.rv_step;
      GridView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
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

      id = R.id.rv_course;
      GridView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_course_task is not a LinearLayout.
      return new ActivityCourseTaskBinding((LinearLayout) rootView, ivSelectTry, ivPeriodPic, llSelectCourse, rlCourse, tvPeriodName, tvPeriodDesc, tvTitle, etTaskName, etTaskDesc, statusBar, rvStep, ivBack, tvPublish, rvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
