/*
 * Gives typed access to the views of the activity_dragpage_layout layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up six child ids
 * in alphabetical order, throws on the first absent one, and otherwise builds the binding. The
 * root is stored twice, as rootView and as llLayout.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.courseactivity.dragpage.NoScrollViewPager;

public final class ActivityDragpageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allflag;

  @NonNull
  public final ImageView centersu;

  @NonNull
  public final ImageView closesu;

  @NonNull
  public final ImageView leftsu;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ImageView rightsu;

  /**
   * Parameter order differs from field order: pager and rightsu come before llLayout, and bind's
   * call passes its arguments in this same order, so any reordering must change both.
   */
  public ActivityDragpageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allflag, @NonNull ImageView centersu, @NonNull ImageView closesu,
      @NonNull ImageView leftsu, @NonNull NoScrollViewPager pager, @NonNull ImageView rightsu,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.allflag = allflag;
    this.centersu = centersu;
    this.closesu = closesu;
    this.leftsu = leftsu;
    this.llLayout = llLayout;
    this.pager = pager;
    this.rightsu = rightsu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragpageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragpageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dragpage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragpageLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.allflag;
      RelativeLayout allflag = ViewBindings.findChildViewById(rootView, id);
      if (allflag == null) {
        break missingId;
      }

      id = R.id.centersu;
      ImageView centersu = ViewBindings.findChildViewById(rootView, id);
      if (centersu == null) {
        break missingId;
      }

      id = R.id.closesu;
      ImageView closesu = ViewBindings.findChildViewById(rootView, id);
      if (closesu == null) {
        break missingId;
      }

      id = R.id.leftsu;
      ImageView leftsu = ViewBindings.findChildViewById(rootView, id);
      if (leftsu == null) {
        break missingId;
      }

      id = R.id.pager;
      // The pager is declared with the app's NoScrollViewPager class, so the layout must use that
      // class or a subclass under this id or the assignment throws ClassCastException.
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rightsu;
      ImageView rightsu = ViewBindings.findChildViewById(rootView, id);
      if (rightsu == null) {
        break missingId;
      }

      // llLayout is the root cast to LinearLayout rather than a looked-up child, so it cannot be
      // missing; it reaches the constructor as both rootView and llLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      return new ActivityDragpageLayoutBinding(llLayout, allflag, centersu, closesu,
          leftsu, pager, rightsu, llLayout);
    }
    // Example: if allflag is found but centersu is not, id still holds R.id.centersu and the
    // message ends with id/centersu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
