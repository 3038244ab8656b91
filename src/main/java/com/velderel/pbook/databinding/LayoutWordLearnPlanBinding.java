/*
 * Binds the layout_word_learn_plan layout: a ConstraintLayout root with ten required child views,
 * kept in public final fields. Either inflate overload inflates the tree and hands it to bind.
 * bind resolves the children one by one in a fixed order. It calls the constructor only after
 * every lookup succeeds, so a returned binding never has a null field, and a missing view fails
 * the whole bind with one exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class LayoutWordLearnPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout trialLayout;

  @NonNull
  public final ImageView trialIcon;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView modifyPlanText;

  @NonNull
  public final TextView reviewWordText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView todayWordText;

  @NonNull
  public final TextView trialText;

  @NonNull
  public final TextView trialCountText;

  /**
   * Takes views that are already resolved and does no checks of its own. bind is the path that
   * checks each one for presence.
   */
  public LayoutWordLearnPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout trialLayout, @NonNull ImageView trialIcon,
      @NonNull LinearLayout planLayout, @NonNull TextView titleText,
      @NonNull TextView modifyPlanText, @NonNull TextView reviewWordText,
      @NonNull TextView timeText, @NonNull TextView todayWordText, @NonNull TextView trialText,
      @NonNull TextView trialCountText) {
    this.rootView = rootView;
    this.trialLayout = trialLayout;
    this.trialIcon = trialIcon;
    this.planLayout = planLayout;
    this.titleText = titleText;
    this.modifyPlanText = modifyPlanText;
    this.reviewWordText = reviewWordText;
    this.timeText = timeText;
    this.todayWordText = todayWordText;
    this.trialText = trialText;
    this.trialCountText = trialCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordLearnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This matches the three-argument form with no parent and no attachment, so the inflated root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordLearnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller passes. With a parent, only that parent's layout
    // parameters are applied to the root.
    View root = inflater.inflate(R.layout.layout_word_learn_plan, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation. attachToParent true with a null parent therefore throws
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordLearnPlanBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. The first null result breaks out of this labeled block,
    // skipping every later lookup and the constructor.
    missingId: {
      id = R.id.cl_trial;
      ConstraintLayout trialLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialLayout == null) {
        break missingId;
      }

      id = R.id.iv_trial;
      ImageView trialIcon = ViewBindings.findChildViewById(rootView, id);
      if (trialIcon == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_modify_plan;
      TextView modifyPlanText = ViewBindings.findChildViewById(rootView, id);
      if (modifyPlanText == null) {
        break missingId;
      }

      id = R.id.tv_review_word;
      TextView reviewWordText = ViewBindings.findChildViewById(rootView, id);
      if (reviewWordText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_today_word;
      TextView todayWordText = ViewBindings.findChildViewById(rootView, id);
      if (todayWordText == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      id = R.id.tv_trial_count;
      TextView trialCountText = ViewBindings.findChildViewById(rootView, id);
      if (trialCountText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all ten children were found.
      return new LayoutWordLearnPlanBinding((ConstraintLayout) rootView, trialLayout, trialIcon,
          planLayout, titleText, modifyPlanText, reviewWordText, timeText, todayWordText, trialText,
          trialCountText);
    }
    // Example: if tv_time is absent, the six lookups before it succeed and id holds R.id.tv_time.
    // The message names tv_time even when tv_today_word or later views are also missing, because
    // those are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full name from getResourceName, in its
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
