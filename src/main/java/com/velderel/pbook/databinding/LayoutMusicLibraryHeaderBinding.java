package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of layout_music_library_header, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class LayoutMusicLibraryHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gvCustomSongList;

  @NonNull
  public final ConstraintLayout clNewCreate;

  @NonNull
  public final TextView ivNewSongList;

  @NonNull
  public final TextView ivSongListManage;

  @NonNull
  public final TextView tvCustomSongTitle;

  @NonNull
  public final TextView tvSystemSongTitle;

  private LayoutMusicLibraryHeaderBinding(@NonNull LinearLayout rootView, @NonNull GridView gvCustomSongList, @NonNull ConstraintLayout clNewCreate, @NonNull TextView ivNewSongList, @NonNull TextView ivSongListManage, @NonNull TextView tvCustomSongTitle, @NonNull TextView tvSystemSongTitle) {
    this.rootView = rootView;
    this.gvCustomSongList = gvCustomSongList;
    this.clNewCreate = clNewCreate;
    this.ivNewSongList = ivNewSongList;
    this.ivSongListManage = ivSongListManage;
    this.tvCustomSongTitle = tvCustomSongTitle;
    this.tvSystemSongTitle = tvSystemSongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicLibraryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicLibraryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_music_library_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicLibraryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_custom_song_list;
      GridView gvCustomSongList = ViewBindings.findChildViewById(rootView, id);
      if (gvCustomSongList == null) {
        break missingId;
      }

      id = R.id.cl_new_create;
      ConstraintLayout clNewCreate = ViewBindings.findChildViewById(rootView, id);
      if (clNewCreate == null) {
        break missingId;
      }

      id = R.id.iv_new_song_list;
      TextView ivNewSongList = ViewBindings.findChildViewById(rootView, id);
      if (ivNewSongList == null) {
        break missingId;
      }

      id = R.id.iv_song_list_manage;
      TextView ivSongListManage = ViewBindings.findChildViewById(rootView, id);
      if (ivSongListManage == null) {
        break missingId;
      }

      id = R.id.tv_custom_song_title;
      TextView tvCustomSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_song_title;
      TextView tvSystemSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemSongTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of layout_music_library_header is not a LinearLayout.
      return new LayoutMusicLibraryHeaderBinding((LinearLayout) rootView, gvCustomSongList, clNewCreate, ivNewSongList, ivSongListManage, tvCustomSongTitle, tvSystemSongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
