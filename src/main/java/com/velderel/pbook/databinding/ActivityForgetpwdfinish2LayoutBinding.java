/*
 * Gives typed access to the views of the activity_forgetpwdfinish2_layout layout, whose root is a
 * LinearLayout holding two EditText fields among header and image views. Either inflate method
 * builds the tree and passes it to bind. bind looks up eleven children by id in a fixed order and
 * gives them, with the root, to the constructor. bind can also wrap a tree inflated elsewhere, as
 * long as every id is present beneath it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityForgetpwdfinish2LayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever class the layout puts under id avv is accepted without a cast
   * failure.
   */
  @NonNull
  public final View avv;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  /**
   * Filled from id edit_login_phone. loginPwd likewise comes from edit_login_pwd.
   */
  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final EditText loginPwd;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView leftImage;

  /**
   * Filled from id loginit.
   */
  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView text6;

  /**
   * Only assigns, so callers that construct directly instead of through bind get no id checks.
   */
  public ActivityForgetpwdfinish2LayoutBinding(@NonNull LinearLayout rootView, @NonNull View avv,
      @NonNull RelativeLayout desktopTaskbar, @NonNull EditText loginPhone,
      @NonNull EditText loginPwd, @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView leftImage,
      @NonNull LinearLayout loginContainer, @NonNull TextView text6) {
    this.rootView = rootView;
    this.avv = avv;
    this.desktopTaskbar = desktopTaskbar;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.image2 = image2;
    this.image3 = image3;
    this.leftImage = leftImage;
    this.loginContainer = loginContainer;
    this.text6 = text6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetpwdfinish2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetpwdfinish2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent shape the layout parameters.
    // Attachment happens only in the addView step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forgetpwdfinish2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetpwdfinish2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any step lands after the block with id holding the failed id. For example, if
    // img2 and txt6 were both absent, only img2 would be reported, because it is checked earlier.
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
      EditText loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.edit_login_pwd;
      EditText loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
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

      id = R.id.img2;
      // The ids img2, img3 and txt6 are kept in the fields image2, image3 and text6.
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.loginit;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityForgetpwdfinish2LayoutBinding((LinearLayout) rootView, avv, desktopTaskbar,
          loginPhone, loginPwd, headerLeft, headerText, image2, image3, leftImage, loginContainer,
          text6);
    }
    // getResourceName gives the id's full resource name, so the message reads Missing required
    // view with ID: followed by a name such as package:id/txt6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
