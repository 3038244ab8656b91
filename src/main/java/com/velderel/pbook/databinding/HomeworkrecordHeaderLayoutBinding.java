/*
 * Binds the homeworkrecord_header_layout views to typed fields under a LinearLayout root. Both
 * inflate overloads lead to bind, which looks up six required descendants by id in a fixed order.
 * If one is missing, bind throws a NullPointerException naming the first one not found; otherwise
 * it casts the root and builds the binding. headerLine is held as a plain View, so any view type
 * under that id passes its lookup.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class HomeworkrecordHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout taskbarLayout;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Bound from id headerline as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final ImageView leftImage;

  /**
   * Bound from id shuoming.
   */
  @NonNull
  public final TextView explainText;

  public HomeworkrecordHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout taskbarLayout, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull View headerLine, @NonNull ImageView leftImage,
      @NonNull TextView explainText) {
    this.rootView = rootView;
    this.taskbarLayout = taskbarLayout;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.headerLine = headerLine;
    this.leftImage = leftImage;
    this.explainText = explainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no LayoutParams from a
   * parent.
   */
  @NonNull
  public static HomeworkrecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkrecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that the returned view is the layout root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.homeworkrecord_header_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkrecordHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if desktop_taskbar and header_text are both
      // absent, the message names desktop_taskbar.
      id = R.id.desktop_taskbar;
      RelativeLayout taskbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskbarLayout == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerline;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after every
      // lookup has passed.
      return new HomeworkrecordHeaderLayoutBinding((LinearLayout) rootView, taskbarLayout,
          headerLeft, headerText, headerLine, leftImage, explainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
