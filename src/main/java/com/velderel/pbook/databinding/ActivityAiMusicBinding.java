package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_ai_music, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityAiMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView todayTimeDec;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView playPlayPause;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView musicModeTv;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View backIv;

  @NonNull
  public final View musicMode;

  @NonNull
  public final View playPrevious;

  @NonNull
  public final View playNext;

  @NonNull
  public final TextView playPlayingQueueTv;

  private ActivityAiMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView todayTimeDec, @NonNull ImageView ivGif, @NonNull ImageView playPlayPause, @NonNull TextView tv1, @NonNull ProgressBar progressBar, @NonNull TextView musicModeTv, @NonNull TextView tvSongName, @NonNull ImageView musicModeIcon, @NonNull ImageView iv, @NonNull View statusBar, @NonNull TextView tvTitle, @NonNull View backIv, @NonNull View musicMode, @NonNull View playPrevious, @NonNull View playNext, @NonNull TextView playPlayingQueueTv) {
    this.rootView = rootView;
    this.todayTimeDec = todayTimeDec;
    this.ivGif = ivGif;
    this.playPlayPause = playPlayPause;
    this.tv1 = tv1;
    this.progressBar = progressBar;
    this.musicModeTv = musicModeTv;
    this.tvSongName = tvSongName;
    this.musicModeIcon = musicModeIcon;
    this.iv = iv;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
    this.backIv = backIv;
    this.musicMode = musicMode;
    this.playPrevious = playPrevious;
    this.playNext = playNext;
    this.playPlayingQueueTv = playPlayingQueueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_ai_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.today_time_dec;
      TextView todayTimeDec = ViewBindings.findChildViewById(rootView, id);
      if (todayTimeDec == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.play_play_pause;
      ImageView playPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (playPlayPause == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.music_mode_tv;
      TextView musicModeTv = ViewBindings.findChildViewById(rootView, id);
      if (musicModeTv == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.back_iv;
      View backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.music_mode;
      View musicMode = ViewBindings.findChildViewById(rootView, id);
      if (musicMode == null) {
        break missingId;
      }

      id = R.id.play_previous;
      View playPrevious = ViewBindings.findChildViewById(rootView, id);
      if (playPrevious == null) {
        break missingId;
      }

      id = R.id.play_next;
      View playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_playing_queue_tv;
      TextView playPlayingQueueTv = ViewBindings.findChildViewById(rootView, id);
      if (playPlayingQueueTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_ai_music is not a LinearLayout.
      return new ActivityAiMusicBinding((LinearLayout) rootView, todayTimeDec, ivGif, playPlayPause, tv1, progressBar, musicModeTv, tvSongName, musicModeIcon, iv, statusBar, tvTitle, backIv, musicMode, playPrevious, playNext, playPlayingQueueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
