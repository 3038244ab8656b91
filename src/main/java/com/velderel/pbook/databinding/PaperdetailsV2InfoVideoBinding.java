/*
 * Gives typed access to the paperdetails_v2_info_video layout: a LinearLayout root holding one
 * PDVideoLayout under the id lay. inflate creates the tree and forwards it to bind, which either
 * returns a complete binding or throws. The container field is the root itself, so container and
 * rootView are the same view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.pagedetails.PDVideoLayout;

public final class PaperdetailsV2InfoVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDVideoLayout video;

  @NonNull
  public final LinearLayout container;

  public PaperdetailsV2InfoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PDVideoLayout video, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.video = video;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added by hand, so it is bound the same way whether or not
    // it joins the parent.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay;
      // This layout reuses the id name lay seen in the txtlink binding; each binding searches only
      // its own root, so the two do not clash.
      PDVideoLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast follows the child lookup, so a root that is not a ViewGroup yields a missing-id
      // error before any ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new PaperdetailsV2InfoVideoBinding((LinearLayout) rootView, video, container);
    }
    // id can only be R.id.lay here, the single required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
