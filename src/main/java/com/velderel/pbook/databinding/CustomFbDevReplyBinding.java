/*
 * Binds the custom_fb_dev_reply layout, a RelativeLayout root holding reply text, a date, a reply
 * container, a progress bar, a failed-state image and a portrait image. Callers get a binding
 * through inflate, which builds the tree and passes it to bind, or by calling bind on an existing
 * tree. bind resolves six ids in order and either returns a binding with every field set or
 * throws, naming the first missing id. The instance keeps only the view references and exposes the
 * root through getRoot.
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

public final class CustomFbDevReplyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Resolved from fb_reply_content. The other reply fields drop the fb_reply_ prefix the same way,
   * while userPortrait uses the plain user_portrait id.
   */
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
   * Stores each reference without a null check, so only a binding built by bind is known to have
   * all six views.
   */
  public CustomFbDevReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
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
  public static CustomFbDevReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and the parent is null, the call fails at addView. With a parent,
   * the root is added as its last child before bind runs.
   */
  @NonNull
  public static CustomFbDevReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_fb_dev_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFbDevReplyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // If fb_reply_progressBar were missing, the first three lookups would pass, id would hold
      // R.id.fb_reply_progressBar at the break, and the exception would name it.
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

      id = R.id.user_portrait;
      ImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
      if (userPortrait == null) {
        break missingId;
      }

      // Requires the root view itself to be a RelativeLayout; otherwise the cast fails with
      // ClassCastException.
      return new CustomFbDevReplyBinding((RelativeLayout) rootView, content, date, replyLayout,
          progressBar, stateFailed, userPortrait);
    }
    // Reached only by a break; the id is converted to its package:type/entry name before being put
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
