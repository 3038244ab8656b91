/*
 * Holds typed references to the seven child views of the radio_btn_v2_nomargin layout and to its
 * RelativeLayout root; compared with RadioBtnV2Binding it has no seek-time layout and no speed
 * text. inflate builds the tree and hands its root to bind, which also serves trees inflated
 * elsewhere. bind resolves the children one by one and throws a NullPointerException naming the
 * first missing id instead of returning a partly filled holder.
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

public final class RadioBtnV2NomarginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView beginTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView infoAuthor;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout seekLayout;

  /**
   * Typed as GifSeekBar, so a view of another class under id timeline fails with a
   * ClassCastException during bind rather than being reported as missing.
   */
  @NonNull
  public final GifSeekBar timeline;

  public RadioBtnV2NomarginBinding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView playButton, @NonNull TextView infoAuthor,
      @NonNull TextView infoTitle, @NonNull RelativeLayout seekLayout,
      @NonNull GifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.playButton = playButton;
    this.infoAuthor = infoAuthor;
    this.infoTitle = infoTitle;
    this.seekLayout = seekLayout;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioBtnV2NomarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so that bind receives the inflated root itself. Attaching,
   * when requested, is done afterwards with addView, which requires a non-null parent.
   */
  @NonNull
  public static RadioBtnV2NomarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_btn_v2_nomargin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioBtnV2NomarginBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The block can only finish through its return. Every break leaves id set to the view that was
    // not found, across seven checks in field order.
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

      id = R.id.info_author;
      TextView infoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthor == null) {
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

      id = R.id.timeline;
      GifSeekBar timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before any ClassCastException for
      // a root of the wrong class.
      return new RadioBtnV2NomarginBinding((RelativeLayout) rootView, beginTime, endTime, playButton,
          infoAuthor, infoTitle, seekLayout, timeline);
    }
    // getResourceName yields "package:type/entry", e.g. "com.velderel.pbook:id/timeline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
