/*
 * Wraps the refresh_footer layout: a RelativeLayout root that also serves as the container field
 * and holds an image, a progress bar and a text. inflate creates the tree and calls bind, which
 * looks up the three children in order and throws a NullPointerException naming the first one
 * missing.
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

public final class RefreshFooterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadText;

  @NonNull
  public final RelativeLayout container;

  public RefreshFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loadImage,
      @NonNull ProgressBar loadProgress, @NonNull TextView loadText,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.loadImage = loadImage;
    this.loadProgress = loadProgress;
    this.loadText = loadText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so bind gets the footer root itself; attachToParent
   * true needs a non-null parent for addView.
   */
  @NonNull
  public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pull_to_load_image;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.pull_to_load_progress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.pull_to_load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      // The root is cast for container only after all three lookups succeed. A root that is not a
      // RelativeLayout and also lacks a child therefore reports the missing id rather than failing
      // the cast.
      RelativeLayout container = (RelativeLayout) rootView;

      return new RefreshFooterBinding((RelativeLayout) rootView, loadImage, loadProgress, loadText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
