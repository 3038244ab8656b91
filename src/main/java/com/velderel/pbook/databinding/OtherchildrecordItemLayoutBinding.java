/*
 * Binds otherchildrecord_item_layout, a LinearLayout row holding text views, image views, a
 * RelativeLayout and a project AudioImageView. inflate produces the tree and calls bind, which
 * finds the eight required children by id. If all eight are present, the constructor stores them
 * in final fields. Otherwise a NullPointerException names the first id that was not found.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.audiorecord.widget.AudioImageView;

public final class OtherchildrecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * A project widget type, so the view at audio_img must be this class; any other class makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final AudioImageView audioImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView scoreimg;

  @NonNull
  public final RelativeLayout scorelay;

  @NonNull
  public final TextView scorenum;

  @NonNull
  public final TextView scorex;

  /**
   * Only copies the given references into fields, with no checks; callers going through bind get
   * references that were all found.
   */
  public OtherchildrecordItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull AudioImageView audioImg, @NonNull ImageView img, @NonNull TextView name,
      @NonNull ImageView scoreimg, @NonNull RelativeLayout scorelay, @NonNull TextView scorenum,
      @NonNull TextView scorex) {
    this.rootView = rootView;
    this.age = age;
    this.audioImg = audioImg;
    this.img = img;
    this.name = name;
    this.scoreimg = scoreimg;
    this.scorelay = scorelay;
    this.scorenum = scorenum;
    this.scorex = scorex;
  }

  /**
   * Returns the row's top-level LinearLayout, the view a caller attaches or hands back as the item
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherchildrecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. Attaching
   * by hand instead of through the inflater means bind always receives the inflated root.
   */
  @NonNull
  public static OtherchildrecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otherchildrecord_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in the order below, and the first null ends the search. For example, if
   * age, audio_img and img exist but name does not, id holds R.id.name at the break. scoreimg
   * through scorex are never looked up, and the exception names the name resource.
   */
  @NonNull
  public static OtherchildrecordItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.age;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when no view has the id.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.audio_img;
      AudioImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scoreimg;
      ImageView scoreimg = ViewBindings.findChildViewById(rootView, id);
      if (scoreimg == null) {
        break missingId;
      }

      id = R.id.scorelay;
      RelativeLayout scorelay = ViewBindings.findChildViewById(rootView, id);
      if (scorelay == null) {
        break missingId;
      }

      id = R.id.scorenum;
      TextView scorenum = ViewBindings.findChildViewById(rootView, id);
      if (scorenum == null) {
        break missingId;
      }

      id = R.id.scorex;
      TextView scorex = ViewBindings.findChildViewById(rootView, id);
      if (scorex == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new OtherchildrecordItemLayoutBinding((LinearLayout) rootView, age, audioImg, img, name,
          scoreimg, scorelay, scorenum, scorex);
    }
    // Reached only by a break; getResourceName turns the id left by the failed lookup into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
