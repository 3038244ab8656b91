package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.activity.homeactivity.garden.view.GardenModelView;

/**
 * Holds the views of activity_garden, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityGardenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GardenModelView rl;

  @NonNull
  public final ViewStub openingGifts;

  @NonNull
  public final View ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView imgGarden;

  private ActivityGardenBinding(@NonNull LinearLayout rootView, @NonNull GardenModelView rl, @NonNull ViewStub openingGifts, @NonNull View ivBack, @NonNull NestedScrollView scrollView, @NonNull ImageView imgGarden) {
    this.rootView = rootView;
    this.rl = rl;
    this.openingGifts = openingGifts;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.imgGarden = imgGarden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGardenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_garden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGardenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl;
      GardenModelView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.opening_gifts;
      ViewStub openingGifts = ViewBindings.findChildViewById(rootView, id);
      if (openingGifts == null) {
        break missingId;
      }

      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.img_garden;
      ImageView imgGarden = ViewBindings.findChildViewById(rootView, id);
      if (imgGarden == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_garden is not a LinearLayout.
      return new ActivityGardenBinding((LinearLayout) rootView, rl, openingGifts, ivBack, scrollView, imgGarden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
