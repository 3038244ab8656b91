/*
 * Gives typed access to the twelve id-bearing views of the newspaperlist2_item layout under a
 * LinearLayout root: five ImageViews, five TextViews and two LinearLayouts. inflate creates the
 * layout and passes its root to bind. bind checks each id in a fixed order and either builds the
 * binding or throws with the name of the first id it could not find. The fields are final and set
 * once in the constructor, so a binding keeps pointing at the same views for as long as it is
 * used.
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
 * Immutable binding for {@code R.layout.newspaperlist2_item}.
 */
public final class Newspaperlist2ItemBinding implements ViewBinding {

  /**
   * Returned by getRoot; all twelve other views were looked up beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgreeHomepage;

  @NonNull
  public final ImageView imgCollectHomepage;

  @NonNull
  public final ImageView imgTalkHomepage;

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
  public final TextView infoTalkHomepage;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layOne;

  @NonNull
  public final TextView paperTitle;

  /**
   * Assigns the twelve views as given, with no checks; bind is the caller that ensures none is
   * null.
   */
  public Newspaperlist2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgreeHomepage, @NonNull ImageView imgCollectHomepage,
      @NonNull ImageView imgTalkHomepage, @NonNull ImageView imgTranferSelected,
      @NonNull ImageView imgTransferPhoto, @NonNull TextView infoAgreeHomepage,
      @NonNull TextView infoAuthor, @NonNull TextView infoCollectHomepage,
      @NonNull TextView infoTalkHomepage, @NonNull LinearLayout layList,
      @NonNull LinearLayout layOne, @NonNull TextView paperTitle) {
    this.rootView = rootView;
    this.imgAgreeHomepage = imgAgreeHomepage;
    this.imgCollectHomepage = imgCollectHomepage;
    this.imgTalkHomepage = imgTalkHomepage;
    this.imgTranferSelected = imgTranferSelected;
    this.imgTransferPhoto = imgTransferPhoto;
    this.infoAgreeHomepage = infoAgreeHomepage;
    this.infoAuthor = infoAuthor;
    this.infoCollectHomepage = infoCollectHomepage;
    this.infoTalkHomepage = infoTalkHomepage;
    this.layList = layList;
    this.layOne = layOne;
    this.paperTitle = paperTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience for callers with no container: without a parent, the root gets no
   * parent-generated layout params.
   */
  @NonNull
  public static Newspaperlist2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newspaperlist2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, which adds the view to parent only when
    // asked.
    View root = inflater.inflate(R.layout.newspaperlist2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the root's descendants for one id. A view found under a
   * class other than the field's type fails the implicit cast with ClassCastException rather than
   * producing the missing-id error.
   */
  @NonNull
  public static Newspaperlist2ItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path,
    // with id still holding the failed lookup.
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

      id = R.id.info_talk_homepage;
      TextView infoTalkHomepage = ViewBindings.findChildViewById(rootView, id);
      if (infoTalkHomepage == null) {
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

      // Reached only when all twelve lookups returned non-null views; the cast requires the
      // layout's root element to be a LinearLayout.
      return new Newspaperlist2ItemBinding((LinearLayout) rootView, imgAgreeHomepage,
          imgCollectHomepage, imgTalkHomepage, imgTranferSelected, imgTransferPhoto,
          infoAgreeHomepage, infoAuthor, infoCollectHomepage, infoTalkHomepage, layList, layOne,
          paperTitle);
    }
    // getResourceName yields the full package:id/name string, ending for example in id/paper_title
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with that name, thrown out of bind and so
    // out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
