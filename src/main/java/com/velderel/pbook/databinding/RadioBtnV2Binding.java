/*
 * Gives callers typed, non-null handles to the nine child views of the radio_btn_v2 layout and to
 * its RelativeLayout root. Both inflate overloads create the view tree and pass its root to bind,
 * which can also be called on a root inflated elsewhere. bind resolves the children in a fixed
 * order. It then either returns a filled holder or throws a NullPointerException naming the first
 * id it could not resolve. Every field is final and set once, in the constructor.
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

public final class RadioBtnV2Binding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout seekTimeLayout;

  @NonNull
  public final TextView speedText;

  /**
   * Declared as GifSeekBar, so if the view under id timeline is of another class, bind fails with
   * a ClassCastException at the lookup instead of taking the missing-view path.
   */
  @NonNull
  public final GifSeekBar timeline;

  /**
   * Stores the references as passed, with no checks of its own; bind is what ensures each one was
   * actually found under the root.
   */
  public RadioBtnV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
      @NonNull TextView endTime, @NonNull ImageView playButton, @NonNull TextView infoAuthor,
      @NonNull TextView infoTitle, @NonNull RelativeLayout seekLayout,
      @NonNull RelativeLayout seekTimeLayout, @NonNull TextView speedText,
      @NonNull GifSeekBar timeline) {
    this.rootView = rootView;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.playButton = playButton;
    this.infoAuthor = infoAuthor;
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
   * Passes no parent, so the new root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RadioBtnV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the returned view is the layout's own root,
   * which bind needs, rather than the parent. The parent is still passed so the inflater can
   * derive layout params from it. With attachToParent true the parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static RadioBtnV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_btn_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so the error names only that one id: with end_time and
   * speedtxt both absent, the message cites end_time.
   */
  @NonNull
  public static RadioBtnV2Binding bind(@NonNull View rootView) {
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

      // The root is cast only after all nine children were found; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new RadioBtnV2Binding((RelativeLayout) rootView, beginTime, endTime, playButton,
          infoAuthor, infoTitle, seekLayout, seekTimeLayout, speedText, timeline);
    }
    // Turns the numeric id into a readable name for the message, e.g.
    // "com.velderel.pbook:id/speedtxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
