/*
 * Gives typed access to the paperdetails_v2_info_txtlink layout: a LinearLayout root holding one
 * PDTXTLinkLayout under the id lay. inflate builds the view tree and passes it to bind, and bind
 * can also be called alone on a tree inflated elsewhere. The container field is the root itself,
 * so container and rootView always refer to the same view.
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
import com.velderel.pbook.activity.homeactivity.pagedetails.PDTXTLinkLayout;

public final class PaperdetailsV2InfoTxtlinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDTXTLinkLayout link;

  @NonNull
  public final LinearLayout container;

  public PaperdetailsV2InfoTxtlinkBinding(@NonNull LinearLayout rootView,
      @NonNull PDTXTLinkLayout link, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.link = link;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoTxtlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoTxtlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is why bind receives the right view; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_txtlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoTxtlinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay;
      // The view type comes from the assignment, so a view under lay that is not a PDTXTLinkLayout
      // throws ClassCastException rather than reaching the missing-view path.
      PDTXTLinkLayout link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The root is cast only after the child check, so a missing lay is reported before a wrong
      // root type would be.
      LinearLayout container = (LinearLayout) rootView;

      return new PaperdetailsV2InfoTxtlinkBinding((LinearLayout) rootView, link, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
