/*
 * Binds the my_message_list layout, giving a LinearLayout root with two ImageViews, a FrameLayout
 * and four TextViews. inflate creates the view tree and hands its root to bind. bind resolves
 * seven child IDs in order from del_flag to user_title_message and passes them to the constructor.
 * A missing child stops the search at that ID and throws a NullPointerException with its resource
 * name, so every field of a returned binding refers to a view found under the same root.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class MyMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView delFlag;

  /**
   * Typed as FrameLayout, so the view under R.id.relativeItem must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout relativeItem;

  @NonNull
  public final TextView timeMessage;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final TextView unreadmsg;

  @NonNull
  public final ImageView userIconMessage;

  @NonNull
  public final TextView userTitleMessage;

  public MyMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delFlag,
      @NonNull FrameLayout relativeItem, @NonNull TextView timeMessage,
      @NonNull TextView titleMessage, @NonNull TextView unreadmsg,
      @NonNull ImageView userIconMessage, @NonNull TextView userTitleMessage) {
    this.rootView = rootView;
    this.delFlag = delFlag;
    this.relativeItem = relativeItem;
    this.timeMessage = timeMessage;
    this.titleMessage = titleMessage;
    this.unreadmsg = unreadmsg;
    this.userIconMessage = userIconMessage;
    this.userTitleMessage = userTitleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id set to the failing ID; for example, if unreadmsg is
    // missing, the first four lookups succeed and the message names unreadmsg.
    missingId: {
      id = R.id.del_flag;
      ImageView delFlag = ViewBindings.findChildViewById(rootView, id);
      if (delFlag == null) {
        break missingId;
      }

      id = R.id.relativeItem;
      FrameLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.time_message;
      TextView timeMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeMessage == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.unreadmsg;
      TextView unreadmsg = ViewBindings.findChildViewById(rootView, id);
      if (unreadmsg == null) {
        break missingId;
      }

      id = R.id.user_icon_message;
      ImageView userIconMessage = ViewBindings.findChildViewById(rootView, id);
      if (userIconMessage == null) {
        break missingId;
      }

      id = R.id.user_title_message;
      TextView userTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (userTitleMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new MyMessageListBinding((LinearLayout) rootView, delFlag, relativeItem, timeMessage,
          titleMessage, unreadmsg, userIconMessage, userTitleMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name to form the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
