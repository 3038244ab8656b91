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
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

/**
 * Holds the views of activity_new_homework_pic, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityNewHomeworkPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final TextView recordHistory;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final LinearLayout ShadowLayout;

  @NonNull
  public final View layLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TwolevercmtRadioBtn radioView;

  @NonNull
  public final LinearLayout layTeacherComment;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final ImageView imgTeacherAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View back;

  private ActivityNewHomeworkPicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModify, @NonNull LinearLayout layContent, @NonNull LinearLayout layTeacher, @NonNull TextView homeworkstatus, @NonNull ImageView imgHomeworkstatus, @NonNull TextView recordHistory, @NonNull TextView tvCommit, @NonNull LinearLayout ShadowLayout, @NonNull View layLine, @NonNull RecyclerView recyclerView, @NonNull View statusBar, @NonNull TwolevercmtRadioBtn radioView, @NonNull LinearLayout layTeacherComment, @NonNull TextView tvTeacherName, @NonNull TextView tvReviewTime, @NonNull TextView tvReviewContent, @NonNull ImageView imgTeacherAvatar, @NonNull TextView tvTitle, @NonNull View back) {
    this.rootView = rootView;
    this.tvModify = tvModify;
    this.layContent = layContent;
    this.layTeacher = layTeacher;
    this.homeworkstatus = homeworkstatus;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.recordHistory = recordHistory;
    this.tvCommit = tvCommit;
    this.ShadowLayout = ShadowLayout;
    this.layLine = layLine;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.radioView = radioView;
    this.layTeacherComment = layTeacherComment;
    this.tvTeacherName = tvTeacherName;
    this.tvReviewTime = tvReviewTime;
    this.tvReviewContent = tvReviewContent;
    this.imgTeacherAvatar = imgTeacherAvatar;
    this.tvTitle = tvTitle;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHomeworkPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHomeworkPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_new_homework_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHomeworkPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.homeworkstatus;
      TextView homeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkstatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.record_history;
      TextView recordHistory = ViewBindings.findChildViewById(rootView, id);
      if (recordHistory == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.ShadowLayout;
      LinearLayout ShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShadowLayout == null) {
        break missingId;
      }

      id = R.id.lay_line;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.radio_view;
      TwolevercmtRadioBtn radioView = ViewBindings.findChildViewById(rootView, id);
      if (radioView == null) {
        break missingId;
      }

      id = R.id.lay_teacher_comment;
      LinearLayout layTeacherComment = ViewBindings.findChildViewById(rootView, id);
      if (layTeacherComment == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.img_teacher_avatar;
      ImageView imgTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_new_homework_pic is not a LinearLayout.
      return new ActivityNewHomeworkPicBinding((LinearLayout) rootView, tvModify, layContent, layTeacher, homeworkstatus, imgHomeworkstatus, recordHistory, tvCommit, ShadowLayout, layLine, recyclerView, statusBar, radioView, layTeacherComment, tvTeacherName, tvReviewTime, tvReviewContent, imgTeacherAvatar, tvTitle, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
