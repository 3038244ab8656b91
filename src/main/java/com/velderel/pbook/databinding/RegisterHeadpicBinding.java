/*
 * Binds the register_headpic layout by resolving its name field, its included header and its user
 * icon by id, in that order, and then building the binding. Both inflate overloads end in bind,
 * and bind fails with a NullPointerException naming the first child it cannot find, so a
 * constructed binding holds no null view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.WithClearEditText;

/** Client-side ViewBinding for the register/headpic screen. */
public final class RegisterHeadpicBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WithClearEditText editLoginName;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView userIcon;

  public RegisterHeadpicBinding(@NonNull LinearLayout rootView,
      @NonNull WithClearEditText editLoginName, @NonNull LayoutHeaderBinding header,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.editLoginName = editLoginName;
    this.header = header;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterHeadpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterHeadpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so the parent only lends layout params and
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.register_headpic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterHeadpicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If edit_login_name is found but header is not, the break leaves id set to R.id.header and
    // user_icon is never looked up.
    missingId: {
      id = R.id.edit_login_name;
      WithClearEditText editLoginName = ViewBindings.findChildViewById(rootView, id);
      if (editLoginName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested binding never receives a null
      // view.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new RegisterHeadpicBinding((LinearLayout) rootView, editLoginName, headerBinding,
          userIcon);
    }
    // The id left by the failed lookup is turned into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
