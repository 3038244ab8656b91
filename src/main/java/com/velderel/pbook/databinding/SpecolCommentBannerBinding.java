/*
 * Binds specol_comment_banner, a RelativeLayout root with twenty-one required children: seven
 * ImageViews, three TextViews, two EditTexts, seven RelativeLayouts, one LinearLayout and one
 * AudioRecordButton. inflate creates the tree, and bind resolves every child by id in a fixed
 * order before calling the constructor once. A holder therefore has all twenty-one references or
 * is never made. Callers reach the views only through these final fields and getRoot.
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

public final class SpecolCommentBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * backButton is the view with id backcmt; most fields here are named differently from their ids,
   * so check bind for the mapping before renaming either side.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * showImage is read from the id img_show2, while showLayout2 and showLayout3 come from lay_show2
   * and lay_show3.
   */
  @NonNull
  public final ImageView showImage;

  @NonNull
  public final ImageView thumbsImage;

  @NonNull
  public final TextView answerInfo;

  /**
   * commentInput and commentInputShow are EditText, read from info_cmt and info_cmt_show, unlike
   * info_ans, info_src and info_title, which are bound as TextView.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final EditText commentInputShow;

  @NonNull
  public final TextView sourceInfo;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout commentShowLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RelativeLayout recordShowLayout;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final RelativeLayout showLayout2;

  @NonNull
  public final RelativeLayout showLayout3;

  /**
   * recordBar is the LinearLayout with id record, while recordButton uses the id recordButton;
   * both are required like every other child.
   */
  @NonNull
  public final LinearLayout recordBar;

  @NonNull
  public final AudioRecordButton recordButton;

  /**
   * Stores the references as given; many parameters share a type, so a swap between this order and
   * the argument list at the end of bind would still type-check and silently bind the wrong views.
   */
  public SpecolCommentBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView commentImage,
      @NonNull ImageView photoImage, @NonNull ImageView recordImage, @NonNull ImageView shareImage,
      @NonNull ImageView showImage, @NonNull ImageView thumbsImage, @NonNull TextView answerInfo,
      @NonNull EditText commentInput, @NonNull EditText commentInputShow,
      @NonNull TextView sourceInfo, @NonNull TextView titleInfo,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout commentShowLayout,
      @NonNull RelativeLayout recordLayout, @NonNull RelativeLayout recordShowLayout,
      @NonNull RelativeLayout showLayout, @NonNull RelativeLayout showLayout2,
      @NonNull RelativeLayout showLayout3, @NonNull LinearLayout recordBar,
      @NonNull AudioRecordButton recordButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.commentImage = commentImage;
    this.photoImage = photoImage;
    this.recordImage = recordImage;
    this.shareImage = shareImage;
    this.showImage = showImage;
    this.thumbsImage = thumbsImage;
    this.answerInfo = answerInfo;
    this.commentInput = commentInput;
    this.commentInputShow = commentInputShow;
    this.sourceInfo = sourceInfo;
    this.titleInfo = titleInfo;
    this.commentLayout = commentLayout;
    this.commentShowLayout = commentShowLayout;
    this.recordLayout = recordLayout;
    this.recordShowLayout = recordShowLayout;
    this.showLayout = showLayout;
    this.showLayout2 = showLayout2;
    this.showLayout3 = showLayout3;
    this.recordBar = recordBar;
    this.recordButton = recordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static SpecolCommentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecolCommentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params suited to that parent; when
    // attachToParent is true, a parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.specol_comment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecolCommentBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, so when several ids are missing the error
      // names the first in this run; for example, with both backcmt and img_cmt absent, only
      // backcmt is reported.
      id = R.id.backcmt;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_cmt;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.img_show2;
      ImageView showImage = ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView thumbsImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbsImage == null) {
        break missingId;
      }

      id = R.id.info_ans;
      TextView answerInfo = ViewBindings.findChildViewById(rootView, id);
      if (answerInfo == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      // findChildViewById returns the view typed as the local, so a view under info_cmt that is
      // not an EditText fails with ClassCastException here rather than returning null.
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.info_cmt_show;
      EditText commentInputShow = ViewBindings.findChildViewById(rootView, id);
      if (commentInputShow == null) {
        break missingId;
      }

      id = R.id.info_src;
      TextView sourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (sourceInfo == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.lay_cmt;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.lay_cmt_show;
      RelativeLayout commentShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentShowLayout == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.lay_record_show;
      RelativeLayout recordShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordShowLayout == null) {
        break missingId;
      }

      id = R.id.lay_show;
      RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.lay_show2;
      RelativeLayout showLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (showLayout2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout showLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (showLayout3 == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout recordBar = ViewBindings.findChildViewById(rootView, id);
      if (recordBar == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AudioRecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-one lookups succeed, so a wrong
      // root type shows up as ClassCastException, not as a missing-view error.
      return new SpecolCommentBannerBinding((RelativeLayout) rootView, backButton, commentImage,
          photoImage, recordImage, shareImage, showImage, thumbsImage, answerInfo, commentInput,
          commentInputShow, sourceInfo, titleInfo, commentLayout, commentShowLayout, recordLayout,
          recordShowLayout, showLayout, showLayout2, showLayout3, recordBar, recordButton);
    }
    // The message carries the full resource name of the id that was being checked, for example
    // com.velderel.pbook:id/record if recordBar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
