/*
 * Binds stepage_layout, a LinearLayout root with thirteen further references: a plain View, a
 * RelativeLayout, three LinearLayouts, an ImageView, a ScrollView, four TextViews and two
 * ShadowLayouts. inflate builds the tree, and bind looks up twelve children by id and reuses the
 * root as rootContainer. It then passes all of them to the constructor in one call. One missing id
 * ends the bind with an exception, so no holder with a gap is ever made.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.lihang.ShadowLayout;

public final class StepageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bar is typed as plain View, so any view class under the id bar satisfies the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * modelLayout comes from id lay_model; bind keeps it in a local named layModel before passing it
   * in.
   */
  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final ImageView leftImg;

  /**
   * Same object as rootView: bind assigns the cast root rather than searching for it, since the
   * search only looks below the root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shuoming;

  /**
   * The two ShadowLayout fields come from sl_go_complete and sl_show_answer, and their texts from
   * tv_go_complete and tv_show_answer; each of the four is checked on its own, so a layout that
   * drops a text but keeps its container still fails in bind.
   */
  @NonNull
  public final ShadowLayout goCompleteLayout;

  @NonNull
  public final ShadowLayout showAnswerLayout;

  @NonNull
  public final TextView goCompleteText;

  @NonNull
  public final TextView showAnswerText;

  /**
   * Parameter order must match the argument list at the end of bind; several parameters share
   * TextView or LinearLayout, so a swap would still type-check and bind the wrong views.
   */
  public StepageLayoutBinding(@NonNull LinearLayout rootView, @NonNull View bar,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull LinearLayout modelLayout, @NonNull ImageView leftImg,
      @NonNull LinearLayout rootContainer, @NonNull ScrollView scrollView, @NonNull TextView shuoming,
      @NonNull ShadowLayout goCompleteLayout, @NonNull ShadowLayout showAnswerLayout,
      @NonNull TextView goCompleteText, @NonNull TextView showAnswerText) {
    this.rootView = rootView;
    this.bar = bar;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.modelLayout = modelLayout;
    this.leftImg = leftImg;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.shuoming = shuoming;
    this.goCompleteLayout = goCompleteLayout;
    this.showAnswerLayout = showAnswerLayout;
    this.goCompleteText = goCompleteText;
    this.showAnswerText = showAnswerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is also the object held in rootContainer.
    return rootView;
  }

  @NonNull
  public static StepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attachment under this method's control; the parent, when given,
    // only sets the root's layout params until addView runs, which needs it non-null.
    View root = inflater.inflate(R.layout.stepage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lay_model;
      LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the six earlier
      // lookups have already succeeded.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.sl_go_complete;
      ShadowLayout slGoComplete = ViewBindings.findChildViewById(rootView, id);
      if (slGoComplete == null) {
        break missingId;
      }

      id = R.id.sl_show_answer;
      ShadowLayout slShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (slShowAnswer == null) {
        break missingId;
      }

      id = R.id.tv_go_complete;
      TextView tvGoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvGoComplete == null) {
        break missingId;
      }

      id = R.id.tv_show_answer;
      TextView tvShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAnswer == null) {
        break missingId;
      }

      // Arguments follow constructor order: layModel fills modelLayout, and the sl_ and tv_ locals
      // fill goCompleteLayout, showAnswerLayout, goCompleteText and showAnswerText.
      return new StepageLayoutBinding((LinearLayout) rootView, bar, desktopTaskbar, headerLeft,
          headerText, layModel, leftImg, rootContainer, scrollView, shuoming, slGoComplete,
          slShowAnswer, tvGoComplete, tvShowAnswer);
    }
    // The name comes from the last id tried, for example com.velderel.pbook:id/desktop_taskbar
    // when that child is absent and bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
