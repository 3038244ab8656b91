/*
 * Holds typed references to the views of the collapsed_notification layout: the root LinearLayout,
 * two image buttons (btn_close, btn_play_pause), the program_title text and the thumbnail image.
 * Callers either call inflate, which builds the view tree and passes it to bind, or call bind on a
 * tree they already have. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find, so a binding returned from bind has
 * every field set.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class CollapsedNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton collapsedClose;

  @NonNull
  public final ImageButton collapsedPlayer;

  @NonNull
  public final TextView collapsedProgramTitle;

  @NonNull
  public final ImageView collapsedThumbnail;

  public CollapsedNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton collapsedClose, @NonNull ImageButton collapsedPlayer,
      @NonNull TextView collapsedProgramTitle, @NonNull ImageView collapsedThumbnail) {
    this.rootView = rootView;
    this.collapsedClose = collapsedClose;
    this.collapsedPlayer = collapsedPlayer;
    this.collapsedProgramTitle = collapsedProgramTitle;
    this.collapsedThumbnail = collapsedThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own root rather
   * than parent; parent only supplies layout parameters. When attachToParent is true the root is
   * added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static CollapsedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedNotificationBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after any break it still holds the id that was not
    // found; lookups run in field order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton collapsedClose = ViewBindings.findChildViewById(rootView, id);
      if (collapsedClose == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageButton collapsedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (collapsedPlayer == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView collapsedProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedProgramTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView collapsedThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (collapsedThumbnail == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in a
      // ClassCastException here, not in the missing-view error.
      return new CollapsedNotificationBinding((LinearLayout) rootView, collapsedClose,
          collapsedPlayer, collapsedProgramTitle, collapsedThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
