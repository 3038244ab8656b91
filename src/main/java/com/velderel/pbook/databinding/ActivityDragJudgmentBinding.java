/*
 * Gives typed access to the views of the activity_drag_judgment layout, whose root is itself a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up the six child
 * ids in alphabetical order, throws on the first absent one, and otherwise hands the views to the
 * constructor. The root fills two fields at once, rootView and llLable.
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

import com.velderel.pbook.R;
import com.velderel.pbook.customer.cardswipelayout.StackCardsView;

public final class ActivityDragJudgmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StackCardsView cards;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvTime;

  public ActivityDragJudgmentBinding(@NonNull LinearLayout rootView,
      @NonNull StackCardsView cards, @NonNull ImageView ivClose, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivError, @NonNull LinearLayout llLable,
      @NonNull TextView tvPageNumber, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cards = cards;
    this.ivClose = ivClose;
    this.ivCorrect = ivCorrect;
    this.ivError = ivError;
    this.llLable = llLable;
    this.tvPageNumber = tvPageNumber;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragJudgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root while attachToRoot stays false; attaching, if
    // asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drag_judgment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragJudgmentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cards;
      StackCardsView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // llLable needs no lookup: it is the root itself cast to LinearLayout, so it cannot be
      // missing, though a root of another class fails here with ClassCastException.
      LinearLayout llLable = (LinearLayout) rootView;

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

      // The same root object is passed as both rootView and llLable, so the two fields are always
      // identical references.
      return new ActivityDragJudgmentBinding(llLable, cards, ivClose, ivCorrect,
          ivError, llLable, tvPageNumber, tvTime);
    }
    // Example: if cards and iv_close are found but iv_correct is not, id still holds
    // R.id.iv_correct and the message ends with that resource's name, id/iv_correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
