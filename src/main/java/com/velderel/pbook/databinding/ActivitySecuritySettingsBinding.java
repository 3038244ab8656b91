/*
 * Binds the activity_security_settings layout to nineteen typed view fields plus its LinearLayout
 * root. Both inflate methods build the tree and pass it into bind. bind resolves each id in a
 * fixed sequence and only then calls the constructor, so a binding exists only when all nineteen
 * views were found. Several fields have names that differ from their ids, so the comments below
 * give the id each one comes from. The binding keeps nothing but its final fields and neither adds
 * listeners nor changes the views.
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

public final class ActivitySecuritySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.desktop_taskbar.
   */
  @NonNull
  public final RelativeLayout taskbarLayout;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView loginPwdArrow;

  /**
   * Bound from R.id.info_login_pwd, while loginPwdText comes from R.id.text_login_pwd.
   */
  @NonNull
  public final TextView loginPwdInfo;

  @NonNull
  public final RelativeLayout loginPwdLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final View loginPwdLine;

  /**
   * Bound from R.id.rl_logout.
   */
  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final TextView loginPwdText;

  @NonNull
  public final ImageView userMobileArrow;

  /**
   * Typed as TextView, so the view carrying R.id.user_mobile_icon must be a TextView for bind to
   * succeed.
   */
  @NonNull
  public final TextView userMobileIcon;

  @NonNull
  public final RelativeLayout userMobileLayout;

  @NonNull
  public final View userMobileLine;

  /**
   * Bound from R.id.user_mobile_line_boottom, separate from userMobileLine, which uses
   * R.id.user_mobile_line.
   */
  @NonNull
  public final View userMobileBottomLine;

  @NonNull
  public final ImageView userMobilePlugin;

  /**
   * Bound from R.id.user_mobile_qzonenewnum.
   */
  @NonNull
  public final TextView userMobileBadge;

  @NonNull
  public final TextView userMobileText;

  /**
   * Bound from R.id.view, the same id constant the other bindings look up; each lookup searches
   * only below its own root, so they do not clash.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters are matched by position, and many share a type. Swapping two RelativeLayout or
   * TextView arguments here or in bind would still compile but point fields at the wrong views.
   */
  public ActivitySecuritySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout taskbarLayout, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView loginPwdArrow, @NonNull TextView loginPwdInfo,
      @NonNull RelativeLayout loginPwdLayout, @NonNull ImageView leftImage,
      @NonNull View loginPwdLine, @NonNull RelativeLayout logoutLayout,
      @NonNull TextView loginPwdText, @NonNull ImageView userMobileArrow,
      @NonNull TextView userMobileIcon, @NonNull RelativeLayout userMobileLayout,
      @NonNull View userMobileLine, @NonNull View userMobileBottomLine,
      @NonNull ImageView userMobilePlugin, @NonNull TextView userMobileBadge,
      @NonNull TextView userMobileText, @NonNull View divider) {
    this.rootView = rootView;
    this.taskbarLayout = taskbarLayout;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.loginPwdArrow = loginPwdArrow;
    this.loginPwdInfo = loginPwdInfo;
    this.loginPwdLayout = loginPwdLayout;
    this.leftImage = leftImage;
    this.loginPwdLine = loginPwdLine;
    this.logoutLayout = logoutLayout;
    this.loginPwdText = loginPwdText;
    this.userMobileArrow = userMobileArrow;
    this.userMobileIcon = userMobileIcon;
    this.userMobileLayout = userMobileLayout;
    this.userMobileLine = userMobileLine;
    this.userMobileBottomLine = userMobileBottomLine;
    this.userMobilePlugin = userMobilePlugin;
    this.userMobileBadge = userMobileBadge;
    this.userMobileText = userMobileText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, which is the view bind
    // expects; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_security_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run top to bottom, so the error names the first missing id; if user_mobile_text
      // and view were both absent, user_mobile_text is reported.
      id = R.id.desktop_taskbar;
      RelativeLayout taskbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskbarLayout == null) {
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

      id = R.id.img_login_pwd_arrow;
      ImageView loginPwdArrow = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdArrow == null) {
        break missingId;
      }

      id = R.id.info_login_pwd;
      TextView loginPwdInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdInfo == null) {
        break missingId;
      }

      id = R.id.lay_login_pwd;
      RelativeLayout loginPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.login_pwd_line;
      View loginPwdLine = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLine == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.text_login_pwd;
      TextView loginPwdText = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdText == null) {
        break missingId;
      }

      id = R.id.user_mobile_arrow;
      ImageView userMobileArrow = ViewBindings.findChildViewById(rootView, id);
      if (userMobileArrow == null) {
        break missingId;
      }

      id = R.id.user_mobile_icon;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking to missingId.
      TextView userMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (userMobileIcon == null) {
        break missingId;
      }

      id = R.id.user_mobile_layout;
      RelativeLayout userMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMobileLayout == null) {
        break missingId;
      }

      id = R.id.user_mobile_line;
      View userMobileLine = ViewBindings.findChildViewById(rootView, id);
      if (userMobileLine == null) {
        break missingId;
      }

      id = R.id.user_mobile_line_boottom;
      View userMobileBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (userMobileBottomLine == null) {
        break missingId;
      }

      id = R.id.user_mobile_plugin;
      ImageView userMobilePlugin = ViewBindings.findChildViewById(rootView, id);
      if (userMobilePlugin == null) {
        break missingId;
      }

      id = R.id.user_mobile_qzonenewnum;
      TextView userMobileBadge = ViewBindings.findChildViewById(rootView, id);
      if (userMobileBadge == null) {
        break missingId;
      }

      id = R.id.user_mobile_text;
      TextView userMobileText = ViewBindings.findChildViewById(rootView, id);
      if (userMobileText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the layout root is some other
      // type, even though every child was found.
      return new ActivitySecuritySettingsBinding((LinearLayout) rootView, taskbarLayout, headerLeft,
          headerText, loginPwdArrow, loginPwdInfo, loginPwdLayout, leftImage, loginPwdLine,
          logoutLayout, loginPwdText, userMobileArrow, userMobileIcon, userMobileLayout,
          userMobileLine, userMobileBottomLine, userMobilePlugin, userMobileBadge, userMobileText,
          divider);
    }
    // Reached only through a break, so id is the failed lookup, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
