/*
 * Binds kindergarten_list_item, a LinearLayout with two images, four text views for address, shop
 * name, distance and time, and an end-line view. inflate builds the tree, optionally adds it to a
 * parent, and gives it to bind. bind looks up the seven children by id in declaration order. It
 * builds the binding only if every child is found. The first missing child ends the search and is
 * named in a NullPointerException, and the views after it are never checked.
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

/**
 * A view Bindings class for the layout kindergarten_list_item.xml
 */
public final class KindergartenListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView transferSelected;

  @NonNull
  public final ImageView transferPhoto;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView time;

  /**
   * Declared as a plain View, so a view of any class with the matching id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View endLine;

  public KindergartenListItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView transferSelected, @NonNull ImageView transferPhoto,
      @NonNull TextView address, @NonNull TextView shopName, @NonNull TextView distance,
      @NonNull TextView time, @NonNull View endLine) {
    this.root = root;
    this.transferSelected = transferSelected;
    this.transferPhoto = transferPhoto;
    this.address = address;
    this.shopName = shopName;
    this.distance = distance;
    this.time = time;
    this.endLine = endLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KindergartenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KindergartenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params. The explicit addView afterwards means
    // a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.kindergarten_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KindergartenListItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, each setting id first. If the first four are found but
    // text_transfer_distance is not, the loop breaks with id equal to R.id.text_transfer_distance,
    // and text_transfer_time and tranfer_list_item_endLines are never looked up. The ids are used
    // exactly as declared in the resources, including their mixed spellings.
    missingId: {
      id = R.id.img_tranfer_selected;
      ImageView transferSelected = ViewBindings.findChildViewById(rootView, id);
      if (transferSelected == null) {
        break missingId;
      }

      id = R.id.img_transfer_photo;
      ImageView transferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (transferPhoto == null) {
        break missingId;
      }

      id = R.id.text_tranfer_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.text_tranfer_list_shop;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.text_transfer_distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.text_transfer_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tranfer_list_item_endLines;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      // Reached only when all seven children are present. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new KindergartenListItemBinding((LinearLayout) rootView, transferSelected,
          transferPhoto, address, shopName, distance, time, endLine);
    }
    // The resource name has the form "package:id/entry", for example
    // "com.velderel.pbook:id/text_transfer_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
