/*
 * Gives typed access to the activity_garbedor layout: inflate builds the view tree, bind pulls out
 * its required children, and the constructor stores them. The view field is the ConstraintLayout
 * root itself, cast rather than looked up, so it and rootView are one object.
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

/**
 * Typed references into activity_garbedor. bind throws unless the back button, the pager and the
 * page index text are all found.
 */
public final class ActivityGarbedorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * An androidx.viewpager ViewPager, not ViewPager2, so the view at id pager must be of that class
   * for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final TextView tvPageIndex;

  public ActivityGarbedorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager pager, @NonNull ConstraintLayout view, @NonNull TextView tvPageIndex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pager = pager;
    this.view = view;
    this.tvPageIndex = tvPageIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarbedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarbedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root for bind; the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_garbedor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarbedorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failing id for the message after
      // the block.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tv_page_index is checked.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.tv_page_index;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      return new ActivityGarbedorBinding((ConstraintLayout) rootView, ivBack, pager, view,
          tvPageIndex);
    }
    // Reached only by a break out of the labeled block, and turns the stored numeric id into a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
