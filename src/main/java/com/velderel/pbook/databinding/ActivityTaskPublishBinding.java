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
import com.velderel.pbook.activity.homeactivity.classmanage.customer.RichEditTextView;
import com.velderel.pbook.customer.LoadingView;

/**
 * Holds the views of activity_task_publish, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityTaskPublishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTaskPublishHeaderBinding layoutHeader;

  @NonNull
  public final LayoutCreateQuestionFootviewBinding layoutFooter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RichEditTextView richEditView;

  @NonNull
  public final ImageView ivImageSelect;

  @NonNull
  public final TextView tvVideoSelect;

  @NonNull
  public final LoadingView loadingView;

  private ActivityTaskPublishBinding(@NonNull LinearLayout rootView, @NonNull LayoutTaskPublishHeaderBinding layoutHeader, @NonNull LayoutCreateQuestionFootviewBinding layoutFooter, @NonNull TextView tvTitle, @NonNull RichEditTextView richEditView, @NonNull ImageView ivImageSelect, @NonNull TextView tvVideoSelect, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.tvTitle = tvTitle;
    this.richEditView = richEditView;
    this.ivImageSelect = ivImageSelect;
    this.tvVideoSelect = tvVideoSelect;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_task_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderView == null) {
        break missingId;
      }
      LayoutTaskPublishHeaderBinding layoutHeader = LayoutTaskPublishHeaderBinding.bind(layoutHeaderView);

      id = R.id.layout_footer;
      View layoutFooterView = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterView == null) {
        break missingId;
      }
      LayoutCreateQuestionFootviewBinding layoutFooter = LayoutCreateQuestionFootviewBinding.bind(layoutFooterView);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rich_edit_view;
      RichEditTextView richEditView = ViewBindings.findChildViewById(rootView, id);
      if (richEditView == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSelect == null) {
        break missingId;
      }

      id = R.id.tv_video_select;
      TextView tvVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSelect == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_task_publish is not a LinearLayout.
      return new ActivityTaskPublishBinding((LinearLayout) rootView, layoutHeader, layoutFooter, tvTitle, richEditView, ivImageSelect, tvVideoSelect, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
