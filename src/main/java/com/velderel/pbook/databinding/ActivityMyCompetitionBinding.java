package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.SwitchButton;

/**
 * Holds the views of activity_my_competition, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityMyCompetitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton switchShowAnswer;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnClose;

  private ActivityMyCompetitionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchShowAnswer, @NonNull SwitchButton switchButton, @NonNull View statusBar, @NonNull TextView titleView, @NonNull TextView backButton, @NonNull TextView btnBack, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchShowAnswer = switchShowAnswer;
    this.switchButton = switchButton;
    this.statusBar = statusBar;
    this.titleView = titleView;
    this.backButton = backButton;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_my_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompetitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_show_answer;
      SwitchButton switchShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (switchShowAnswer == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_my_competition is not a LinearLayout.
      return new ActivityMyCompetitionBinding((LinearLayout) rootView, recyclerView, switchShowAnswer, switchButton, statusBar, titleView, backButton, btnBack, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
