/*
 * Holds typed references to the views of the password login layout, so an activity can reach them
 * without repeated lookups. Both inflate methods inflate R.layout.activity_pwdlogin_layout and
 * pass the root to bind. bind finds twenty required views by ID and hands them to the constructor,
 * along with the root cast to LinearLayout. The first ID that cannot be found stops binding with a
 * NullPointerException naming it, so an instance exists only when every listed view is present.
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

public final class ActivityPwdloginLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same object, and the root field below points
   * at it too.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID avv; it is typed only as View, so any view class under that ID
   * satisfies it.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Bound from edit_login_phone, while pwdInput below comes from edit_login_pwd; both must be the
   * project's WithClearEditTextwithnoborder type or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final WithClearEditTextwithnoborder phoneInput;

  @NonNull
  public final WithClearEditTextwithnoborder pwdInput;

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
  public final ImageView agreeIcon;

  /**
   * Bound from the ID lay, and contentLayer2 below from lay2.
   */
  @NonNull
  public final RelativeLayout contentLayer;

  @NonNull
  public final RelativeLayout contentLayer2;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Bound from the ID loginit rather than an ID matching the field name.
   */
  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Not looked up by ID: bind casts the root view itself to LinearLayout, so this field and
   * rootView hold the same object.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from tv_agree; text3 below comes from txt3, while txt4 to txt6 keep their ID names.
   */
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  /**
   * Stores each reference as given, with no checks. bind passes its arguments by position, so any
   * change to this parameter order must be repeated in the call there, or views land in the wrong
   * fields.
   */
  public ActivityPwdloginLayoutBinding(@NonNull LinearLayout rootView, @NonNull View overlayView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull WithClearEditTextwithnoborder phoneInput,
      @NonNull WithClearEditTextwithnoborder pwdInput, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView img, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView agreeIcon, @NonNull RelativeLayout contentLayer,
      @NonNull RelativeLayout contentLayer2, @NonNull ImageView leftImg, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout loginLayout, @NonNull LinearLayout root, @NonNull TextView agreeText,
      @NonNull TextView text3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txt6) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.desktopTaskbar = desktopTaskbar;
    this.phoneInput = phoneInput;
    this.pwdInput = pwdInput;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.img = img;
    this.img2 = img2;
    this.img3 = img3;
    this.agreeIcon = agreeIcon;
    this.contentLayer = contentLayer;
    this.contentLayer2 = contentLayer2;
    this.leftImg = leftImg;
    this.llAgree = llAgree;
    this.loginLayout = loginLayout;
    this.root = root;
    this.agreeText = agreeText;
    this.text3 = text3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to turn them
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdloginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root instead of the parent,
    // and bind always receives the layout's own root. Attaching is done separately below, which
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwdlogin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdloginLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is reported.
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

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.loginit;
      LinearLayout loginit = ViewBindings.findChildViewById(rootView, id);
      if (loginit == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      return new ActivityPwdloginLayoutBinding((LinearLayout) rootView, avv, desktopTaskbar,
          editLoginPhone, editLoginPwd, headerLeft, headerText, img, img2, img3, ivAgree, lay,
          lay2, leftImg, llAgree, loginit, root, tvAgree, txt3, txt4, txt5, txt6);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its name in
    // package:type/entry form; for example, a missing tv_agree yields a message ending in its
    // id/tv_agree entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
