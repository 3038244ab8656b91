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
import com.velderel.pbook.activity.dictionary.view.DragCurtainLayout;

/**
 * Holds the views of fragment_lexicontype3_cut, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class FragmentLexicontype3CutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final DragCurtainLayout dragLayout;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View content;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivExcellent;

  private FragmentLexicontype3CutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull DragCurtainLayout dragLayout, @NonNull RecyclerView rvOption, @NonNull ImageView ivSpeaker, @NonNull TextView tvWord, @NonNull View content, @NonNull ImageView ivReset, @NonNull ImageView ivConfirm, @NonNull ImageView ivCut, @NonNull ImageView ivExcellent) {
    this.rootView = rootView;
    this.rv = rv;
    this.dragLayout = dragLayout;
    this.rvOption = rvOption;
    this.ivSpeaker = ivSpeaker;
    this.tvWord = tvWord;
    this.content = content;
    this.ivReset = ivReset;
    this.ivConfirm = ivConfirm;
    this.ivCut = ivCut;
    this.ivExcellent = ivExcellent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLexicontype3CutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLexicontype3CutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_lexicontype3_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLexicontype3CutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      DragCurtainLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_cut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.iv_excellent;
      ImageView ivExcellent = ViewBindings.findChildViewById(rootView, id);
      if (ivExcellent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_lexicontype3_cut is not a LinearLayout.
      return new FragmentLexicontype3CutBinding((LinearLayout) rootView, rv, dragLayout, rvOption, ivSpeaker, tvWord, content, ivReset, ivConfirm, ivCut, ivExcellent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
