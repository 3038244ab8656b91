package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of fragment_grouping_course_new, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class FragmentGroupingCourseNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmArea;

  @NonNull
  public final RelativeLayout dragContainer;

  @NonNull
  public final View dragTray;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  private FragmentGroupingCourseNewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView confirmArea, @NonNull RelativeLayout dragContainer, @NonNull View dragTray, @NonNull ImageView imgBg, @NonNull ImageView voiceBg, @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.contentArea = rootView;
    this.recyclerView = recyclerView;
    this.confirmArea = confirmArea;
    this.dragContainer = dragContainer;
    this.dragTray = dragTray;
    this.imgBg = imgBg;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupingCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupingCourseNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_grouping_course_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupingCourseNewBinding bind(@NonNull View rootView) {
    // content_area is the root itself.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.confirm_area;
      TextView confirmArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.drag_container;
      RelativeLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drag_tray;
      View dragTray = ViewBindings.findChildViewById(rootView, id);
      if (dragTray == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.voice_bg;
      ImageView voiceBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceBg == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      return new FragmentGroupingCourseNewBinding((RelativeLayout) rootView, recyclerView, confirmArea, dragContainer, dragTray, imgBg, voiceBg, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
