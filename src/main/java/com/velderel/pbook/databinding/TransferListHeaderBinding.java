/*
 * Binds transfer_list_header, a LinearLayout root with two child views, to typed fields. inflate
 * builds the tree and passes it to bind, which either finds both IDs or throws a
 * NullPointerException naming the first one missing.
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

public final class TransferListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeaderRemove;

  @NonNull
  public final TextView textHeaderInfo;

  public TransferListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeaderRemove, @NonNull TextView textHeaderInfo) {
    this.rootView = rootView;
    this.imgHeaderRemove = imgHeaderRemove;
    this.textHeaderInfo = textHeaderInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than the parent, which bind needs
    // for its cast; attaching happens afterwards through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.transfer_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferListHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // img_header_remove is checked first, so if both IDs are missing the message names
    // img_header_remove.
    missingId: {
      id = R.id.img_header_remove;
      ImageView imgHeaderRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderRemove == null) {
        break missingId;
      }

      id = R.id.text_header_info;
      TextView textHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TransferListHeaderBinding((LinearLayout) rootView, imgHeaderRemove,
          textHeaderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
