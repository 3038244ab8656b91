/*
 * Binds the activity_individualword_detail layout: a search field, two images, a LinearLayout, a
 * DragImageView, a plain view and a ViewPager under a FrameLayout root. inflate builds the tree
 * and passes the root to bind, which resolves the seven children in a fixed order. A binding is
 * returned only when all seven are found; otherwise bind throws a NullPointerException that names
 * the first missing id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.groupingcourse.DragImageView;

public final class ActivityIndividualwordDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNext;

  /**
   * Keeps the spelling of the iv_previou id it is filled from.
   */
  @NonNull
  public final ImageView ivPreviou;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final DragImageView otherchildimg;

  /**
   * Filled from the id literally named view and typed as plain View, so anything beyond base View
   * behaviour needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters are positional, and bind passes them in lookup order. ivNext and ivPreviou share a
   * type, so swapping them here or in that call would compile and bind the two images the wrong
   * way round.
   */
  public ActivityIndividualwordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivNext, @NonNull ImageView ivPreviou,
      @NonNull LinearLayout llBack, @NonNull DragImageView otherchildimg, @NonNull View view,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNext = ivNext;
    this.ivPreviou = ivPreviou;
    this.llBack = llBack;
    this.otherchildimg = otherchildimg;
    this.view = view;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the binding always wraps this layout's own
    // root. parent only supplies layout params, and the addView below runs on it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_individualword_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualwordDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previou;
      ImageView ivPreviou = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviou == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.otherchildimg;
      // Assigning to DragImageView inserts a checked cast, so a different view type declared at
      // this id fails with ClassCastException rather than the missing-id error.
      DragImageView otherchildimg = ViewBindings.findChildViewById(rootView, id);
      if (otherchildimg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last lookup; if it fails, id holds R.id.viewpager and the message names that
      // entry.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException here instead
      // of the missing-id error.
      return new ActivityIndividualwordDetailBinding((FrameLayout) rootView, etSearch, ivNext,
          ivPreviou, llBack, otherchildimg, view, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
