/*
 * Binds the transfer_list layout's LinearLayout root and eight child views, including the app's
 * PullToRefreshListView, to typed fields. inflate creates the tree and hands it to bind. bind
 * checks each ID in turn and throws a NullPointerException naming the first one it cannot find.
 * Only a complete set of views reaches the constructor.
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
import com.velderel.pbook.widget.PullToRefreshListView;

public final class TransferListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutTransferBack;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textTitle;

  /**
   * The view under R.id.transfer_list must be a PullToRefreshListView or a subclass, since bind
   * assigns it to this type.
   */
  @NonNull
  public final PullToRefreshListView transferList;

  public TransferListBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView imgBack, @NonNull ImageView imgDown, @NonNull LinearLayout layoutCity,
      @NonNull LinearLayout layoutTransferBack, @NonNull TextView textCity,
      @NonNull TextView textTitle, @NonNull PullToRefreshListView transferList) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.imgBack = imgBack;
    this.imgDown = imgDown;
    this.layoutCity = layoutCity;
    this.layoutTransferBack = layoutTransferBack;
    this.textCity = textCity;
    this.textTitle = textTitle;
    this.transferList = transferList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which the LinearLayout
    // cast in bind depends on; addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, so if img_down and text_city are both missing, the exception
    // names img_down, the one checked earlier.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_transfer_back;
      LinearLayout layoutTransferBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferBack == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.transfer_list;
      PullToRefreshListView transferList = ViewBindings.findChildViewById(rootView, id);
      if (transferList == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws.
      return new TransferListBinding((LinearLayout) rootView, headerText, imgBack, imgDown,
          layoutCity, layoutTransferBack, textCity, textTitle, transferList);
    }
    // Converts the failing int ID into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
