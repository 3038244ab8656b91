/*
 * Binds the repeatlook_v2_info_video layout, whose only looked-up child is an RLVideoLayout. The
 * me field is the root view itself. inflate always ends in bind, which throws a
 * NullPointerException naming lay if that child is absent.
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
import com.velderel.pbook.activity.courseactivity.repeatread2.RLVideoLayout;

/** ViewBinding for the repeatlook_v2_info_video layout, hosting an [RLVideoLayout]. */
public final class RepeatlookV2InfoVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RLVideoLayout lay;

  /**
   * The same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout me;

  public RepeatlookV2InfoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RLVideoLayout lay, @NonNull LinearLayout me) {
    this.rootView = rootView;
    this.lay = lay;
    this.me = me;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatlookV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatlookV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and done by hand below, so the parent gives layout params and bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.repeatlook_v2_info_video, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatlookV2InfoVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Only lay is searched, so when the block is left id always holds R.id.lay.
    missingId: {
      id = R.id.lay;
      RLVideoLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout me = (LinearLayout) rootView;

      return new RepeatlookV2InfoVideoBinding((LinearLayout) rootView, lay, me);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
