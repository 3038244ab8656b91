/*
 * Gives typed access to the activity_select_clock_in_type layout: a LinearLayout root and six
 * views found below it. inflate builds the tree and passes the root to bind, which checks the ids
 * one after another and throws on the first that is absent. Because of this, the constructor only
 * ever receives views that were found.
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

public final class ActivitySelectClockInTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.autonomously.
   */
  @NonNull
  public final LinearLayout autonomousClockIn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Bound from R.id.scan.
   */
  @NonNull
  public final LinearLayout scanClockIn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.view; bind holds it in a local named divider.
   */
  @NonNull
  public final View titleBar;

  public ActivitySelectClockInTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autonomousClockIn, @NonNull ImageView ivBack,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout scanClockIn,
      @NonNull TextView tvTitle, @NonNull View titleBar) {
    this.rootView = rootView;
    this.autonomousClockIn = autonomousClockIn;
    this.ivBack = ivBack;
    this.headerLayout = headerLayout;
    this.scanClockIn = scanClockIn;
    this.tvTitle = tvTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectClockInTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectClockInTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not the parent; attaching happens only in the
    // next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_clock_in_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectClockInTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.autonomously;
      // Local names here differ from the field names, and the constructor maps them by position:
      // autonomousLayout becomes autonomousClockIn, backIcon becomes ivBack, and divider becomes
      // titleBar.
      LinearLayout autonomousLayout = ViewBindings.findChildViewById(rootView, id);
      if (autonomousLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelectClockInTypeBinding((LinearLayout) rootView, autonomousLayout,
          backIcon, headerLayout, scanLayout, titleText, divider);
    }
    // id still holds the lookup that broke out, so the message names exactly that view; for
    // example, a missing scan view reports the scan id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
