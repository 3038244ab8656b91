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
 * Holds the views of activity_word_exercise, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityWordExerciseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ImageView ivWordPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvTodayWords;

  @NonNull
  public final LinearLayout llSpell;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout llShowOffWords;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llExercise;

  @NonNull
  public final LinearLayout llWordList;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStartMemorize;

  @NonNull
  public final TextView tvTime;

  private ActivityWordExerciseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull ImageView ivHorn, @NonNull TextView tvWord, @NonNull View viewStatusBar, @NonNull View loadingView, @NonNull ImageView ivWordPic, @NonNull TextView tvTitle, @NonNull RecyclerView rvTodayWords, @NonNull LinearLayout llSpell, @NonNull TextView tvTips, @NonNull LinearLayout llShowOffWords, @NonNull ImageView ivTips, @NonNull LinearLayout llExercise, @NonNull LinearLayout llWordList, @NonNull ImageView ivClose, @NonNull ImageView ivBack, @NonNull TextView tvStartMemorize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rv = rv;
    this.ivHorn = ivHorn;
    this.tvWord = tvWord;
    this.viewStatusBar = viewStatusBar;
    this.loadingView = loadingView;
    this.ivWordPic = ivWordPic;
    this.tvTitle = tvTitle;
    this.rvTodayWords = rvTodayWords;
    this.llSpell = llSpell;
    this.tvTips = tvTips;
    this.llShowOffWords = llShowOffWords;
    this.ivTips = ivTips;
    this.llExercise = llExercise;
    this.llWordList = llWordList;
    this.ivClose = ivClose;
    this.ivBack = ivBack;
    this.tvStartMemorize = tvStartMemorize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_word_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.iv_word_pic;
      ImageView ivWordPic = ViewBindings.findChildViewById(rootView, id);
      if (ivWordPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_today_words;
      RecyclerView rvTodayWords = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayWords == null) {
        break missingId;
      }

      id = R.id.ll_spell;
      LinearLayout llSpell = ViewBindings.findChildViewById(rootView, id);
      if (llSpell == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.ll_show_off_words;
      LinearLayout llShowOffWords = ViewBindings.findChildViewById(rootView, id);
      if (llShowOffWords == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_exercise;
      LinearLayout llExercise = ViewBindings.findChildViewById(rootView, id);
      if (llExercise == null) {
        break missingId;
      }

      id = R.id.ll_word_list;
      LinearLayout llWordList = ViewBindings.findChildViewById(rootView, id);
      if (llWordList == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_start_memorize;
      TextView tvStartMemorize = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMemorize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_word_exercise is not a LinearLayout.
      return new ActivityWordExerciseBinding((LinearLayout) rootView, rv, ivHorn, tvWord, viewStatusBar, loadingView, ivWordPic, tvTitle, rvTodayWords, llSpell, tvTips, llShowOffWords, ivTips, llExercise, llWordList, ivClose, ivBack, tvStartMemorize, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
