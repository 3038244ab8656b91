/*
 * Binds transfer_list_item, a LinearLayout root with seven child views, to typed fields. Each
 * inflate call builds a new tree from the layout and returns a binding for it. bind can instead
 * wrap a tree that already exists, giving one binding per tree. A missing ID stops bind with a
 * NullPointerException naming that resource.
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

public final class TransferListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgTranferSelected;

  @NonNull
  public final ImageView imgTransferPhoto;

  @NonNull
  public final TextView textTranferAddress;

  @NonNull
  public final TextView textTranferListShop;

  @NonNull
  public final TextView textTransferDistance;

  @NonNull
  public final TextView textTransferTime;

  /**
   * Declared as plain View, so whatever view class sits under R.id.tranfer_list_item_endLines is
   * accepted without a ClassCastException.
   */
  @NonNull
  public final View endLines;

  public TransferListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTranferSelected, @NonNull ImageView imgTransferPhoto,
      @NonNull TextView textTranferAddress, @NonNull TextView textTranferListShop,
      @NonNull TextView textTransferDistance, @NonNull TextView textTransferTime,
      @NonNull View endLines) {
    this.rootView = rootView;
    this.imgTranferSelected = imgTranferSelected;
    this.imgTransferPhoto = imgTransferPhoto;
    this.textTranferAddress = textTranferAddress;
    this.textTranferListShop = textTranferListShop;
    this.textTransferDistance = textTransferDistance;
    this.textTransferTime = textTransferTime;
    this.endLines = endLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root, not the parent, so bind can cast it;
    // the root is attached with addView only when asked.
    View root = inflater.inflate(R.layout.transfer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Seven lookups run in field order and the first null breaks out; for example, missing both
    // text_tranfer_address and text_transfer_time reports text_tranfer_address.
    missingId: {
      id = R.id.img_tranfer_selected;
      ImageView imgTranferSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgTranferSelected == null) {
        break missingId;
      }

      id = R.id.img_transfer_photo;
      ImageView imgTransferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferPhoto == null) {
        break missingId;
      }

      id = R.id.text_tranfer_address;
      TextView textTranferAddress = ViewBindings.findChildViewById(rootView, id);
      if (textTranferAddress == null) {
        break missingId;
      }

      id = R.id.text_tranfer_list_shop;
      TextView textTranferListShop = ViewBindings.findChildViewById(rootView, id);
      if (textTranferListShop == null) {
        break missingId;
      }

      // TransferDetailsBinding uses the same ID, but the search covers only this item's root, so
      // views from the two layouts do not mix.
      id = R.id.text_transfer_distance;
      TextView textTransferDistance = ViewBindings.findChildViewById(rootView, id);
      if (textTransferDistance == null) {
        break missingId;
      }

      id = R.id.text_transfer_time;
      TextView textTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (textTransferTime == null) {
        break missingId;
      }

      // The ID tranfer_list_item_endLines does not match the field name endLines; both must be
      // edited separately.
      id = R.id.tranfer_list_item_endLines;
      View endLines = ViewBindings.findChildViewById(rootView, id);
      if (endLines == null) {
        break missingId;
      }

      return new TransferListItemBinding((LinearLayout) rootView, imgTranferSelected,
          imgTransferPhoto, textTranferAddress, textTranferListShop, textTransferDistance,
          textTransferTime, endLines);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
