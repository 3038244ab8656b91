/*
 * Gives typed access to the paperdetails_v2_info_web2 layout, whose LinearLayout root contains an
 * included layout under lay_homepage. bind first finds that included root, then hands it to
 * WebviewactivityLayoutBinding.bind, and stores the resulting nested binding rather than a plain
 * view. Callers reach the inner views through homepage, while container is the root itself.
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

public final class PaperdetailsV2InfoWeb2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebviewactivityLayoutBinding homepage;

  @NonNull
  public final LinearLayout container;

  public PaperdetailsV2InfoWeb2Binding(@NonNull LinearLayout rootView,
      @NonNull WebviewactivityLayoutBinding homepage, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.homepage = homepage;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paperdetails_v2_info_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_homepage;
      // Held as a plain View because only the nested binding, not this class, knows the included
      // layout's structure.
      View homepage = ViewBindings.findChildViewById(rootView, id);
      if (homepage == null) {
        break missingId;
      }
      // The nested bind runs outside any handling here, so if a view inside the included layout is
      // missing its exception propagates unchanged and the message below is never reached.
      WebviewactivityLayoutBinding binding_homepage = WebviewactivityLayoutBinding.bind(homepage);

      // container and the first constructor argument are the same cast of the root.
      LinearLayout container = (LinearLayout) rootView;

      return new PaperdetailsV2InfoWeb2Binding((LinearLayout) rootView, binding_homepage,
          container);
    }
    // id only ever holds R.id.lay_homepage here; failures inside the included layout are raised by
    // the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
