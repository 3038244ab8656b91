package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_music_library, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityMusicLibraryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSongList;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View headerLeft;

  @NonNull
  public final TextView tvShowCache;

  private ActivityMusicLibraryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSongList, @NonNull View fakeStatusBar, @NonNull TextView headerTitle, @NonNull View headerLeft, @NonNull TextView tvShowCache) {
    this.rootView = rootView;
    this.rvSongList = rvSongList;
    this.fakeStatusBar = fakeStatusBar;
    this.headerTitle = headerTitle;
    this.headerLeft = headerLeft;
    this.tvShowCache = tvShowCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_music_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_song_list;
      RecyclerView rvSongList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongList == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_left;
      View headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.tv_show_cache;
      TextView tvShowCache = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCache == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_music_library is not a LinearLayout.
      return new ActivityMusicLibraryBinding((LinearLayout) rootView, rvSongList, fakeStatusBar, headerTitle, headerLeft, tvShowCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
