/*
 * Gives typed access to the activity_flashcard_v2 layout. inflate builds the tree from that layout
 * and passes its root to bind. bind fetches six children by id in a fixed order and stops at the
 * first absent one with an exception naming it. The view field is not looked up: it is the
 * LinearLayout root itself, so view and rootView are the same object.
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

public final class ActivityFlashcardV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allflag;

  @NonNull
  public final ImageView centersu;

  /**
   * closesu, leftsu and rightsu are held as plain View, so any view class at those ids satisfies
   * bind; only centersu must be an ImageView.
   */
  @NonNull
  public final View closesu;

  @NonNull
  public final View leftsu;

  /**
   * Typed as NoScrollViewPager, so the view at id pager must be that class or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final View rightsu;

  @NonNull
  public final LinearLayout view;

  public ActivityFlashcardV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allflag, @NonNull ImageView centersu, @NonNull View closesu,
      @NonNull View leftsu, @NonNull NoScrollViewPager pager, @NonNull View rightsu,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.allflag = allflag;
    this.centersu = centersu;
    this.closesu = closesu;
    this.leftsu = leftsu;
    this.pager = pager;
    this.rightsu = rightsu;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashcardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashcardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind receives the layout root rather than the parent. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_flashcard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashcardV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error after the block can name whichever one
      // was absent.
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
      View closesu = ViewBindings.findChildViewById(rootView, id);
      if (closesu == null) {
        break missingId;
      }

      id = R.id.leftsu;
      View leftsu = ViewBindings.findChildViewById(rootView, id);
      if (leftsu == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rightsu;
      View rightsu = ViewBindings.findChildViewById(rootView, id);
      if (rightsu == null) {
        break missingId;
      }

      // Cast only after all six lookups succeed, so a root that is not a LinearLayout fails here
      // with ClassCastException rather than with the missing-view exception.
      LinearLayout view = (LinearLayout) rootView;

      return new ActivityFlashcardV2Binding((LinearLayout) rootView, allflag, centersu, closesu,
          leftsu, pager, rightsu, view);
    }
    // getResourceName turns the numeric id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
