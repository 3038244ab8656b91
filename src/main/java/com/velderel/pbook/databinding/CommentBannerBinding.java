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

public final class CommentBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backcmt;

  @NonNull
  public final ImageView imgCmt;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShow2;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final TextView infoAns;

  @NonNull
  public final EditText infoCmt;

  @NonNull
  public final EditText infoCmtShow;

  @NonNull
  public final TextView infoSrc;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout layCmt;

  @NonNull
  public final RelativeLayout layCmtShow;

  @NonNull
  public final RelativeLayout layRecord;

  @NonNull
  public final RelativeLayout layRecordShow;

  @NonNull
  public final RelativeLayout layShow;

  @NonNull
  public final RelativeLayout layShow2;

  @NonNull
  public final RelativeLayout layShow3;

  @NonNull
  public final LinearLayout record;

  /**
   * The only view of an app-specific class in this binding; bind requires the view with id
   * recordButton to be an AudioRecordButton or a subclass.
   */
  @NonNull
  public final AudioRecordButton recordButton;

  /**
   * Stores the root and the 21 child views as given, with no checks; the non-null guarantee comes
   * from bind, so code calling this constructor directly must supply all 22 views itself.
   */
  public CommentBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backcmt,
      @NonNull ImageView imgCmt, @NonNull ImageView imgPhoto, @NonNull ImageView imgRecord,
      @NonNull ImageView imgShare, @NonNull ImageView imgShow2, @NonNull ImageView imgThumbs,
      @NonNull TextView infoAns, @NonNull EditText infoCmt, @NonNull EditText infoCmtShow,
      @NonNull TextView infoSrc, @NonNull TextView infoTitle, @NonNull RelativeLayout layCmt,
      @NonNull RelativeLayout layCmtShow, @NonNull RelativeLayout layRecord,
      @NonNull RelativeLayout layRecordShow, @NonNull RelativeLayout layShow,
      @NonNull RelativeLayout layShow2, @NonNull RelativeLayout layShow3,
      @NonNull LinearLayout record, @NonNull AudioRecordButton recordButton) {
    this.rootView = rootView;
    this.backcmt = backcmt;
    this.imgCmt = imgCmt;
    this.imgPhoto = imgPhoto;
    this.imgRecord = imgRecord;
    this.imgShare = imgShare;
    this.imgShow2 = imgShow2;
    this.imgThumbs = imgThumbs;
    this.infoAns = infoAns;
    this.infoCmt = infoCmt;
    this.infoCmtShow = infoCmtShow;
    this.infoSrc = infoSrc;
    this.infoTitle = infoTitle;
    this.layCmt = layCmt;
    this.layCmtShow = layCmtShow;
    this.layRecord = layRecord;
    this.layRecordShow = layRecordShow;
    this.layShow = layShow;
    this.layShow2 = layShow2;
    this.layShow3 = layShow3;
    this.record = record;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor sized by a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own RelativeLayout; if
    // attachToParent is true the view is added next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBannerBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup; after a break it is the id of the view that was not
    // found, which the error message after the block uses.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, from backcmt to recordButton, so
      // when several views are absent the one reported is the first in that order.
      id = R.id.backcmt;
      ImageView backcmt = ViewBindings.findChildViewById(rootView, id);
      if (backcmt == null) {
        break missingId;
      }

      id = R.id.img_cmt;
      ImageView imgCmt = ViewBindings.findChildViewById(rootView, id);
      if (imgCmt == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_show2;
      ImageView imgShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShow2 == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView imgThumbs = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.info_ans;
      TextView infoAns = ViewBindings.findChildViewById(rootView, id);
      if (infoAns == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      // Both comment inputs are bound as EditText, so the views with ids info_cmt and
      // info_cmt_show must be EditText views or subclasses, or the assignment throws
      // ClassCastException.
      EditText infoCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoCmt == null) {
        break missingId;
      }

      id = R.id.info_cmt_show;
      EditText infoCmtShow = ViewBindings.findChildViewById(rootView, id);
      if (infoCmtShow == null) {
        break missingId;
      }

      id = R.id.info_src;
      TextView infoSrc = ViewBindings.findChildViewById(rootView, id);
      if (infoSrc == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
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

      id = R.id.lay_show;
      RelativeLayout layShow = ViewBindings.findChildViewById(rootView, id);
      if (layShow == null) {
        break missingId;
      }

      id = R.id.lay_show2;
      RelativeLayout layShow2 = ViewBindings.findChildViewById(rootView, id);
      if (layShow2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout layShow3 = ViewBindings.findChildViewById(rootView, id);
      if (layShow3 == null) {
        break missingId;
      }

      id = R.id.record;
      // findChildViewById searches the whole subtree of each child of the root, so recordButton is
      // found by its own id whether or not it sits inside record.
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AudioRecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type and a
      // swap would still compile.
      return new CommentBannerBinding((RelativeLayout) rootView, backcmt, imgCmt, imgPhoto,
          imgRecord, imgShare, imgShow2, imgThumbs, infoAns, infoCmt, infoCmtShow, infoSrc,
          infoTitle, layCmt, layCmtShow, layRecord, layRecordShow, layShow, layShow2, layShow3,
          record, recordButton);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing info_src yields
    // a message ending in com.velderel.pbook:id/info_src.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
