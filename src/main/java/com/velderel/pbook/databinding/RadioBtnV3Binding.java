/*
 * Binds the radio_btn_v3 layout into a holder of eight typed child views and its RelativeLayout
 * root; unlike the two radio_btn_v2 bindings, it has no author text. Both inflate overloads route
 * through bind, and bind can also be used directly on an existing root. Children are resolved in a
 * fixed order, and the first one that cannot be found aborts binding with a NullPointerException
 * that names its id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.GifSeekBar;

public final class RadioBtnV3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout seekLayout;

  @NonNull
  public final RelativeLayout seekTimeLayout;

  @NonNull
  public final TextView speedText;

  /**
   * Declared as the app's GifSeekBar; a view of a different class under this id makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final GifSeekBar timeline;

  public RadioBtnV3Binding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView playButton, @NonNull TextView infoTitle,
      @NonNull RelativeLayout seekLayout, @NonNull RelativeLayout seekTimeLayout,
      @NonNull TextView speedText, @NonNull GifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.playButton = playButton;
    this.infoTitle = infoTitle;
    this.seekLayout = seekLayout;
    this.seekTimeLayout = seekTimeLayout;
    this.speedText = speedText;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, the same as calling the three-argument form with null and
   * false.
   */
  @NonNull
  public static RadioBtnV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind sees the layout root; the parent only supplies layout
   * params unless attachToParent is true, in which case it must be non-null for addView.
   */
  @NonNull
  public static RadioBtnV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_btn_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs eight lookups in field order, from begin_time to timeline. If info_title and timeline are
   * both missing, the error names info_title, because the search stops at the first gap.
   */
  @NonNull
  public static RadioBtnV3Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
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
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.lay_seek;
      RelativeLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.seektimelay;
      RelativeLayout seekTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeLayout == null) {
        break missingId;
      }

      id = R.id.speedtxt;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.timeline;
      GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only here, after every child lookup has
      // succeeded.
      return new RadioBtnV3Binding((RelativeLayout) rootView, beginTime, endTime, playButton,
          infoTitle, seekLayout, seekTimeLayout, speedText, timeline);
    }
    // Reports the id by resource name, e.g. "com.velderel.pbook:id/seektimelay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
