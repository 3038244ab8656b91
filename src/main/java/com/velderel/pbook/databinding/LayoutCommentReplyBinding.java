/*
 * Binds the layout_comment_reply view tree, rooted in a LinearLayout, to typed fields: inflate
 * builds the tree and bind fetches the EditText, three ImageViews, two inner LinearLayouts and the
 * AudioRecordButton by id, throwing if any is absent. llReply needs no search, so the binding
 * holds the root twice, as rootView and as llReply.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.audiorecord.AudioRecordButton;

public final class LayoutCommentReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView ivCutEdit;

  @NonNull
  public final ImageView ivCutRecord;

  @NonNull
  public final ImageView ivLike;

  /**
   * Refers to the very same object as rootView, so changes made through either field show in both.
   */
  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AudioRecordButton recordButton;

  /**
   * Stores what bind passes without checks; for a binding made by bind, rootView and llReply are
   * one view.
   */
  public LayoutCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etReply,
      @NonNull ImageView ivCutEdit, @NonNull ImageView ivCutRecord, @NonNull ImageView ivLike,
      @NonNull LinearLayout llReply, @NonNull LinearLayout llRecord, @NonNull LinearLayout llText,
      @NonNull AudioRecordButton recordButton) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.ivCutEdit = ivCutEdit;
    this.ivCutRecord = ivCutRecord;
    this.ivLike = ivLike;
    this.llReply = llReply;
    this.llRecord = llRecord;
    this.llText = llText;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break skips the return and id still holds the failed id for
    // the message.
    missingId: {
      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.iv_cut_edit;
      ImageView ivCutEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCutEdit == null) {
        break missingId;
      }

      id = R.id.iv_cut_record;
      ImageView ivCutRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCutRecord == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // The root view itself doubles as the reply container
      LinearLayout llReply = (LinearLayout) rootView;

      // No lookup for an ll_reply id takes place, so the root needs no such id to bind; a root
      // that is not a LinearLayout has already failed at the cast above.
      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.recordButton;
      // A view with id recordButton must be an AudioRecordButton; any other type fails with
      // ClassCastException at this assignment.
      AudioRecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside llReply, which is that same cast root.
      return new LayoutCommentReplyBinding((LinearLayout) rootView, etReply, ivCutEdit, ivCutRecord,
          ivLike, llReply, llRecord, llText, recordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
