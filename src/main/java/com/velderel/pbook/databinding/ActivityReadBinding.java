/*
 * Holds typed references to the views of the reading layout, including two ViewPagers bound from
 * viewPager_landscape and viewPager_portrait. The inflate methods inflate R.layout.activity_read
 * and hand the root to bind. bind finds seven required views by ID and passes them to the
 * constructor, along with the root cast to ConstraintLayout. If any ID is absent, binding stops at
 * the first miss and throws a NullPointerException naming it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivListenBottom;

  @NonNull
  public final ImageView ivListenTop;

  /**
   * Despite the iv prefix, ivN and ivP are TextViews, and bind assigns them as such.
   */
  @NonNull
  public final TextView ivN;

  @NonNull
  public final TextView ivP;

  /**
   * Both pagers are required by bind, so the layout must contain each of them for binding to
   * succeed.
   */
  @NonNull
  public final ViewPager viewPagerLandscape;

  @NonNull
  public final ViewPager viewPagerPortrait;

  /**
   * Assigns references in parameter order, matching the argument order of the single call in bind.
   */
  public ActivityReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivListenBottom, @NonNull ImageView ivListenTop, @NonNull TextView ivN,
      @NonNull TextView ivP, @NonNull ViewPager viewPagerLandscape,
      @NonNull ViewPager viewPagerPortrait) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivListenBottom = ivListenBottom;
    this.ivListenTop = ivListenTop;
    this.ivN = ivN;
    this.ivP = ivP;
    this.viewPagerLandscape = viewPagerLandscape;
    this.viewPagerPortrait = viewPagerPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent; attaching happens afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the view that was not found.
    int id;
    missingId: {
      // Order matters only for reporting: the first absent ID in this sequence is the one named.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_listen_bottom;
      ImageView ivListenBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivListenBottom == null) {
        break missingId;
      }

      id = R.id.iv_listen_top;
      ImageView ivListenTop = ViewBindings.findChildViewById(rootView, id);
      if (ivListenTop == null) {
        break missingId;
      }

      id = R.id.iv_n;
      TextView ivN = ViewBindings.findChildViewById(rootView, id);
      if (ivN == null) {
        break missingId;
      }

      id = R.id.iv_p;
      TextView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      id = R.id.viewPager_landscape;
      ViewPager viewPagerLandscape = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLandscape == null) {
        break missingId;
      }

      id = R.id.viewPager_portrait;
      ViewPager viewPagerPortrait = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPortrait == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new ActivityReadBinding((ConstraintLayout) rootView, ivBack, ivListenBottom,
          ivListenTop, ivN, ivP, viewPagerLandscape, viewPagerPortrait);
    }
    // Converts the failed numeric ID into its resource name in package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
