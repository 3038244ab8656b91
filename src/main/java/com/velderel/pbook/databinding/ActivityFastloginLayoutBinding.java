package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditTextwithnoborder;

/**
 * Holds the views of activity_fastlogin_layout, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityFastloginLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WithClearEditTextwithnoborder phoneInput;

  @NonNull
  public final View loginit;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View wechatLogin;

  @NonNull
  public final View close;

  @NonNull
  public final View fastreg;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final View justlookaround;

  private ActivityFastloginLayoutBinding(@NonNull LinearLayout rootView, @NonNull WithClearEditTextwithnoborder phoneInput, @NonNull View loginit, @NonNull View statusBar, @NonNull View wechatLogin, @NonNull View close, @NonNull View fastreg, @NonNull TextView txt3, @NonNull View justlookaround) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.loginit = loginit;
    this.statusBar = statusBar;
    this.wechatLogin = wechatLogin;
    this.close = close;
    this.fastreg = fastreg;
    this.txt3 = txt3;
    this.justlookaround = justlookaround;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastloginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_fastlogin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastloginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phone_input;
      WithClearEditTextwithnoborder phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.loginit;
      View loginit = ViewBindings.findChildViewById(rootView, id);
      if (loginit == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      View wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fastreg;
      View fastreg = ViewBindings.findChildViewById(rootView, id);
      if (fastreg == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.justlookaround;
      View justlookaround = ViewBindings.findChildViewById(rootView, id);
      if (justlookaround == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_fastlogin_layout is not a LinearLayout.
      return new ActivityFastloginLayoutBinding((LinearLayout) rootView, phoneInput, loginit, statusBar, wechatLogin, close, fastreg, txt3, justlookaround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
