/*
 * Binds the refresh_header layout into typed references to an image, a progress bar and two texts,
 * plus the RelativeLayout root, which is also exposed as container. inflate builds the tree and
 * passes its root to bind. bind checks the four children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ProgressBar refreshProgress;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView updatedAtText;

  public RefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView refreshImage,
      @NonNull ProgressBar refreshProgress, @NonNull TextView refreshText,
      @NonNull TextView updatedAtText) {
    this.rootView = rootView;
    this.container = container;
    this.refreshImage = refreshImage;
    this.refreshProgress = refreshProgress;
    this.refreshText = refreshText;
    this.updatedAtText = updatedAtText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; bind needs the header root, so any
   * attaching happens afterwards via addView, which requires a non-null parent.
   */
  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Unlike the footer binding, the cast comes before any lookup, so a root of the wrong class
      // throws ClassCastException even when children are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.pull_to_refresh_image;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar refreshProgress = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_text;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_updated_at;
      TextView updatedAtText = ViewBindings.findChildViewById(rootView, id);
      if (updatedAtText == null) {
        break missingId;
      }

      // container and rootView passed here are the same object, both taken from the cast at the
      // start of the block.
      return new RefreshHeaderBinding((RelativeLayout) rootView, container, refreshImage,
          refreshProgress, refreshText, updatedAtText);
    }
    // Names the missing view, e.g. "com.velderel.pbook:id/pull_to_refresh_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
