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

/**
 * Holds the views of activity_my_scholarship, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityMyScholarshipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView scholarshipAmountText;

  @NonNull
  public final RecyclerView scholarshipRecyclerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView courseIntroButton;

  @NonNull
  public final TextView earnScholarshipButton;

  @NonNull
  public final TextView scholarshipListButton;

  @NonNull
  public final TextView summaryTitleText;

  @NonNull
  public final TextView listTitleText;

  @NonNull
  public final TextView invitedCountText;

  private ActivityMyScholarshipBinding(@NonNull LinearLayout rootView, @NonNull View titleBar, @NonNull TextView scholarshipAmountText, @NonNull RecyclerView scholarshipRecyclerView, @NonNull View emptyView, @NonNull LinearLayout listContainer, @NonNull TextView courseIntroButton, @NonNull TextView earnScholarshipButton, @NonNull TextView scholarshipListButton, @NonNull TextView summaryTitleText, @NonNull TextView listTitleText, @NonNull TextView invitedCountText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scholarshipAmountText = scholarshipAmountText;
    this.scholarshipRecyclerView = scholarshipRecyclerView;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.courseIntroButton = courseIntroButton;
    this.earnScholarshipButton = earnScholarshipButton;
    this.scholarshipListButton = scholarshipListButton;
    this.summaryTitleText = summaryTitleText;
    this.listTitleText = listTitleText;
    this.invitedCountText = invitedCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScholarshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_my_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScholarshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.scholarship_amount_text;
      TextView scholarshipAmountText = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipAmountText == null) {
        break missingId;
      }

      id = R.id.scholarship_recycler_view;
      RecyclerView scholarshipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.course_intro_button;
      TextView courseIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroButton == null) {
        break missingId;
      }

      id = R.id.earn_scholarship_button;
      TextView earnScholarshipButton = ViewBindings.findChildViewById(rootView, id);
      if (earnScholarshipButton == null) {
        break missingId;
      }

      id = R.id.scholarship_list_button;
      TextView scholarshipListButton = ViewBindings.findChildViewById(rootView, id);
      if (scholarshipListButton == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      TextView summaryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitleText == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView listTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listTitleText == null) {
        break missingId;
      }

      id = R.id.invited_count_text;
      TextView invitedCountText = ViewBindings.findChildViewById(rootView, id);
      if (invitedCountText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_my_scholarship is not a LinearLayout.
      return new ActivityMyScholarshipBinding((LinearLayout) rootView, titleBar, scholarshipAmountText, scholarshipRecyclerView, emptyView, listContainer, courseIntroButton, earnScholarshipButton, scholarshipListButton, summaryTitleText, listTitleText, invitedCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
