/*
 * Holds typed references to the root ConstraintLayout and seven child views of one inflated
 * layout, so callers reach them as fields instead of looking them up by id. The inflate overloads
 * build the view tree and pass its root to bind, which finds each child in a fixed order and
 * builds the instance through the constructor. If a child is missing, bind throws a
 * NullPointerException naming that id. All fields are final and set once, so an instance always
 * reflects the one tree it was bound to.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityReadingComprehensionResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled in bind from the child with id iv_close.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the child with id iv_star.
   */
  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final TextView tvAccuracy;

  /**
   * Filled from the child with id tv_restart and typed as a Button.
   */
  @NonNull
  public final Button btnRedo;

  /**
   * Filled from the child with id tv_result and typed as a Button.
   */
  @NonNull
  public final Button btnCheckAnswer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view15;

  public ActivityReadingComprehensionResultBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBack, @NonNull ImageView ivStars, @NonNull TextView tvAccuracy,
      @NonNull Button btnRedo, @NonNull Button btnCheckAnswer, @NonNull TextView tvTime,
      @NonNull View view15) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivStars = ivStars;
    this.tvAccuracy = tvAccuracy;
    this.btnRedo = btnRedo;
    this.btnCheckAnswer = btnCheckAnswer;
    this.tvTime = tvTime;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReadingComprehensionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingComprehensionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, and the view is added by hand only on request. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reading_comprehension_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingComprehensionResultBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, leaving id at the
    // id that failed. For example, if iv_close is found but iv_star is not, id is R.id.iv_star and
    // the later checks never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      Button tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_result;
      Button tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReadingComprehensionResultBinding((ConstraintLayout) rootView, ivClose,
          ivStar, tvAccuracy, tvRestart, tvResult, tvTime, view15);
    }
    // getResourceName gives the full package:type/entry form of the id, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
