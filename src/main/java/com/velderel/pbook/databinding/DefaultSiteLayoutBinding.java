/*
 * Collects the views of the default_site_layout layout into final fields: eighteen children around
 * a LinearLayout root, mixing plain Views, ImageViews, TextViews, LinearLayouts and
 * RelativeLayouts. The inflate overloads create the tree and hand its root to bind, which resolves
 * each id in alphabetical order and calls the constructor only when all were found. Otherwise it
 * throws with the first missing id, so no partly built binding is returned.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class DefaultSiteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, as is topline, so these two ids accept any view type; the other fields'
   * assignments in bind cast and can throw ClassCastException.
   */
  @NonNull
  public final View bottomline;

  @NonNull
  public final ImageView courseRecordArrow;

  /**
   * Must be a RelativeLayout, like laySee; headerLeft and layShow are the LinearLayout children.
   */
  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imgTranferSelected;

  @NonNull
  public final ImageView imgTransferPhoto;

  @NonNull
  public final RelativeLayout laySee;

  @NonNull
  public final LinearLayout layShow;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightOneImg;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textTranferAddress;

  @NonNull
  public final TextView textTranferListShop;

  @NonNull
  public final TextView textTransferDistance;

  @NonNull
  public final TextView textTransferTime;

  @NonNull
  public final View topline;

  /**
   * Nineteen parameters, root first and then the children in the same alphabetical order bind
   * uses; many share a type, so a swapped argument still compiles.
   */
  public DefaultSiteLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bottomline,
      @NonNull ImageView courseRecordArrow, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull ImageView imgTranferSelected, @NonNull ImageView imgTransferPhoto,
      @NonNull RelativeLayout laySee, @NonNull LinearLayout layShow, @NonNull ImageView leftImg,
      @NonNull ImageView rightOneImg, @NonNull ImageView rightTwoImg, @NonNull TextView shuoming,
      @NonNull TextView textTranferAddress, @NonNull TextView textTranferListShop,
      @NonNull TextView textTransferDistance, @NonNull TextView textTransferTime,
      @NonNull View topline) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.courseRecordArrow = courseRecordArrow;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.imgTranferSelected = imgTranferSelected;
    this.imgTransferPhoto = imgTransferPhoto;
    this.laySee = laySee;
    this.layShow = layShow;
    this.leftImg = leftImg;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.shuoming = shuoming;
    this.textTranferAddress = textTranferAddress;
    this.textTranferListShop = textTranferListShop;
    this.textTransferDistance = textTransferDistance;
    this.textTransferTime = textTransferTime;
    this.topline = topline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, so callers attach or show this
    // view.
    return rootView;
  }

  @NonNull
  public static DefaultSiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach is done below, so attachToParent
    // true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.default_site_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSiteLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break exits with id set to the failed lookup; if both shuoming and topline are absent,
    // shuoming is reported because it comes earlier.
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.course_record_arrow;
      ImageView courseRecordArrow = ViewBindings.findChildViewById(rootView, id);
      if (courseRecordArrow == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // This id and img_transfer_photo below are separate resources, and both are required.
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

      id = R.id.lay_see;
      RelativeLayout laySee = ViewBindings.findChildViewById(rootView, id);
      if (laySee == null) {
        break missingId;
      }

      id = R.id.lay_show;
      LinearLayout layShow = ViewBindings.findChildViewById(rootView, id);
      if (layShow == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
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

      // Last lookup; reaching the return below means all eighteen children were found.
      id = R.id.topline;
      View topline = ViewBindings.findChildViewById(rootView, id);
      if (topline == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; if the layout's top view is another type, this throws
      // rather than returning a binding.
      return new DefaultSiteLayoutBinding((LinearLayout) rootView, bottomline, courseRecordArrow,
          desktopTaskbar, headerLeft, headerText, imgTranferSelected, imgTransferPhoto, laySee,
          layShow, leftImg, rightOneImg, rightTwoImg, shuoming, textTranferAddress,
          textTranferListShop, textTransferDistance, textTransferTime, topline);
    }
    // The id from the failed step is turned into its resource name, for instance one ending in
    // id/lay_show, and joined into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so the failure propagates out of bind and either inflate
    // overload to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
