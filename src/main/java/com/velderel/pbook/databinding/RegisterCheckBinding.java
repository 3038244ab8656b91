/*
 * Holds typed references to every view of the register_check layout that callers need, so they
 * avoid their own findViewById calls. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each required child by id, wraps the header and yuyinlay includes in
 * their own bindings, and hands everything to the constructor. The first child it cannot find
 * stops bind with a NullPointerException naming that id, so a binding returned by inflate or bind
 * has every field set.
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

/** Client-side ViewBinding for the register/check screen. */
public final class RegisterCheckBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind gets it by casting the view it is
   * given, so a root that is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WithClearEditText editLoginCheck;

  @NonNull
  public final WithClearEditText editLoginPhone;

  /**
   * Nested binding for the included header layout rather than a raw view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView registerPlan;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final YuyinLayoutBinding yuyinlay;

  /**
   * Stores the views exactly as given with no lookup or null check, so any caller other than bind
   * must pass already resolved views.
   */
  public RegisterCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnNext, @NonNull WithClearEditText editLoginCheck,
      @NonNull WithClearEditText editLoginPhone, @NonNull LayoutHeaderBinding header,
      @NonNull TextView registerPlan, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull YuyinLayoutBinding yuyinlay) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnNext = btnNext;
    this.editLoginCheck = editLoginCheck;
    this.editLoginPhone = editLoginPhone;
    this.header = header;
    this.registerPlan = registerPlan;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.yuyinlay = yuyinlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the root by hand below, so the parent
    // still supplies layout params while bind receives the layout root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.register_check, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null leaves this block with id still holding that
    // view's id; if btn_check and btn_next are found but edit_login_check is absent, the code
    // after the block reports edit_login_check and the later views are never searched.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_login_check;
      WithClearEditText editLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (editLoginCheck == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      WithClearEditText editLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPhone == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding never receives a null view.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.register_plan;
      TextView registerPlan = ViewBindings.findChildViewById(rootView, id);
      if (registerPlan == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.yuyinlay;
      View yuyinlay = ViewBindings.findChildViewById(rootView, id);
      if (yuyinlay == null) {
        break missingId;
      }
      YuyinLayoutBinding yuyinlayBinding = YuyinLayoutBinding.bind(yuyinlay);

      // Reached only when all ten lookups succeeded.
      return new RegisterCheckBinding((LinearLayout) rootView, btnCheck, btnNext, editLoginCheck,
          editLoginPhone, headerBinding, registerPlan, t1, t2, t3, yuyinlayBinding);
    }
    // getResourceName turns the failing numeric id into a name of the form package:type/entry, for
    // example one ending in id/t2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
