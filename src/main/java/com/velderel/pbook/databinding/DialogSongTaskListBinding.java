package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of dialog_song_task_list, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class DialogSongTaskListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final RecyclerView rvSongList;

  @NonNull
  public final TextView tvPlayCount;

  private DialogSongTaskListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayStatus,
      @NonNull RecyclerView rvSongList, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.rvSongList = rvSongList;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSongTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_song_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongTaskListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, R.id.iv_play_status);
    RecyclerView rvSongList = ViewBindings.findChildViewById(rootView, R.id.rv_song_list);
    TextView tvPlayCount = ViewBindings.findChildViewById(rootView, R.id.tv_play_count);
    if (ivPlayStatus == null || rvSongList == null || tvPlayCount == null) {
      throw new NullPointerException("Missing required view in dialog_song_task_list");
    }
    return new DialogSongTaskListBinding((LinearLayout) rootView, ivPlayStatus, rvSongList, tvPlayCount);
  }
}
