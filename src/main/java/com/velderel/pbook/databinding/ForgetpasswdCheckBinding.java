/*
 * Wraps the forgetpasswd_check layout, a LinearLayout root holding two Buttons, two
 * WithClearEditText inputs, two TextViews and two included sub-layouts. The inflate overloads load
 * the layout and then call bind, which can also be used on an inflated root. bind finds each child
 * by id in a fixed order. It does not store the two included views directly: it hands them to
 * LayoutHeaderBinding.bind and YuyinLayoutBinding.bind and keeps those nested bindings. If any id
 * is missing, it throws NullPointerException naming the first one.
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

public final class ForgetpasswdCheckBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final WithClearEditText loginCheckInput;

  @NonNull
  public final WithClearEditText loginPhoneInput;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final YuyinLayoutBinding yuyinLayout;

  public ForgetpasswdCheckBinding(@NonNull LinearLayout rootView, @NonNull Button checkButton,
      @NonNull Button nextButton, @NonNull WithClearEditText loginCheckInput,
      @NonNull WithClearEditText loginPhoneInput, @NonNull LayoutHeaderBinding header,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull YuyinLayoutBinding yuyinLayout) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.nextButton = nextButton;
    this.loginCheckInput = loginCheckInput;
    this.loginPhoneInput = loginPhoneInput;
    this.header = header;
    this.firstText = firstText;
    this.secondText = secondText;
    this.yuyinLayout = yuyinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswdCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswdCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step, so the parent here only provides layout params. When
    // attachToParent is true, the parent has to be non-null.
    View root = inflater.inflate(R.layout.forgetpasswd_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswdCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run from btn_check to yuyinlay. The first absent id ends the block and is the one
    // reported, so if btn_next and t2 are both missing the error names btn_next.
    missingId: {
      id = R.id.btn_check;
      Button checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.edit_login_check;
      WithClearEditText loginCheckInput = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckInput == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      WithClearEditText loginPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInput == null) {
        break missingId;
      }

      // The header is first found as a plain View, so any view class is accepted here. It is only
      // turned into a binding once its presence is confirmed.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header field holds this nested binding rather than the raw view, so callers reach the
      // header's children through binding.header.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.t1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Like the header, yuyinlay is found as a View and then wrapped. A missing yuyinlay is
      // reported under this file's own message before the nested bind is attempted.
      id = R.id.yuyinlay;
      View yuyinLayout = ViewBindings.findChildViewById(rootView, id);
      if (yuyinLayout == null) {
        break missingId;
      }
      YuyinLayoutBinding binding_yuyinLayout = YuyinLayoutBinding.bind(yuyinLayout);

      // The ids map to the fields as btn_check to checkButton, btn_next to nextButton,
      // edit_login_check to loginCheckInput, edit_login_phone to loginPhoneInput, t1 to firstText
      // and t2 to secondText. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ForgetpasswdCheckBinding((LinearLayout) rootView, checkButton, nextButton,
          loginCheckInput, loginPhoneInput, binding_header, firstText, secondText,
          binding_yuyinLayout);
    }
    // The id left over from the failed lookup is turned into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
