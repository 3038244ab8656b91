/*
 * Binds the flip-story page layout, a ConstraintLayout root with two image views and a
 * SpanTextView, so callers reach them through final fields. Both inflate overloads end in bind.
 * bind resolves img1, iv_audio and txt in that order and throws naming the first one absent.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.garbedor.doer.SpanTextView;

public final class FragmentFlipstoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivAudio;

  /**
   * Must be the app's SpanTextView; a plain TextView under id txt fails the typed assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final SpanTextView txt;

  public FragmentFlipstoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView ivAudio, @NonNull SpanTextView txt) {
    this.rootView = rootView;
    this.img1 = img1;
    this.ivAudio = ivAudio;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlipstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlipstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root comes back, and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_flipstory, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlipstoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if img1 and iv_audio are found but txt is not, the break leaves id at R.id.txt, so
    // the message ends with package:id/txt.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.txt;
      SpanTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentFlipstoryBinding((ConstraintLayout) rootView, img1, ivAudio, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
