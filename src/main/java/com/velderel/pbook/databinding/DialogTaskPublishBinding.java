/*
 * Binds the dialog_task_publish layout: a LinearLayout root with one ImageView and three
 * LinearLayouts. inflate creates the tree and delegates to bind. bind resolves each child by id in
 * a fixed order and throws with the first absent id's name. A returned binding therefore has all
 * four child fields set.
 */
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

public final class DialogTaskPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDissmiss;

  @NonNull
  public final LinearLayout llCourseTask;

  @NonNull
  public final LinearLayout llEvaluationTask;

  @NonNull
  public final LinearLayout llPageTask;

  public DialogTaskPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDissmiss,
      @NonNull LinearLayout llCourseTask, @NonNull LinearLayout llEvaluationTask,
      @NonNull LinearLayout llPageTask) {
    this.rootView = rootView;
    this.ivDissmiss = ivDissmiss;
    this.llCourseTask = llCourseTask;
    this.llEvaluationTask = llEvaluationTask;
    this.llPageTask = llPageTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskPublishBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.iv_dissmiss;
      ImageView ivDissmiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDissmiss == null) {
        break missingId;
      }

      id = R.id.ll_course_task;
      LinearLayout llCourseTask = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTask == null) {
        break missingId;
      }

      id = R.id.ll_evaluation_task;
      LinearLayout llEvaluationTask = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluationTask == null) {
        break missingId;
      }

      id = R.id.ll_page_task;
      LinearLayout llPageTask = ViewBindings.findChildViewById(rootView, id);
      if (llPageTask == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // four children were found.
      return new DialogTaskPublishBinding((LinearLayout) rootView, ivDissmiss, llCourseTask,
          llEvaluationTask, llPageTask);
    }
    // id still holds the id whose lookup failed, because it is assigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
