/*
 * Binds the long audio player layout: a ConstraintLayout root with start and end time texts, a
 * play image, a title text, a LinearLayout and a ListenmusicGifSeekBar timeline. inflate builds
 * the tree from layout_long_audio and passes it to bind, which resolves the six children in a
 * fixed order. bind returns a binding holding all of them, or throws a NullPointerException naming
 * the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.ListenmusicGifSeekBar;

public final class LayoutLongAudioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgBtnPlay;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as ListenmusicGifSeekBar, so the view carrying the timeline id must be that class for
   * bind to succeed.
   */
  @NonNull
  public final ListenmusicGifSeekBar timeline;

  public LayoutLongAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView imgBtnPlay, @NonNull TextView infoTitle,
      @NonNull LinearLayout ll, @NonNull ListenmusicGifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.imgBtnPlay = imgBtnPlay;
    this.infoTitle = infoTitle;
    this.ll = ll;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_long_audio, parent, false);
    // Only here is the root added to parent, after it was inflated unattached; a null parent with
    // attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongAudioBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: if both info_title and timeline were absent, the break at
    // info_title leaves id there and the message names info_title.
    missingId: {
      id = R.id.begin_time;
      TextView beginTime = ViewBindings.findChildViewById(rootView, id);
      if (beginTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_btn_play;
      ImageView imgBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.timeline;
      ListenmusicGifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The root cast happens only after all six children are found; a root of another type throws
      // ClassCastException here.
      return new LayoutLongAudioBinding((ConstraintLayout) rootView, beginTime, endTime,
          imgBtnPlay, infoTitle, ll, timeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
