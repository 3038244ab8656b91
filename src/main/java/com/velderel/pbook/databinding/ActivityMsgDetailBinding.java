/*
 * Binds the activity_msg_detail layout, whose root is a LinearLayout, and exposes its header,
 * text, layout and image children as final fields. bind finds each required child by id, stopping
 * at the first missing one and throwing a NullPointerException with that id's name. The header
 * child is not kept as a plain view: it is passed to LayoutHeaderBinding.bind, so callers reach
 * the header's own views through a nested binding.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding for the included header, not the header view itself.
   */
  @NonNull
  public final LayoutHeaderBinding headerMessage;

  @NonNull
  public final TextView infoMsgText;

  /**
   * Filled from the view with id lay_msg_detail.
   */
  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView timeMsgText;

  @NonNull
  public final TextView titleMsgText;

  @NonNull
  public final ImageView userIconMsginfo;

  /**
   * Only assigns fields. bind supplies the LinearLayout root and the nested header binding already
   * built.
   */
  public ActivityMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding headerMessage, @NonNull TextView infoMsgText,
      @NonNull LinearLayout detailLayout, @NonNull TextView timeMsgText, @NonNull TextView titleMsgText,
      @NonNull ImageView userIconMsginfo) {
    this.rootView = rootView;
    this.headerMessage = headerMessage;
    this.infoMsgText = infoMsgText;
    this.detailLayout = detailLayout;
    this.timeMsgText = timeMsgText;
    this.titleMsgText = titleMsgText;
    this.userIconMsginfo = userIconMsginfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below when requested.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed id, which the code
    // after the block reports.
    missingId: {
      id = R.id.header_message;
      View headerMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerMessage == null) {
        break missingId;
      }
      // The header view is wrapped right after it is found and before any later lookup. A missing
      // header therefore stops bind before LayoutHeaderBinding.bind is reached.
      LayoutHeaderBinding binding_headerMessage = LayoutHeaderBinding.bind(headerMessage);

      id = R.id.info_msg;
      TextView infoMsg = ViewBindings.findChildViewById(rootView, id);
      if (infoMsg == null) {
        break missingId;
      }

      id = R.id.lay_msg_detail;
      LinearLayout layMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMsgDetail == null) {
        break missingId;
      }

      id = R.id.time_msg;
      TextView timeMsg = ViewBindings.findChildViewById(rootView, id);
      if (timeMsg == null) {
        break missingId;
      }

      id = R.id.title_msg;
      TextView titleMsg = ViewBindings.findChildViewById(rootView, id);
      if (titleMsg == null) {
        break missingId;
      }

      id = R.id.user_icon_msginfo;
      ImageView userIconMsginfo = ViewBindings.findChildViewById(rootView, id);
      if (userIconMsginfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, binding_headerMessage, infoMsg,
          layMsgDetail, timeMsg, titleMsg, userIconMsginfo);
    }
    // The failing int id is turned into its resource name, for example "id/title_msg" when only
    // that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
