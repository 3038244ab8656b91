/*
 * Binds the activity_hearing layout, whose root is a FrameLayout. bind looks up three children by
 * ID (iv_close, tv_page_number and vp) and reuses the root itself as container. The first of those
 * IDs not found is named in a NullPointerException. inflate builds the tree unattached and adds it
 * to the parent only when asked.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragpage.NoScrollViewPager;

public final class ActivityHearingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView, not a looked-up child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Bound from ID vp.
   */
  @NonNull
  public final NoScrollViewPager pager;

  public ActivityHearingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout container, @NonNull TextView tvPageNumber,
      @NonNull NoScrollViewPager pager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.container = container;
    this.tvPageNumber = tvPageNumber;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added by hand afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hearing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHearingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reusing the root needs no lookup and leaves id unchanged; a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityHearingBinding((FrameLayout) rootView, ivClose, container, tvPageNumber,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
