/*
 * Holds typed references to a LinearLayout root and 19 child views of one layout, including two
 * fields of the project's WithClearEditTextwithnoborder type. Callers get an instance from
 * inflate, which builds the tree, or from bind with an existing root. bind looks up every child by
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. Unlike the other bindings, each field name here matches the id it is
 * bound to.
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
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

public final class ActivityRegister2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Because findChildViewById is generic, the result is cast to this widget type when assigned in
   * bind; an id used on a view of another class throws ClassCastException there.
   */
  @NonNull
  public final WithClearEditTextwithnoborder editLoginPhone;

  @NonNull
  public final WithClearEditTextwithnoborder editLoginPwd;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout loginit;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * The argument order in bind must follow this parameter list; several parameters share a type,
   * so a swap would still compile.
   */
  public ActivityRegister2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar,
      @NonNull WithClearEditTextwithnoborder editLoginPhone,
      @NonNull WithClearEditTextwithnoborder editLoginPwd, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView img, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView ivAgree, @NonNull RelativeLayout lay,
      @NonNull RelativeLayout lay2, @NonNull ImageView leftImg, @NonNull LinearLayout loginit,
      @NonNull TextView textView3, @NonNull TextView tvAgree, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txt5) {
    this.rootView = rootView;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.editLoginPhone = editLoginPhone;
    this.editLoginPwd = editLoginPwd;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.ivAgree = ivAgree;
    this.lay = lay;
    this.lay2 = lay2;
    this.leftImg = leftImg;
    this.loginit = loginit;
    this.textView3 = textView3;
    this.tvAgree = tvAgree;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegister2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching, and attaching is done by hand
    // below. If attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_register2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree at once, so a layout missing an expected id fails during inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2LayoutBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // The 19 lookups run in this order and stop at the first miss. For example, if header_text and
    // txt5 are both absent, id is R.id.header_text when the block is left, and txt5 is never
    // checked.
    missingId: {
      id = R.id.avv;
      View avv = ViewBindings.findChildViewById(rootView, id);
      if (avv == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      // Both edit fields are looked up with the same generic call; only the declared local type
      // decides the cast.
      WithClearEditTextwithnoborder editLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.edit_login_pwd;
      WithClearEditTextwithnoborder editLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPwd == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.loginit;
      LinearLayout loginit = ViewBindings.findChildViewById(rootView, id);
      if (loginit == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new ActivityRegister2LayoutBinding((LinearLayout) rootView, avv, desktopTaskbar,
          editLoginPhone, editLoginPwd, headerLeft, headerText, img, img2, img3, ivAgree, lay, lay2,
          leftImg, loginit, textView3, tvAgree, txt3, txt4, txt5);
    }
    // id still holds the id that failed. getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
