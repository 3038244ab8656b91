package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_ms_enroll, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityMsEnrollBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEnroll;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ConstraintLayout clWait;

  @NonNull
  public final ConstraintLayout clPlayoffWait;

  @NonNull
  public final ImageView ivDescPic;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final TextView TextView2;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView TextView3;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView btnWatchNext;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnVideoIntro;

  @NonNull
  public final TextView tvFullPoints;

  @NonNull
  public final TextView tvAnswerTimeLimit;

  @NonNull
  public final TextView tvNextInfo;

  @NonNull
  public final TextView btnQuestions;

  @NonNull
  public final View statusBar;

  private ActivityMsEnrollBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnroll, @NonNull ScrollView scrollView2, @NonNull ConstraintLayout clWait, @NonNull ConstraintLayout clPlayoffWait, @NonNull ImageView ivDescPic, @NonNull LinearLayout llEmpty, @NonNull ConstraintLayout clStart, @NonNull View viewBottomBg, @NonNull TextView TextView2, @NonNull TextView tv03, @NonNull TextView tvStatus, @NonNull TextView TextView3, @NonNull TextView tv02, @NonNull TextView tv04, @NonNull TextView textView35, @NonNull ImageView imageView25, @NonNull ImageView imageView26, @NonNull TextView tvQuestionCount, @NonNull TextView btnWatchNext, @NonNull TextView tv01, @NonNull TextView btnNext, @NonNull TextView btnBack, @NonNull TextView btnVideoIntro, @NonNull TextView tvFullPoints, @NonNull TextView tvAnswerTimeLimit, @NonNull TextView tvNextInfo, @NonNull TextView btnQuestions, @NonNull View statusBar) {
    this.rootView = rootView;
    this.tvEnroll = tvEnroll;
    this.scrollView2 = scrollView2;
    this.clWait = clWait;
    this.clPlayoffWait = clPlayoffWait;
    this.ivDescPic = ivDescPic;
    this.llEmpty = llEmpty;
    this.clStart = clStart;
    this.viewBottomBg = viewBottomBg;
    this.TextView2 = TextView2;
    this.tv03 = tv03;
    this.tvStatus = tvStatus;
    this.TextView3 = TextView3;
    this.tv02 = tv02;
    this.tv04 = tv04;
    this.textView35 = textView35;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.tvQuestionCount = tvQuestionCount;
    this.btnWatchNext = btnWatchNext;
    this.tv01 = tv01;
    this.btnNext = btnNext;
    this.btnBack = btnBack;
    this.btnVideoIntro = btnVideoIntro;
    this.tvFullPoints = tvFullPoints;
    this.tvAnswerTimeLimit = tvAnswerTimeLimit;
    this.tvNextInfo = tvNextInfo;
    this.btnQuestions = btnQuestions;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_ms_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsEnrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_enroll;
      TextView tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = R.id.scroll_view2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.cl_wait;
      ConstraintLayout clWait = ViewBindings.findChildViewById(rootView, id);
      if (clWait == null) {
        break missingId;
      }

      id = R.id.cl_playoff_wait;
      ConstraintLayout clPlayoffWait = ViewBindings.findChildViewById(rootView, id);
      if (clPlayoffWait == null) {
        break missingId;
      }

      id = R.id.iv_desc_pic;
      ImageView ivDescPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDescPic == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.TextView2;
      TextView TextView2 = ViewBindings.findChildViewById(rootView, id);
      if (TextView2 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.TextView3;
      TextView TextView3 = ViewBindings.findChildViewById(rootView, id);
      if (TextView3 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.text_view35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.image_view26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.btn_watch_next;
      TextView btnWatchNext = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchNext == null) {
        break missingId;
      }

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_video_intro;
      TextView btnVideoIntro = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoIntro == null) {
        break missingId;
      }

      id = R.id.tv_full_points;
      TextView tvFullPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPoints == null) {
        break missingId;
      }

      id = R.id.tv_answer_time_limit;
      TextView tvAnswerTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_next_info;
      TextView tvNextInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextInfo == null) {
        break missingId;
      }

      id = R.id.btn_questions;
      TextView btnQuestions = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestions == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_ms_enroll is not a LinearLayout.
      return new ActivityMsEnrollBinding((LinearLayout) rootView, tvEnroll, scrollView2, clWait, clPlayoffWait, ivDescPic, llEmpty, clStart, viewBottomBg, TextView2, tv03, tvStatus, TextView3, tv02, tv04, textView35, imageView25, imageView26, tvQuestionCount, btnWatchNext, tv01, btnNext, btnBack, btnVideoIntro, tvFullPoints, tvAnswerTimeLimit, tvNextInfo, btnQuestions, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
