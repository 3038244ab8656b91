/*
 * Binds the activity_groupingcourse layout into typed view references. inflate builds the tree
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * eleven child views by ID in a fixed order and reuses the root itself as contentLayout. It throws
 * for the first ID it cannot find, or returns a binding holding every view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityGroupingcourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from ID img4.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound from ID lay_pass_bg.
   */
  @NonNull
  public final RelativeLayout passBgLayout;

  /**
   * Bound from ID mb.
   */
  @NonNull
  public final ImageView mbImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView passGoodjob;

  @NonNull
  public final ImageView passOk;

  @NonNull
  public final ImageView passRestart;

  /**
   * Same object as rootView, not a separate child; bind never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtAcctime;
  @NonNull
  public final ImageView ivBack;

  public ActivityGroupingcourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifImage, @NonNull ImageView ivClose,
      @NonNull RelativeLayout passBgLayout, @NonNull ImageView mbImage, @NonNull ViewPager2 pager,
      @NonNull ImageView passGoodjob, @NonNull ImageView passOk, @NonNull ImageView passRestart,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvTime,
      @NonNull TextView txtAcctime, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.ivClose = ivClose;
    this.passBgLayout = passBgLayout;
    this.mbImage = mbImage;
    this.pager = pager;
    this.passGoodjob = passGoodjob;
    this.passOk = passOk;
    this.passRestart = passRestart;
    this.contentLayout = contentLayout;
    this.tvTime = tvTime;
    this.txtAcctime = txtAcctime;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupingcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupingcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so root is the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_groupingcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupingcourseBinding bind(@NonNull View rootView) {
    // Tracks the ID being tried, so the message after the block names the first missing view; for
    // example, it names pager when img4, iv_close, lay_pass_bg and mb were all found.
    int id;
    missingId: {
      id = R.id.img4;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_pass_bg;
      RelativeLayout passBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (passBgLayout == null) {
        break missingId;
      }

      id = R.id.mb;
      ImageView mbImage = ViewBindings.findChildViewById(rootView, id);
      if (mbImage == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pass_goodjob;
      ImageView passGoodjob = ViewBindings.findChildViewById(rootView, id);
      if (passGoodjob == null) {
        break missingId;
      }

      id = R.id.pass_ok;
      ImageView passOk = ViewBindings.findChildViewById(rootView, id);
      if (passOk == null) {
        break missingId;
      }

      id = R.id.pass_restart;
      ImageView passRestart = ViewBindings.findChildViewById(rootView, id);
      if (passRestart == null) {
        break missingId;
      }

      // Reuses the root instead of looking up an ID, so id is untouched here and contentLayout can
      // never be the reported missing view. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before tv_time is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_acctime;
      TextView txtAcctime = ViewBindings.findChildViewById(rootView, id);
      if (txtAcctime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView and contentLayout receive the
      // same object.
      return new ActivityGroupingcourseBinding((ConstraintLayout) rootView, gifImage, ivClose,
          passBgLayout, mbImage, pager, passGoodjob, passOk, passRestart, contentLayout, tvTime,
          txtAcctime, ivBack);
    }
    // getResourceName turns the numeric ID held in id into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
