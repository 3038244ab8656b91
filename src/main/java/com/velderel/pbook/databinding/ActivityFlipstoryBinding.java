/*
 * Gives typed access to the views of the activity_flipstory layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind. bind finds img1, img2,
 * pager and txt1 by id and hands them, with the root, to the constructor.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragpage.NoScrollViewPager;

public final class ActivityFlipstoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View img1;

  @NonNull
  public final View img2;

  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Holds the same object as rootView, because bind fills both from the root view passed in.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text1;

  public ActivityFlipstoryBinding(@NonNull ConstraintLayout rootView, @NonNull View img1,
      @NonNull View img2, @NonNull NoScrollViewPager pager, @NonNull ConstraintLayout root,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.pager = pager;
    this.root = root;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlipstoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlipstoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_flipstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlipstoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img1;
      View img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      View img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.pager;
      // If the view under this id is not a NoScrollViewPager, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged here. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt1;
      // The view found under txt1 ends up in the text1 field.
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityFlipstoryBinding((ConstraintLayout) rootView, img1, img2, pager, root,
          txt1);
    }
    // Only a failed lookup gets here, and id names the first absent one in lookup order, e.g.
    // pager when both pager and txt1 are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
