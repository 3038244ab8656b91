/*
 * Gives typed access to the views of the newspaperlist_item layout: the root LinearLayout and
 * sixteen descendants, made up of six ImageViews, seven TextViews and three LinearLayouts. The
 * inflate methods create the tree and pass its root to bind. bind checks the sixteen ids in
 * alphabetical order and builds the binding only when all are present; the first absent id becomes
 * a NullPointerException. Nothing is cached, so each call to bind repeats every lookup on the view
 * it is given.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Fields are public and final, so holders read views directly; the public constructor stores its
 * arguments without any check.
 */
@SuppressWarnings("unused")
public final class NewspaperlistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgreeHomepage;

  @NonNull
  public final ImageView imgCollectHomepage;

  @NonNull
  public final ImageView imgLineBrief;

  @NonNull
  public final ImageView imgTalkHomepage;

  /**
   * Bound from img_tranfer_selected, a different id from img_transfer_photo used for
   * imgTransferPhoto; the two are looked up separately and both must exist.
   */
  @NonNull
  public final ImageView imgTranferSelected;

  @NonNull
  public final ImageView imgTransferPhoto;

  @NonNull
  public final TextView infoAgreeHomepage;

  @NonNull
  public final TextView infoAuthor;

  @NonNull
  public final TextView infoCollectHomepage;

  @NonNull
  public final TextView infoCountBrief;

  @NonNull
  public final TextView infoNameBrief;

  @NonNull
  public final TextView infoTalkHomepage;

  @NonNull
  public final LinearLayout layBrief;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layOne;

  @NonNull
  public final TextView paperTitle;

  public NewspaperlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgreeHomepage, @NonNull ImageView imgCollectHomepage,
      @NonNull ImageView imgLineBrief, @NonNull ImageView imgTalkHomepage,
      @NonNull ImageView imgTranferSelected, @NonNull ImageView imgTransferPhoto,
      @NonNull TextView infoAgreeHomepage, @NonNull TextView infoAuthor,
      @NonNull TextView infoCollectHomepage, @NonNull TextView infoCountBrief,
      @NonNull TextView infoNameBrief, @NonNull TextView infoTalkHomepage,
      @NonNull LinearLayout layBrief, @NonNull LinearLayout layList, @NonNull LinearLayout layOne,
      @NonNull TextView paperTitle) {
    this.rootView = rootView;
    this.imgAgreeHomepage = imgAgreeHomepage;
    this.imgCollectHomepage = imgCollectHomepage;
    this.imgLineBrief = imgLineBrief;
    this.imgTalkHomepage = imgTalkHomepage;
    this.imgTranferSelected = imgTranferSelected;
    this.imgTransferPhoto = imgTransferPhoto;
    this.infoAgreeHomepage = infoAgreeHomepage;
    this.infoAuthor = infoAuthor;
    this.infoCollectHomepage = infoCollectHomepage;
    this.infoCountBrief = infoCountBrief;
    this.infoNameBrief = infoNameBrief;
    this.infoTalkHomepage = infoTalkHomepage;
    this.layBrief = layBrief;
    this.layList = layList;
    this.layOne = layOne;
    this.paperTitle = paperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout of the item, the view the inflate methods either attach or
    // leave for the caller to attach.
    return rootView;
  }

  @NonNull
  public static NewspaperlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the item root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only; attaching through the inflater would make it return
    // parent rather than the item root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.newspaperlist_item, parent, false);
    // A true flag adds the root to parent by hand and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperlistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the most recently tried id, so breaking out reports exactly the view that
    // failed. For instance, with every view present except info_author and lay_one, the check for
    // info_author breaks first, since ids are tried alphabetically, and lay_one is never searched.
    missingId: {
      id = R.id.img_agree_homepage;
      ImageView imgAgreeHomepage = ViewBindings.findChildViewById(rootView, id);
      if (imgAgreeHomepage == null) {
        break missingId;
      }

      id = R.id.img_collect_homepage;
      ImageView imgCollectHomepage = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectHomepage == null) {
        break missingId;
      }

      id = R.id.img_line_brief;
      ImageView imgLineBrief = ViewBindings.findChildViewById(rootView, id);
      if (imgLineBrief == null) {
        break missingId;
      }

      id = R.id.img_talk_homepage;
      ImageView imgTalkHomepage = ViewBindings.findChildViewById(rootView, id);
      if (imgTalkHomepage == null) {
        break missingId;
      }

      id = R.id.img_tranfer_selected;
      ImageView imgTranferSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgTranferSelected == null) {
        break missingId;
      }

      id = R.id.img_transfer_photo;
      ImageView imgTransferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferPhoto == null) {
        break missingId;
      }

      id = R.id.info_agree_homepage;
      TextView infoAgreeHomepage = ViewBindings.findChildViewById(rootView, id);
      if (infoAgreeHomepage == null) {
        break missingId;
      }

      id = R.id.info_author;
      TextView infoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthor == null) {
        break missingId;
      }

      id = R.id.info_collect_homepage;
      TextView infoCollectHomepage = ViewBindings.findChildViewById(rootView, id);
      if (infoCollectHomepage == null) {
        break missingId;
      }

      id = R.id.info_count_brief;
      TextView infoCountBrief = ViewBindings.findChildViewById(rootView, id);
      if (infoCountBrief == null) {
        break missingId;
      }

      id = R.id.info_name_brief;
      TextView infoNameBrief = ViewBindings.findChildViewById(rootView, id);
      if (infoNameBrief == null) {
        break missingId;
      }

      id = R.id.info_talk_homepage;
      TextView infoTalkHomepage = ViewBindings.findChildViewById(rootView, id);
      if (infoTalkHomepage == null) {
        break missingId;
      }

      id = R.id.lay_brief;
      LinearLayout layBrief = ViewBindings.findChildViewById(rootView, id);
      if (layBrief == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = ViewBindings.findChildViewById(rootView, id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.lay_one;
      LinearLayout layOne = ViewBindings.findChildViewById(rootView, id);
      if (layOne == null) {
        break missingId;
      }

      id = R.id.paper_title;
      TextView paperTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; the cast requires the root passed to bind
      // to be a LinearLayout, or a ClassCastException is thrown.
      return new NewspaperlistItemBinding((LinearLayout) rootView, imgAgreeHomepage,
          imgCollectHomepage, imgLineBrief, imgTalkHomepage, imgTranferSelected, imgTransferPhoto,
          infoAgreeHomepage, infoAuthor, infoCollectHomepage, infoCountBrief, infoNameBrief,
          infoTalkHomepage, layBrief, layList, layOne, paperTitle);
    }
    // The resource name, in package:type/entry form, lets the error point at the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
