/*
 * Binds the custom_fb_user_reply layout to six typed fields under a RelativeLayout root, using the
 * same ids, types and lookup order as CustomFbDevReplyBinding. inflate creates the tree and calls
 * bind. bind checks each id in turn, throws a NullPointerException naming the first one that is
 * absent, and otherwise builds the binding in a single constructor call.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class CustomFbUserReplyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView stateFailed;

  @NonNull
  public final ImageView userPortrait;

  /**
   * Stores every reference without checking for null; bind is the path that guarantees all six are
   * present.
   */
  public CustomFbUserReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull LinearLayout replyLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView stateFailed, @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.replyLayout = replyLayout;
    this.progressBar = progressBar;
    this.stateFailed = stateFailed;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFbUserReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFbUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. A parent, if given, still supplies
    // layout params, and the addView that follows needs it to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_fb_user_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFbUserReplyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    // The lookups search below the root in child order, so an id placed on the root view itself is
    // not found and causes the throw.
    missingId: {
      id = R.id.fb_reply_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fb_reply_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fb_reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.fb_reply_progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fb_reply_state_failed;
      ImageView stateFailed = ViewBindings.findChildViewById(rootView, id);
      if (stateFailed == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all six locals are non-null and the constructor
      // receives them directly.
      id = R.id.user_portrait;
      ImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      return new CustomFbUserReplyBinding((RelativeLayout) rootView, content, date, replyLayout,
          progressBar, stateFailed, userPortrait);
    }
    // Reached only by a break. id names the first absent view and is converted to
    // package:type/entry form, or getResourceName throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
