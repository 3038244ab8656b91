/*
 * Wraps the forgetpasswd_finish layout, a LinearLayout root holding one Button, two
 * WithClearEditText inputs and an included header, and exposes them as final fields. The inflate
 * overloads load the layout and delegate to bind, which can also be called on an inflated root.
 * bind finds the children in a fixed order and wraps the header view in a LayoutHeaderBinding. If
 * any id is absent, it throws NullPointerException naming the first missing one.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditText;

public final class ForgetpasswdFinishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final WithClearEditText surePwdInput;

  @NonNull
  public final WithClearEditText surePwdAgainInput;

  @NonNull
  public final LayoutHeaderBinding header;

  public ForgetpasswdFinishBinding(@NonNull LinearLayout rootView, @NonNull Button finishButton,
      @NonNull WithClearEditText surePwdInput, @NonNull WithClearEditText surePwdAgainInput,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.surePwdInput = surePwdInput;
    this.surePwdAgainInput = surePwdAgainInput;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswdFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswdFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params here. If attachToParent is true, it must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.forgetpasswd_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswdFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of the lookups fixes which id is reported. If edit_surepwd and header are both
    // absent, the break happens while id is R.id.edit_surepwd, so that is the id named.
    missingId: {
      id = R.id.btn_finish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.edit_surepwd;
      WithClearEditText surePwdInput = ViewBindings.findChildViewById(rootView, id);
      if (surePwdInput == null) {
        break missingId;
      }

      id = R.id.edit_surepwd_again;
      WithClearEditText surePwdAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (surePwdAgainInput == null) {
        break missingId;
      }

      // The header is confirmed as a plain View before it is wrapped. The header field therefore
      // holds a LayoutHeaderBinding, not the view itself.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // The ids map to the fields as btn_finish to finishButton, edit_surepwd to surePwdInput and
      // edit_surepwd_again to surePwdAgainInput. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ForgetpasswdFinishBinding((LinearLayout) rootView, finishButton, surePwdInput,
          surePwdAgainInput, binding_header);
    }
    // Only reached through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
