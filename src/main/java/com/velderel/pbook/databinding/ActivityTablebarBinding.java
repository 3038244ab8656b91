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

/**
 * Holds the views of activity_tablebar, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityTablebarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainTabOne;

  @NonNull
  public final LinearLayout llMainTabTwo;

  @NonNull
  public final LinearLayout llMainTabThree;

  @NonNull
  public final LinearLayout llMainTabFour;

  @NonNull
  public final LinearLayout llMainTabFive;

  @NonNull
  public final LinearLayout llMainTabSix;

  @NonNull
  public final LinearLayout llMainTabSeven;

  @NonNull
  public final TextView tvMainTabOne;

  @NonNull
  public final ImageView ivMainTabOne;

  @NonNull
  public final TextView tvMainTabTwo;

  @NonNull
  public final ImageView ivMainTabTwo;

  @NonNull
  public final TextView tvMainTabThree;

  @NonNull
  public final ImageView ivMainTabThree;

  @NonNull
  public final TextView tvMainTabFour;

  @NonNull
  public final ImageView ivMainTabFour;

  @NonNull
  public final TextView tvMainTabFive;

  @NonNull
  public final ImageView ivMainTabFive;

  @NonNull
  public final TextView tvMainTabSix;

  @NonNull
  public final ImageView ivMainTabSix;

  @NonNull
  public final TextView tvMainTabSeven;

  @NonNull
  public final ImageView ivMainTabSeven;

  private ActivityTablebarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainTabOne, @NonNull LinearLayout llMainTabTwo, @NonNull LinearLayout llMainTabThree, @NonNull LinearLayout llMainTabFour, @NonNull LinearLayout llMainTabFive, @NonNull LinearLayout llMainTabSix, @NonNull LinearLayout llMainTabSeven, @NonNull TextView tvMainTabOne, @NonNull ImageView ivMainTabOne, @NonNull TextView tvMainTabTwo, @NonNull ImageView ivMainTabTwo, @NonNull TextView tvMainTabThree, @NonNull ImageView ivMainTabThree, @NonNull TextView tvMainTabFour, @NonNull ImageView ivMainTabFour, @NonNull TextView tvMainTabFive, @NonNull ImageView ivMainTabFive, @NonNull TextView tvMainTabSix, @NonNull ImageView ivMainTabSix, @NonNull TextView tvMainTabSeven, @NonNull ImageView ivMainTabSeven) {
    this.rootView = rootView;
    this.llMainTabOne = llMainTabOne;
    this.llMainTabTwo = llMainTabTwo;
    this.llMainTabThree = llMainTabThree;
    this.llMainTabFour = llMainTabFour;
    this.llMainTabFive = llMainTabFive;
    this.llMainTabSix = llMainTabSix;
    this.llMainTabSeven = llMainTabSeven;
    this.tvMainTabOne = tvMainTabOne;
    this.ivMainTabOne = ivMainTabOne;
    this.tvMainTabTwo = tvMainTabTwo;
    this.ivMainTabTwo = ivMainTabTwo;
    this.tvMainTabThree = tvMainTabThree;
    this.ivMainTabThree = ivMainTabThree;
    this.tvMainTabFour = tvMainTabFour;
    this.ivMainTabFour = ivMainTabFour;
    this.tvMainTabFive = tvMainTabFive;
    this.ivMainTabFive = ivMainTabFive;
    this.tvMainTabSix = tvMainTabSix;
    this.ivMainTabSix = ivMainTabSix;
    this.tvMainTabSeven = tvMainTabSeven;
    this.ivMainTabSeven = ivMainTabSeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTablebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_tablebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_main_tab_one;
      LinearLayout llMainTabOne = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabOne == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_two;
      LinearLayout llMainTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabTwo == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_three;
      LinearLayout llMainTabThree = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabThree == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_four;
      LinearLayout llMainTabFour = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabFour == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_five;
      LinearLayout llMainTabFive = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabFive == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_six;
      LinearLayout llMainTabSix = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabSix == null) {
        break missingId;
      }

      id = R.id.ll_main_tab_seven;
      LinearLayout llMainTabSeven = ViewBindings.findChildViewById(rootView, id);
      if (llMainTabSeven == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_one;
      TextView tvMainTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabOne == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_one;
      ImageView ivMainTabOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabOne == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_two;
      TextView tvMainTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabTwo == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_two;
      ImageView ivMainTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabTwo == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_three;
      TextView tvMainTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabThree == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_three;
      ImageView ivMainTabThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabThree == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_four;
      TextView tvMainTabFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabFour == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_four;
      ImageView ivMainTabFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabFour == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_five;
      TextView tvMainTabFive = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabFive == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_five;
      ImageView ivMainTabFive = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabFive == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_six;
      TextView tvMainTabSix = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabSix == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_six;
      ImageView ivMainTabSix = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabSix == null) {
        break missingId;
      }

      id = R.id.tv_main_tab_seven;
      TextView tvMainTabSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTabSeven == null) {
        break missingId;
      }

      id = R.id.iv_main_tab_seven;
      ImageView ivMainTabSeven = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTabSeven == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_tablebar is not a LinearLayout.
      return new ActivityTablebarBinding((LinearLayout) rootView, llMainTabOne, llMainTabTwo, llMainTabThree, llMainTabFour, llMainTabFive, llMainTabSix, llMainTabSeven, tvMainTabOne, ivMainTabOne, tvMainTabTwo, ivMainTabTwo, tvMainTabThree, ivMainTabThree, tvMainTabFour, ivMainTabFour, tvMainTabFive, ivMainTabFive, tvMainTabSix, ivMainTabSix, tvMainTabSeven, ivMainTabSeven);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
