package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_lexicon_type3_word_list, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityLexiconType3WordListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final TextView tvDeleteWordConfirm;

  @NonNull
  public final TextView ivPreviousWordsList;

  @NonNull
  public final TextView ivNextWordsList;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView ivPrevious;

  @NonNull
  public final TextView tvDeleteWord;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clWord;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvExplanation;

  private ActivityLexiconType3WordListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ImageView ivSpeaker, @NonNull TextView tvDeleteWordConfirm, @NonNull TextView ivPreviousWordsList, @NonNull TextView ivNextWordsList, @NonNull TextView tvSkip, @NonNull TextView tvStart, @NonNull TextView ivPrevious, @NonNull TextView tvDeleteWord, @NonNull TextView tvWordCount, @NonNull ImageView ivBack, @NonNull TextView ivNext, @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clWord, @NonNull TextView tvProgress, @NonNull TextView tvWord, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.ivSpeaker = ivSpeaker;
    this.tvDeleteWordConfirm = tvDeleteWordConfirm;
    this.ivPreviousWordsList = ivPreviousWordsList;
    this.ivNextWordsList = ivNextWordsList;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
    this.ivPrevious = ivPrevious;
    this.tvDeleteWord = tvDeleteWord;
    this.tvWordCount = tvWordCount;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.clList = clList;
    this.clWord = clWord;
    this.tvProgress = tvProgress;
    this.tvWord = tvWord;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLexiconType3WordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLexiconType3WordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_lexicon_type3_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLexiconType3WordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_delete_word_confirm;
      TextView tvDeleteWordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteWordConfirm == null) {
        break missingId;
      }

      id = R.id.iv_previous_words_list;
      TextView ivPreviousWordsList = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousWordsList == null) {
        break missingId;
      }

      id = R.id.iv_next_words_list;
      TextView ivNextWordsList = ViewBindings.findChildViewById(rootView, id);
      if (ivNextWordsList == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      TextView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.tv_delete_word;
      TextView tvDeleteWord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteWord == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.cl_list;
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      id = R.id.cl_word;
      ConstraintLayout clWord = ViewBindings.findChildViewById(rootView, id);
      if (clWord == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_lexicon_type3_word_list is not a LinearLayout.
      return new ActivityLexiconType3WordListBinding((LinearLayout) rootView, viewPager, ivSpeaker, tvDeleteWordConfirm, ivPreviousWordsList, ivNextWordsList, tvSkip, tvStart, ivPrevious, tvDeleteWord, tvWordCount, ivBack, ivNext, clList, clWord, tvProgress, tvWord, tvExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
