/*
 * Binds the activity_multiple_choice layout, whose root is a LinearLayout, and exposes a close
 * image, two text views and a ViewPager2 as final fields. bind resolves four children by id in
 * order and throws a NullPointerException naming the first missing id. The linearLayout3 field is
 * not looked up at all: it holds the root itself.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;

public final class ActivityMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Refers to the same object as rootView, because bind fills it with the root.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Filled from tv_page_number. timeText comes from tv_time, and pager from vp.
   */
  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ViewPager2 pager;

  public ActivityMultipleChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull LinearLayout linearLayout3, @NonNull TextView pageNumberText,
      @NonNull TextView timeText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.linearLayout3 = linearLayout3;
    this.pageNumberText = pageNumberText;
    this.timeText = timeText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false gives the root the parent's layout params while this
    // method decides about adding it.
    View root = inflater.inflate(R.layout.activity_multiple_choice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so this step cannot fail, and
      // linearLayout3 always equals the root. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      id = R.id.tv_page_number;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMultipleChoiceBinding((LinearLayout) rootView, ivClose, linearLayout3,
          tvPageNumber, tvTime, vp);
    }
    // id still holds the lookup that returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
