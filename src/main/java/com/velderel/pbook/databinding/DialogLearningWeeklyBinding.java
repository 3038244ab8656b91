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

/**
 * Holds the views of dialog_learning_weekly, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class DialogLearningWeeklyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvWeeklyClose;

  @NonNull
  public final TextView tvWeeklyView;

  @NonNull
  public final ConstraintLayout clWeeklyRoot;

  private DialogLearningWeeklyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeeklyClose, @NonNull TextView tvWeeklyView, @NonNull ConstraintLayout clWeeklyRoot) {
    this.rootView = rootView;
    this.tvWeeklyClose = tvWeeklyClose;
    this.tvWeeklyView = tvWeeklyView;
    this.clWeeklyRoot = clWeeklyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_learning_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearningWeeklyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_weekly_close;
      TextView tvWeeklyClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyClose == null) {
        break missingId;
      }

      id = R.id.tv_weekly_view;
      TextView tvWeeklyView = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyView == null) {
        break missingId;
      }

      id = R.id.cl_weekly_root;
      ConstraintLayout clWeeklyRoot = ViewBindings.findChildViewById(rootView, id);
      if (clWeeklyRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of dialog_learning_weekly is not a LinearLayout.
      return new DialogLearningWeeklyBinding((LinearLayout) rootView, tvWeeklyClose, tvWeeklyView, clWeeklyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
