/*
 * Binds the transfer_details layout, whose root is a FrameLayout, to twelve typed child-view
 * fields. inflate builds the tree from that layout and passes its root to bind. bind looks up each
 * child ID in turn and stops at the first one that is absent; otherwise it calls the constructor
 * with the root and every view it found. A missing ID ends in a NullPointerException naming that
 * resource, so a layout edit that removes or renames an ID shows up the first time this binding is
 * built.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class TransferDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.button_transfer_selected, so renaming this field does not change the ID bind
   * looks for, and renaming the ID means editing the lookup in bind.
   */
  @NonNull
  public final Button transferSelectButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgTransferPhone;

  @NonNull
  public final LinearLayout layoutTransferDetailsBrack;

  /**
   * Views inside this ScrollView are still reachable through the other fields, because the lookups
   * in bind search the whole tree below the root, not only its direct children.
   */
  @NonNull
  public final ScrollView scrollTransferDetails;

  @NonNull
  public final TextView textTransferDistance;

  @NonNull
  public final TextView textTransferGetBookTime;

  @NonNull
  public final TextView textTransferStationAddress;

  @NonNull
  public final TextView textTransferStationName;

  @NonNull
  public final TextView textTransferStationPhone;

  @NonNull
  public final ImageView transferStationPhoto;

  /**
   * Parameters follow the field order, and bind passes its locals in the same positions, so a new
   * view needs a field, a parameter and an argument added at matching positions.
   */
  public TransferDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button transferSelectButton, @NonNull ImageView imageView1,
      @NonNull ImageView imgLocation, @NonNull ImageView imgTransferPhone,
      @NonNull LinearLayout layoutTransferDetailsBrack, @NonNull ScrollView scrollTransferDetails,
      @NonNull TextView textTransferDistance, @NonNull TextView textTransferGetBookTime,
      @NonNull TextView textTransferStationAddress, @NonNull TextView textTransferStationName,
      @NonNull TextView textTransferStationPhone, @NonNull ImageView transferStationPhoto) {
    this.rootView = rootView;
    this.transferSelectButton = transferSelectButton;
    this.imageView1 = imageView1;
    this.imgLocation = imgLocation;
    this.imgTransferPhone = imgTransferPhone;
    this.layoutTransferDetailsBrack = layoutTransferDetailsBrack;
    this.scrollTransferDetails = scrollTransferDetails;
    this.textTransferDistance = textTransferDistance;
    this.textTransferGetBookTime = textTransferGetBookTime;
    this.textTransferStationAddress = textTransferStationAddress;
    this.textTransferStationName = textTransferStationName;
    this.textTransferStationPhone = textTransferStationPhone;
    this.transferStationPhoto = transferStationPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts; with true, inflate
    // would return the parent. Attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it with
    // break, without a flag or nested ifs.
    missingId: {
      id = R.id.button_transfer_selected;
      Button transferSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (transferSelectButton == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_transfer_phone;
      ImageView imgTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferPhone == null) {
        break missingId;
      }

      id = R.id.layout_transfer_details_brack;
      LinearLayout layoutTransferDetailsBrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferDetailsBrack == null) {
        break missingId;
      }

      id = R.id.scroll_transfer_details;
      ScrollView scrollTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollTransferDetails == null) {
        break missingId;
      }

      // TransferListItemBinding looks up the same R.id.text_transfer_distance; each binding
      // searches only below its own root, so the two layouts' views are never confused.
      id = R.id.text_transfer_distance;
      TextView textTransferDistance = ViewBindings.findChildViewById(rootView, id);
      if (textTransferDistance == null) {
        break missingId;
      }

      id = R.id.text_transfer_get_book_time;
      TextView textTransferGetBookTime = ViewBindings.findChildViewById(rootView, id);
      if (textTransferGetBookTime == null) {
        break missingId;
      }

      id = R.id.text_transfer_station_address;
      TextView textTransferStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (textTransferStationAddress == null) {
        break missingId;
      }

      id = R.id.text_transfer_station_name;
      TextView textTransferStationName = ViewBindings.findChildViewById(rootView, id);
      if (textTransferStationName == null) {
        break missingId;
      }

      id = R.id.text_transfer_station_phone;
      TextView textTransferStationPhone = ViewBindings.findChildViewById(rootView, id);
      if (textTransferStationPhone == null) {
        break missingId;
      }

      id = R.id.transfer_station_photo;
      ImageView transferStationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transferStationPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new TransferDetailsBinding((FrameLayout) rootView, transferSelectButton, imageView1,
          imgLocation, imgTransferPhone, layoutTransferDetailsBrack, scrollTransferDetails,
          textTransferDistance, textTransferGetBookTime, textTransferStationAddress,
          textTransferStationName, textTransferStationPhone, transferStationPhoto);
    }
    // For example, a missing img_location gives the message "Missing required view with ID: "
    // followed by the full name ending in :id/img_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
