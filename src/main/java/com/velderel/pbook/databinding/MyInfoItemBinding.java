/*
 * Binds the my_info_item layout, exposing its LinearLayout root and eight child views: two
 * layouts, a plain View, two ImageViews and three TextViews. inflate builds the tree and passes
 * the root to bind. bind looks up each child by ID in a fixed order and stores them in final
 * fields through the constructor. The first lookup that returns null stops the search and leads to
 * a NullPointerException naming that ID's resource, so a binding is never returned with an unset
 * field.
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

public final class MyInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Typed as plain View, so any view class under my_info_line is accepted.
   */
  @NonNull
  public final View myInfoLine;

  @NonNull
  public final RelativeLayout relPersonal;

  @NonNull
  public final ImageView toupiaoArrow;

  @NonNull
  public final TextView uage;

  @NonNull
  public final TextView uname;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView ustatus;

  public MyInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMessage,
      @NonNull View myInfoLine, @NonNull RelativeLayout relPersonal,
      @NonNull ImageView toupiaoArrow, @NonNull TextView uage, @NonNull TextView uname,
      @NonNull ImageView userIcon, @NonNull TextView ustatus) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.myInfoLine = myInfoLine;
    this.relPersonal = relPersonal;
    this.toupiaoArrow = toupiaoArrow;
    this.uage = uage;
    this.uname = uname;
    this.userIcon = userIcon;
    this.ustatus = ustatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.my_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The llMessage field is filled from the ID ll_; id is reassigned before each lookup so the
      // error path can report whichever one failed.
      id = R.id.ll_;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.rel_personal;
      RelativeLayout relPersonal = ViewBindings.findChildViewById(rootView, id);
      if (relPersonal == null) {
        break missingId;
      }

      id = R.id.toupiao_arrow;
      ImageView toupiaoArrow = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoArrow == null) {
        break missingId;
      }

      id = R.id.uage;
      TextView uage = ViewBindings.findChildViewById(rootView, id);
      if (uage == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView uname = ViewBindings.findChildViewById(rootView, id);
      if (uname == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Last lookup; if it is the only one missing, the seven earlier lookups succeed and the
      // message names ustatus.
      id = R.id.ustatus;
      TextView ustatus = ViewBindings.findChildViewById(rootView, id);
      if (ustatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new MyInfoItemBinding((LinearLayout) rootView, llMessage, myInfoLine, relPersonal,
          toupiaoArrow, uage, uname, userIcon, ustatus);
    }
    // Reached only through a break; getResourceName expands the int id into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
