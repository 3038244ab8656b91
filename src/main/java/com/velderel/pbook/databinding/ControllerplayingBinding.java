package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ControllerplayingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controllerHolder;

  @NonNull
  public final ListView resolutionSelector;

  // The root view itself, exposed through its own id.
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button subtitleSetting;

  @NonNull
  public final RelativeLayout viewHolder;

  public ControllerplayingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controllerHolder, @NonNull ListView resolutionSelector,
      @NonNull RelativeLayout rootLayout, @NonNull Button subtitleSetting,
      @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.controllerHolder = controllerHolder;
    this.resolutionSelector = resolutionSelector;
    this.rootLayout = rootLayout;
    this.subtitleSetting = subtitleSetting;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerplayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so root is this layout's RelativeLayout, not parent; adding it
   * when attachToParent is true requires a non-null parent.
   */
  @NonNull
  public static ControllerplayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controllerplaying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerplayingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that after a break the message after the block
    // names the missing view.
    int id;
    missingId: {
      id = R.id.controller_holder;
      LinearLayout controllerHolder = ViewBindings.findChildViewById(rootView, id);
      if (controllerHolder == null) {
        break missingId;
      }

      id = R.id.resolution_selector;
      ListView resolutionSelector = ViewBindings.findChildViewById(rootView, id);
      if (resolutionSelector == null) {
        break missingId;
      }

      // The root cannot be found by id, because ViewBindings.findChildViewById searches only below
      // the root, so it is cast directly; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining two lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.subtitle_setting;
      Button subtitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSetting == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootLayout fills both the first and fourth arguments, so rootView and rootLayout refer to
      // the same object and a change made through either field affects one view.
      return new ControllerplayingBinding(rootLayout, controllerHolder,
          resolutionSelector, rootLayout, subtitleSetting, viewHolder);
    }
    // Reached only through a break, with id holding the id of the first child that was not found;
    // getResourceName turns it into a readable name such as com.velderel.pbook:id/view_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
