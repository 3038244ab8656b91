/*
 * Binds the layout_word_learn_progress layout: a ConstraintLayout root with a LinearLayout, a
 * CircleSeekBar from the app's customer package, and seven TextViews. Both inflate overloads end
 * in bind. bind checks the nine children in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.CircleSeekBar;

public final class LayoutWordLearnProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Held under the seekBar id. findChildViewById returns the type the assignment asks for, so a
   * view of another class under that id fails with ClassCastException during bind.
   */
  @NonNull
  public final CircleSeekBar progressRing;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView graspText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noLearnText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView unskilledText;

  public LayoutWordLearnProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailLayout, @NonNull CircleSeekBar progressRing,
      @NonNull TextView countText, @NonNull TextView exitText, @NonNull TextView graspText,
      @NonNull TextView nameText, @NonNull TextView noLearnText, @NonNull TextView progressText,
      @NonNull TextView unskilledText) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.progressRing = progressRing;
    this.countText = countText;
    this.exitText = exitText;
    this.graspText = graspText;
    this.nameText = nameText;
    this.noLearnText = noLearnText;
    this.progressText = progressText;
    this.unskilledText = unskilledText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordLearnProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is inflated without a parent's layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordLearnProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. A given parent only shapes the root's layout
    // parameters, and adding to it is left to the next step.
    View root = inflater.inflate(R.layout.layout_word_learn_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordLearnProgressBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The block runs nine lookups, each setting id first. A null result jumps past the constructor
    // to the error path with that id.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // Example: if ll_detail is found but seekBar is missing, id is R.id.seekBar when the block
      // is left. The seven text-view lookups below never run.
      id = R.id.seekBar;
      CircleSeekBar progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.tv_grasp;
      TextView graspText = ViewBindings.findChildViewById(rootView, id);
      if (graspText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_no_learn;
      TextView noLearnText = ViewBindings.findChildViewById(rootView, id);
      if (noLearnText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_unskilled;
      TextView unskilledText = ViewBindings.findChildViewById(rootView, id);
      if (unskilledText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout. Another type throws
      // ClassCastException after all lookups have passed.
      return new LayoutWordLearnProgressBinding((ConstraintLayout) rootView, detailLayout,
          progressRing, countText, exitText, graspText, nameText, noLearnText, progressText,
          unskilledText);
    }
    // getResourceName turns the numeric id that failed into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
