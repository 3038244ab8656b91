/*
 * Binds the login_fragment layout, giving a LinearLayout root with a Button, two WithClearEditText
 * inputs and a TextView. inflate builds the view tree and passes its root to bind, which looks up
 * btn_login, edit_login_phone, edit_login_psd and forget_pwd_tv in that order. The first ID with
 * no matching view ends the search and produces a NullPointerException carrying that ID's resource
 * name, so a returned binding has every field set.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditText;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final WithClearEditText editLoginPhone;

  @NonNull
  public final WithClearEditText editLoginPsd;

  @NonNull
  public final TextView forgetPwdTv;

  public LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull WithClearEditText editLoginPhone, @NonNull WithClearEditText editLoginPsd,
      @NonNull TextView forgetPwdTv) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editLoginPhone = editLoginPhone;
    this.editLoginPsd = editLoginPsd;
    this.forgetPwdTv = forgetPwdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation, rather than inside inflate, keeps the returned view the
    // layout root; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      // The generic lookup is cast to WithClearEditText on assignment, so a view of another class
      // under this ID throws ClassCastException instead of falling to the missing-view path.
      WithClearEditText editLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.edit_login_psd;
      WithClearEditText editLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPsd == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
        break missingId;
      }

      return new LoginFragmentBinding((LinearLayout) rootView, btnLogin, editLoginPhone,
          editLoginPsd, forgetPwdTv);
    }
    // Reached only via break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
