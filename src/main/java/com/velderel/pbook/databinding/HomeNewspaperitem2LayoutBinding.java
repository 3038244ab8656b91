/*
 * Wraps the home_newspaperitem2_layout layout behind typed final fields. The root is a
 * LinearLayout holding four image views, two nested LinearLayouts and four text views. inflate
 * creates the tree and passes its root to bind. bind resolves all ten children by id in a fixed
 * order and throws a NullPointerException naming the first id that is missing. After construction
 * the binding only returns the views it was given.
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

public final class HomeNewspaperitem2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollectHomepage;

  @NonNull
  public final ImageView imgTalkHomepage;

  /**
   * Field names follow the ids' spelling as they stand, so imgTranferSelected comes from
   * R.id.img_tranfer_selected.
   */
  @NonNull
  public final ImageView imgTranferSelected;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout layOne;

  @NonNull
  public final TextView paperTitle2;

  @NonNull
  public final TextView paperauthor2;

  @NonNull
  public final ImageView paperpic2;

  @NonNull
  public final TextView talknum2;

  @NonNull
  public final TextView watchnum2;

  /**
   * Parameters come in the same order as the field declarations and the lookups in bind, so a
   * caller passing views by position can follow either.
   */
  public HomeNewspaperitem2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollectHomepage, @NonNull ImageView imgTalkHomepage,
      @NonNull ImageView imgTranferSelected, @NonNull LinearLayout layList,
      @NonNull LinearLayout layOne, @NonNull TextView paperTitle2,
      @NonNull TextView paperauthor2, @NonNull ImageView paperpic2, @NonNull TextView talknum2,
      @NonNull TextView watchnum2) {
    this.rootView = rootView;
    this.imgCollectHomepage = imgCollectHomepage;
    this.imgTalkHomepage = imgTalkHomepage;
    this.imgTranferSelected = imgTranferSelected;
    this.layList = layList;
    this.layOne = layOne;
    this.paperTitle2 = paperTitle2;
    this.paperauthor2 = paperauthor2;
    this.paperpic2 = paperpic2;
    this.talknum2 = talknum2;
    this.watchnum2 = watchnum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewspaperitem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewspaperitem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_newspaperitem2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewspaperitem2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id an incomplete layout reports. If only watchnum2 is
      // absent, all nine earlier lookups pass and the message names watchnum2.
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

      // paper_title2 becomes paperTitle2, while paperauthor2, paperpic2, talknum2 and watchnum2
      // use their ids unchanged as field names.
      id = R.id.paper_title2;
      TextView paperTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (paperTitle2 == null) {
        break missingId;
      }

      id = R.id.paperauthor2;
      TextView paperauthor2 = ViewBindings.findChildViewById(rootView, id);
      if (paperauthor2 == null) {
        break missingId;
      }

      id = R.id.paperpic2;
      ImageView paperpic2 = ViewBindings.findChildViewById(rootView, id);
      if (paperpic2 == null) {
        break missingId;
      }

      id = R.id.talknum2;
      TextView talknum2 = ViewBindings.findChildViewById(rootView, id);
      if (talknum2 == null) {
        break missingId;
      }

      id = R.id.watchnum2;
      TextView watchnum2 = ViewBindings.findChildViewById(rootView, id);
      if (watchnum2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, and only
      // after all ten lookups have passed.
      return new HomeNewspaperitem2LayoutBinding((LinearLayout) rootView, imgCollectHomepage,
          imgTalkHomepage, imgTranferSelected, layList, layOne, paperTitle2, paperauthor2,
          paperpic2, talknum2, watchnum2);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
