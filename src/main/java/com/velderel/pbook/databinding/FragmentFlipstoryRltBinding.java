/*
 * Binds a LinearLayout root holding an animated GIF view from the pl.droidsonroids.gif library and
 * two image views. inflate passes the inflated root to bind. bind looks up gifimg, img2 and img3
 * in that order and returns a binding only when all three are found; otherwise it throws naming
 * the first absent id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentFlipstoryRltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed GifImageView, so the view with id gifimg must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifimg;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  public FragmentFlipstoryRltBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifimg, @NonNull ImageView img2, @NonNull ImageView img3) {
    this.rootView = rootView;
    this.gifimg = gifimg;
    this.img2 = img2;
    this.img3 = img3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipstoryRltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipstoryRltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_flipstory_rlt, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipstoryRltBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gifimg;
      GifImageView gifimg = ViewBindings.findChildViewById(rootView, id);
      if (gifimg == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new FragmentFlipstoryRltBinding((LinearLayout) rootView, gifimg, img2, img3);
    }
    // Example: if gifimg exists but img2 does not, id still holds R.id.img2, so the message names
    // img2 and img3 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
