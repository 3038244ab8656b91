/*
 * Ties the views of the courseorderwaitpay_layout resource to typed, final fields so callers can
 * reach them without their own id lookups. A caller either uses one of the inflate methods, which
 * build the tree and hand it to bind, or passes an existing tree straight to bind. bind looks up
 * thirty child views in a fixed order, throws at the first one that is absent, and otherwise
 * builds the object in one constructor call. The object keeps nothing but these references, and
 * getRoot hands back the tree root.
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

public final class CourseorderwaitpayLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it is given to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  /**
   * Bound from the btn_cancel id, not an id named after the field, and typed as ImageView while
   * sureButton is a TextView from btn_sure. Each declared type must match the layout element, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Comes from the discountlay id, and discountPriceText comes from discountprice_txt, so renaming
   * either id in the layout means changing its lookup in bind.
   */
  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img41;

  @NonNull
  public final ImageView img51;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView infoCountdowntime;

  @NonNull
  public final TextView infoMoney;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final TextView infoOriginalprice;

  @NonNull
  public final TextView infoTaocan;

  @NonNull
  public final TextView infoWait;

  @NonNull
  public final RelativeLayout layAddr;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout schloarlay;

  @NonNull
  public final TextView sholarprice;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView trueprice;

  @NonNull
  public final TextView truepricedesc;

  @NonNull
  public final RelativeLayout youhuilay;

  @NonNull
  public final TextView youhuiprice;

  public CourseorderwaitpayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ImageView cancelButton, @NonNull TextView sureButton,
      @NonNull RelativeLayout desktopTaskbar, @NonNull RelativeLayout discountLayout,
      @NonNull TextView discountPrice, @NonNull TextView discountPriceText,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView img21,
      @NonNull ImageView img41, @NonNull ImageView img51, @NonNull ImageView imgPic,
      @NonNull TextView infoCountdowntime, @NonNull TextView infoMoney, @NonNull TextView infoName,
      @NonNull TextView infoOriginalprice, @NonNull TextView infoTaocan,
      @NonNull TextView infoWait, @NonNull RelativeLayout layAddr, @NonNull ImageView leftImg,
      @NonNull TextView name, @NonNull TextView phone, @NonNull RelativeLayout schloarlay,
      @NonNull TextView sholarprice, @NonNull TextView shuoming, @NonNull TextView trueprice,
      @NonNull TextView truepricedesc, @NonNull RelativeLayout youhuilay,
      @NonNull TextView youhuiprice) {
    this.rootView = rootView;
    this.addr = addr;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.desktopTaskbar = desktopTaskbar;
    this.discountLayout = discountLayout;
    this.discountPrice = discountPrice;
    this.discountPriceText = discountPriceText;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img21 = img21;
    this.img41 = img41;
    this.img51 = img51;
    this.imgPic = imgPic;
    this.infoCountdowntime = infoCountdowntime;
    this.infoMoney = infoMoney;
    this.infoName = infoName;
    this.infoOriginalprice = infoOriginalprice;
    this.infoTaocan = infoTaocan;
    this.infoWait = infoWait;
    this.layAddr = layAddr;
    this.leftImg = leftImg;
    this.name = name;
    this.phone = phone;
    this.schloarlay = schloarlay;
    this.sholarprice = sholarprice;
    this.shuoming = shuoming;
    this.trueprice = trueprice;
    this.truepricedesc = truepricedesc;
    this.youhuilay = youhuilay;
    this.youhuiprice = youhuiprice;
  }

  /**
   * Returns the same view that was passed to bind, which is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes do not become layout params
   * until it is added to a container.
   */
  @NonNull
  public static CourseorderwaitpayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given here supplies the root's layout params. When attachToParent is true the parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static CourseorderwaitpayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs in order to search below it and cast it. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.courseorderwaitpay_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so the view is attached even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirty ids, not only one made by inflate. It either
   * returns a binding with every field set or throws; there is no partial result.
   */
  @NonNull
  public static CourseorderwaitpayLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    // Each lookup writes id first, so when a check breaks out of this labeled block, id still
    // names the view that was absent. The return inside the block is the only way past it without
    // throwing.
    missingId: {
      // For example, if addr is present but btn_cancel is not, id holds R.id.btn_cancel when the
      // break runs, the message names that id, and no view after it is looked up.
      id = R.id.addr;
      // findChildViewById searches only the children of the root and returns null if the root is
      // not a ViewGroup. An element with this id must sit below the root, and if the id is
      // repeated, the first match in child order is bound.
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.discountlay;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountprice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.discountprice_txt;
      TextView discountPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceText == null) {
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

      // img21, img41 and img51 are checked in this order, so if img21 and img41 are both missing,
      // only img21 is reported.
      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img41;
      ImageView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img51;
      ImageView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.info_countdowntime;
      TextView infoCountdowntime = ViewBindings.findChildViewById(rootView, id);
      if (infoCountdowntime == null) {
        break missingId;
      }

      id = R.id.info_money;
      TextView infoMoney = ViewBindings.findChildViewById(rootView, id);
      if (infoMoney == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_originalprice;
      TextView infoOriginalprice = ViewBindings.findChildViewById(rootView, id);
      if (infoOriginalprice == null) {
        break missingId;
      }

      id = R.id.info_taocan;
      TextView infoTaocan = ViewBindings.findChildViewById(rootView, id);
      if (infoTaocan == null) {
        break missingId;
      }

      id = R.id.info_wait;
      TextView infoWait = ViewBindings.findChildViewById(rootView, id);
      if (infoWait == null) {
        break missingId;
      }

      id = R.id.lay_addr;
      RelativeLayout layAddr = ViewBindings.findChildViewById(rootView, id);
      if (layAddr == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.schloarlay;
      RelativeLayout schloarlay = ViewBindings.findChildViewById(rootView, id);
      if (schloarlay == null) {
        break missingId;
      }

      id = R.id.sholarprice;
      TextView sholarprice = ViewBindings.findChildViewById(rootView, id);
      if (sholarprice == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.trueprice;
      TextView trueprice = ViewBindings.findChildViewById(rootView, id);
      if (trueprice == null) {
        break missingId;
      }

      id = R.id.truepricedesc;
      TextView truepricedesc = ViewBindings.findChildViewById(rootView, id);
      if (truepricedesc == null) {
        break missingId;
      }

      id = R.id.youhuilay;
      RelativeLayout youhuilay = ViewBindings.findChildViewById(rootView, id);
      if (youhuilay == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local above is non-null, so the
      // constructor receives them without further checks.
      id = R.id.youhuiprice;
      TextView youhuiprice = ViewBindings.findChildViewById(rootView, id);
      if (youhuiprice == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here, after all the child lookups have passed.
      return new CourseorderwaitpayLayoutBinding((LinearLayout) rootView, addr, cancelButton,
          sureButton, desktopTaskbar, discountLayout, discountPrice, discountPriceText, headerLeft,
          headerText, img21, img41, img51, imgPic, infoCountdowntime, infoMoney, infoName,
          infoOriginalprice, infoTaocan, infoWait, layAddr, leftImg, name, phone, schloarlay,
          sholarprice, shuoming, trueprice, truepricedesc, youhuilay, youhuiprice);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers handling a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
