/*
 * Gives typed access to the views of the activity_fliprecordrlt layout, whose root is a
 * ScrollView. Either inflate method builds the view tree from that layout and hands it to bind,
 * which looks up twelve child views by id and passes them with the root to the constructor. bind
 * can also be called alone on a tree built elsewhere. A binding only holds references set once in
 * the constructor, so every field points into the tree it was built from.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityFliprecordrltBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView aniImg;

  @NonNull
  public final ImageView appNums;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout layBg;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView replayTxt;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView toFinish;

  @NonNull
  public final TextView toFinishTxt;

  @NonNull
  public final RelativeLayout unfinish;

  /**
   * Only assigns, and checks nothing itself, so callers that skip bind must pass views taken from
   * the matching layout.
   */
  public ActivityFliprecordrltBinding(@NonNull ScrollView rootView, @NonNull ImageView aniImg,
      @NonNull ImageView appNums, @NonNull ImageView bgImg, @NonNull ImageView closeImg,
      @NonNull ImageView ivBg, @NonNull RelativeLayout layBg, @NonNull ImageView playImg,
      @NonNull TextView replayTxt, @NonNull TextView shareTxt, @NonNull TextView toFinish,
      @NonNull TextView toFinishTxt, @NonNull RelativeLayout unfinish) {
    this.rootView = rootView;
    this.aniImg = aniImg;
    this.appNums = appNums;
    this.bgImg = bgImg;
    this.closeImg = closeImg;
    this.ivBg = ivBg;
    this.layBg = layBg;
    this.playImg = playImg;
    this.replayTxt = replayTxt;
    this.shareTxt = shareTxt;
    this.toFinish = toFinish;
    this.toFinishTxt = toFinishTxt;
    this.unfinish = unfinish;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFliprecordrltBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFliprecordrltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below still lets a non-null parent shape the layout
    // parameters, while attaching happens only in this method. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fliprecordrlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFliprecordrltBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, so only a
    // complete set of views reaches the return inside. Lookups run in this fixed order: if both
    // app_nums and unfinish were absent, the exception would name app_nums, the first to fail.
    missingId: {
      id = R.id.ani_img;
      ImageView aniImg = ViewBindings.findChildViewById(rootView, id);
      if (aniImg == null) {
        break missingId;
      }

      id = R.id.app_nums;
      ImageView appNums = ViewBindings.findChildViewById(rootView, id);
      if (appNums == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = R.id.playimg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.replaytxt;
      TextView replayTxt = ViewBindings.findChildViewById(rootView, id);
      if (replayTxt == null) {
        break missingId;
      }

      id = R.id.sharetxt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.tofinish;
      TextView toFinish = ViewBindings.findChildViewById(rootView, id);
      if (toFinish == null) {
        break missingId;
      }

      id = R.id.tofinishtxt;
      TextView toFinishTxt = ViewBindings.findChildViewById(rootView, id);
      if (toFinishTxt == null) {
        break missingId;
      }

      id = R.id.unfinish;
      RelativeLayout unfinish = ViewBindings.findChildViewById(rootView, id);
      if (unfinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, even when all
      // twelve children were found.
      return new ActivityFliprecordrltBinding((ScrollView) rootView, aniImg, appNums, bgImg,
          closeImg, ivBg, layBg, playImg, replayTxt, shareTxt, toFinish, toFinishTxt, unfinish);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into a readable name of the form package:id/entry, for example ending in
    // id/unfinish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
