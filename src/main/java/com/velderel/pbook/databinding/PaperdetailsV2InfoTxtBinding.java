/*
 * Inflates or wraps the paperdetails_v2_info_txt layout and exposes its LinearLayout root and its
 * one TextView as typed fields. Both inflate overloads end in bind, and only bind looks up views,
 * so a binding object is never built with a missing view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class PaperdetailsV2InfoTxtBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout wrapper;

  @NonNull
  public final TextView txt;

  public PaperdetailsV2InfoTxtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wrapper, @NonNull TextView txt) {
    this.rootView = rootView;
    this.wrapper = wrapper;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout parameters from it; attaching is done
    // separately below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoTxtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // wrapper is the root itself after a cast, so wrapper and rootView are the same object; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout wrapper = (LinearLayout) rootView;

      id = R.id.txt;
      // findChildViewById searches only below the root, so a root that itself carries the id txt
      // does not satisfy this lookup.
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new PaperdetailsV2InfoTxtBinding((LinearLayout) rootView, wrapper, txt);
    }
    // Only one id is tried, so when this line runs id still holds R.id.txt and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
