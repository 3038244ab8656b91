/*
 * Binds the server_center_customer layout, a LinearLayout root with ten required child views:
 * TextViews, RelativeLayouts, ImageViews, a ConstraintLayout and one untyped View. inflate creates
 * the tree from the layout resource and passes it to bind. bind looks up each child by ID in
 * declaration order and constructs the binding only after all ten are found. The first absent ID
 * ends the search and is reported through a NullPointerException carrying its resource name, so a
 * partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ServerCenterCustomerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView huiText;

  @NonNull
  public final RelativeLayout layCancel;

  @NonNull
  public final RelativeLayout layFeedback;

  /**
   * Typed as the androidx ConstraintLayout, so the view with ID lay_popup must be that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout layPopup;

  @NonNull
  public final ImageView shareBookIcon;

  @NonNull
  public final ImageView shareBookPlugin;

  @NonNull
  public final TextView shareBookText;

  @NonNull
  public final TextView textCancel;

  /**
   * Declared as a plain View, so bind accepts any view class under the ID vote_line.
   */
  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView wxkfText;

  /**
   * Stores the root and the ten children as given. Only bind checks that each one was found.
   */
  public ServerCenterCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView huiText,
      @NonNull RelativeLayout layCancel, @NonNull RelativeLayout layFeedback,
      @NonNull ConstraintLayout layPopup, @NonNull ImageView shareBookIcon,
      @NonNull ImageView shareBookPlugin, @NonNull TextView shareBookText,
      @NonNull TextView textCancel, @NonNull View voteLine, @NonNull TextView wxkfText) {
    this.rootView = rootView;
    this.huiText = huiText;
    this.layCancel = layCancel;
    this.layFeedback = layFeedback;
    this.layPopup = layPopup;
    this.shareBookIcon = shareBookIcon;
    this.shareBookPlugin = shareBookPlugin;
    this.shareBookText = shareBookText;
    this.textCancel = textCancel;
    this.voteLine = voteLine;
    this.wxkfText = wxkfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerCenterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerCenterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives this layout's root. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.server_center_customer, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerCenterCustomerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its ID in id and breaks to the throw. For example, if hui_text and
    // lay_cancel exist but lay_feedback does not, the message names lay_feedback and the later IDs
    // are never checked.
    missingId: {
      id = R.id.hui_text;
      TextView huiText = ViewBindings.findChildViewById(rootView, id);
      if (huiText == null) {
        break missingId;
      }

      id = R.id.lay_cancel;
      RelativeLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_feedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.lay_popup;
      // The generic lookup casts to ConstraintLayout on assignment, so a view of another class
      // under lay_popup throws ClassCastException instead of the missing-view error.
      ConstraintLayout layPopup = ViewBindings.findChildViewById(rootView, id);
      if (layPopup == null) {
        break missingId;
      }

      id = R.id.share_book_icon;
      ImageView shareBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareBookIcon == null) {
        break missingId;
      }

      id = R.id.share_book_plugin;
      ImageView shareBookPlugin = ViewBindings.findChildViewById(rootView, id);
      if (shareBookPlugin == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      id = R.id.wxkf_text;
      TextView wxkfText = ViewBindings.findChildViewById(rootView, id);
      if (wxkfText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when every child exists.
      return new ServerCenterCustomerBinding((LinearLayout) rootView, huiText, layCancel,
          layFeedback, layPopup, shareBookIcon, shareBookPlugin, shareBookText, textCancel, voteLine,
          wxkfText);
    }
    // getResourceName converts the saved numeric ID into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
