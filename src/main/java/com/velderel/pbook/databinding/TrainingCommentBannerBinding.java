/*
 * Binds the views of the training_comment_banner layout to typed final fields so callers can reach
 * them without looking each one up. Both inflate overloads build the tree from that layout and
 * hand its root to bind. bind looks up fourteen child IDs in a fixed order and passes them, with
 * the root cast to RelativeLayout, to the constructor. bind can also wrap a tree inflated
 * elsewhere, provided it has the same IDs and a RelativeLayout root.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.audiorecord.AudioRecordButton;

/**
 * Each field is set once in the constructor, so a binding stays tied to the one view tree it was
 * built from; another inflate call yields a new binding over new views.
 */
public final class TrainingCommentBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backCmt;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgCmt;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final EditText infoCmtShow;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout layCmt;

  @NonNull
  public final RelativeLayout layCmtShow;

  @NonNull
  public final RelativeLayout layRecord;

  @NonNull
  public final RelativeLayout layRecordShow;

  @NonNull
  public final RelativeLayout layTrainingcard;

  @NonNull
  public final LinearLayout record;

  /**
   * bind assigns the view found under R.id.recordButton to this type, so that view must be an
   * AudioRecordButton or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final AudioRecordButton recordButton;

  @NonNull
  public final TextView txt1;

  public TrainingCommentBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backCmt,
      @NonNull ImageView img2, @NonNull ImageView imgCmt, @NonNull ImageView imgRecord,
      @NonNull EditText infoCmtShow, @NonNull LinearLayout lay1, @NonNull RelativeLayout layCmt,
      @NonNull RelativeLayout layCmtShow, @NonNull RelativeLayout layRecord,
      @NonNull RelativeLayout layRecordShow, @NonNull RelativeLayout layTrainingcard,
      @NonNull LinearLayout record, @NonNull AudioRecordButton recordButton,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.backCmt = backCmt;
    this.img2 = img2;
    this.imgCmt = imgCmt;
    this.imgRecord = imgRecord;
    this.infoCmtShow = infoCmtShow;
    this.lay1 = lay1;
    this.layCmt = layCmt;
    this.layCmtShow = layCmtShow;
    this.layRecord = layRecord;
    this.layRecordShow = layRecordShow;
    this.layTrainingcard = layTrainingcard;
    this.record = record;
    this.recordButton = recordButton;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingCommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching because LayoutInflater.inflate with attach set returns
    // the parent, not the layout root that bind needs; the parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.training_comment_banner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingCommentBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, so when several IDs are absent only the
    // earliest in this order is reported; the return is reached only if all fourteen are found.
    missingId: {
      id = R.id.backcmt;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the declared type, so an ID on a view of another class throws ClassCastException.
      ImageView backCmt = ViewBindings.findChildViewById(rootView, id);
      if (backCmt == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_cmt;
      ImageView imgCmt = ViewBindings.findChildViewById(rootView, id);
      if (imgCmt == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.info_cmt_show;
      EditText infoCmtShow = ViewBindings.findChildViewById(rootView, id);
      if (infoCmtShow == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_cmt;
      RelativeLayout layCmt = ViewBindings.findChildViewById(rootView, id);
      if (layCmt == null) {
        break missingId;
      }

      id = R.id.lay_cmt_show;
      RelativeLayout layCmtShow = ViewBindings.findChildViewById(rootView, id);
      if (layCmtShow == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      id = R.id.lay_record_show;
      RelativeLayout layRecordShow = ViewBindings.findChildViewById(rootView, id);
      if (layRecordShow == null) {
        break missingId;
      }

      id = R.id.lay_trainingcard;
      RelativeLayout layTrainingcard = ViewBindings.findChildViewById(rootView, id);
      if (layTrainingcard == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AudioRecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws.
      return new TrainingCommentBannerBinding((RelativeLayout) rootView, backCmt, img2, imgCmt,
          imgRecord, infoCmtShow, lay1, layCmt, layCmtShow, layRecord, layRecordShow,
          layTrainingcard, record, recordButton, txt1);
    }
    // getResourceName turns the int ID into its full package:id/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
