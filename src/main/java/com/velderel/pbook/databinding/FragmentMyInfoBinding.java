/*
 * Wraps the layout R.layout.fragment_my_info. Both inflate methods load it and hand the tree to
 * bind, which looks up eleven child views by ID and stores them with the root in final fields.
 * Callers then reach those views through the fields and getRoot instead of calling findViewById
 * themselves. Nothing is stored until every lookup succeeds, so a binding either holds all twelve
 * references or is never created. A missing child ends in a NullPointerException that names its
 * resource ID.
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

public final class FragmentMyInfoBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout rlSecurity;

  /**
   * Typed as plain View, like userCreditLine and view, so any view class under this ID binds
   * without a type mismatch.
   */
  @NonNull
  public final View shareCodeLineBottom;

  @NonNull
  public final ImageView userCreditArrow;

  @NonNull
  public final TextView userCreditIcon;

  @NonNull
  public final RelativeLayout userCreditLayout;

  @NonNull
  public final View userCreditLine;

  @NonNull
  public final ImageView userCreditPlugin;

  @NonNull
  public final TextView userCreditQzonenewnum;

  @NonNull
  public final TextView userCreditText;

  @NonNull
  public final View view;

  public FragmentMyInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout logout,
      @NonNull RelativeLayout rlSecurity, @NonNull View shareCodeLineBottom,
      @NonNull ImageView userCreditArrow, @NonNull TextView userCreditIcon,
      @NonNull RelativeLayout userCreditLayout, @NonNull View userCreditLine,
      @NonNull ImageView userCreditPlugin, @NonNull TextView userCreditQzonenewnum,
      @NonNull TextView userCreditText, @NonNull View view) {
    this.rootView = rootView;
    this.logout = logout;
    this.rlSecurity = rlSecurity;
    this.shareCodeLineBottom = shareCodeLineBottom;
    this.userCreditArrow = userCreditArrow;
    this.userCreditIcon = userCreditIcon;
    this.userCreditLayout = userCreditLayout;
    this.userCreditLine = userCreditLine;
    this.userCreditPlugin = userCreditPlugin;
    this.userCreditQzonenewnum = userCreditQzonenewnum;
    this.userCreditText = userCreditText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams, and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies LayoutParams and the
    // returned view is the layout root rather than the parent. Attaching, when asked, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. The block is only left normally through the return.
    missingId: {
      id = R.id.logout;
      // The generic result is cast to RelativeLayout on assignment, so a view of another class
      // under this ID throws ClassCastException instead of being reported as missing.
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.rl_security;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.share_code_line_boottom;
      View shareCodeLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeLineBottom == null) {
        break missingId;
      }

      id = R.id.user_credit_arrow;
      ImageView userCreditArrow = ViewBindings.findChildViewById(rootView, id);
      if (userCreditArrow == null) {
        break missingId;
      }

      id = R.id.user_credit_icon;
      TextView userCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCreditIcon == null) {
        break missingId;
      }

      id = R.id.user_credit_layout;
      RelativeLayout userCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCreditLayout == null) {
        break missingId;
      }

      id = R.id.user_credit_line;
      View userCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (userCreditLine == null) {
        break missingId;
      }

      id = R.id.user_credit_plugin;
      ImageView userCreditPlugin = ViewBindings.findChildViewById(rootView, id);
      if (userCreditPlugin == null) {
        break missingId;
      }

      id = R.id.user_credit_qzonenewnum;
      TextView userCreditQzonenewnum = ViewBindings.findChildViewById(rootView, id);
      if (userCreditQzonenewnum == null) {
        break missingId;
      }

      id = R.id.user_credit_text;
      TextView userCreditText = ViewBindings.findChildViewById(rootView, id);
      if (userCreditText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast then requires the view passed to
      // bind to be a LinearLayout.
      return new FragmentMyInfoBinding((LinearLayout) rootView, logout, rlSecurity,
          shareCodeLineBottom, userCreditArrow, userCreditIcon, userCreditLayout, userCreditLine,
          userCreditPlugin, userCreditQzonenewnum, userCreditText, view);
    }
    // getResourceName gives a package:type/entry name, so a missing logout view is reported by a
    // name ending in id/logout rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
