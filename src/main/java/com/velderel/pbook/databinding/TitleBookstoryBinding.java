/*
 * Binds the title_bookstory layout: a LinearLayout root with two ImageViews and one TextView. The
 * inflate overloads create the tree and pass it to bind. bind looks up close, opstype and pagenum
 * in that order, and the first one missing stops the process with a NullPointerException naming
 * that id. If all three are found, bind casts the root and builds the binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class TitleBookstoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView opstype;

  @NonNull
  public final TextView pagenum;

  public TitleBookstoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView opstype, @NonNull TextView pagenum) {
    this.rootView = rootView;
    this.close = close;
    this.opstype = opstype;
    this.pagenum = pagenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBookstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBookstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.title_bookstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBookstoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if pagenum is missing, id is R.id.pagenum when control
    // leaves the block. The exception message then ends in ":id/pagenum".
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.opstype;
      ImageView opstype = ViewBindings.findChildViewById(rootView, id);
      if (opstype == null) {
        break missingId;
      }

      id = R.id.pagenum;
      TextView pagenum = ViewBindings.findChildViewById(rootView, id);
      if (pagenum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TitleBookstoryBinding((LinearLayout) rootView, close, opstype, pagenum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
