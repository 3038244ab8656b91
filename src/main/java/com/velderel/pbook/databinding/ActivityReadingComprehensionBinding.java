/*
 * Holds typed references to the views of the reading comprehension layout, including a
 * DynamicHeightViewPager and a bottom ConstraintLayout. Both inflate methods inflate
 * R.layout.activity_reading_comprehension and pass the root to bind. bind checks thirteen required
 * IDs in a fixed order and constructs the binding with the root cast to ConstraintLayout. The
 * first missing ID aborts binding with a NullPointerException naming it, so no partially filled
 * instance is ever returned.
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

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.readingcomprehension.DynamicHeightViewPager;

public final class ActivityReadingComprehensionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the ID bottomView; this is a separate view found beneath the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivNext and ivPrevious are TextViews despite their prefix, bound from iv_next and iv_previous.
   */
  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivPrevious;

  @NonNull
  public final ImageView ivShowAll;

  /**
   * Bound from tv_content, not from an ID matching the field name.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Bound from tv_title.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view14;

  /**
   * Must be the project's DynamicHeightViewPager; a plain ViewPager under this ID would make the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DynamicHeightViewPager viewPager;

  /**
   * Stores the fourteen references unchanged. bind calls this by position, so the parameter order
   * here must stay in step with the argument list there, for example tvContent into contentText
   * and tvTitle into titleText.
   */
  public ActivityReadingComprehensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView ivBack, @NonNull TextView ivNext,
      @NonNull TextView ivPrevious, @NonNull ImageView ivShowAll, @NonNull TextView contentText,
      @NonNull TextView tvHint, @NonNull TextView tvPageIndex, @NonNull TextView tvStart,
      @NonNull TextView tvSubmit, @NonNull TextView titleText, @NonNull View view14,
      @NonNull DynamicHeightViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivShowAll = ivShowAll;
    this.contentText = contentText;
    this.tvHint = tvHint;
    this.tvPageIndex = tvPageIndex;
    this.tvStart = tvStart;
    this.tvSubmit = tvSubmit;
    this.titleText = titleText;
    this.view14 = view14;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than the parent, and bind relies
    // on that. Attaching is then manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reading_comprehension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingComprehensionBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value, the ID that was not found, is still
    // available after a break.
    int id;
    missingId: {
      // IDs are checked in this order, and only the first missing one is reported, even when
      // others are absent too.
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      TextView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_show_all;
      ImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_page_index;
      TextView tvPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndex == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      DynamicHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view error.
      return new ActivityReadingComprehensionBinding((ConstraintLayout) rootView, bottomView,
          ivBack, ivNext, ivPrevious, ivShowAll, tvContent, tvHint, tvPageIndex, tvStart, tvSubmit,
          tvTitle, view14, viewPager);
    }
    // Turns the failed numeric ID into its package:type/entry name so the exception identifies the
    // view; for example, a missing view14 names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
