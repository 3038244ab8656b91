/*
 * Connects the views of the steplist_fragment_layout resource to typed, final fields so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree from the
 * resource and hands its root to bind. bind looks up each child id, passes the results to the
 * constructor, and throws if any id is absent. The finished object holds references into that one
 * view tree only. getRoot returns the top RelativeLayout, which is also exposed as
 * containerLayout.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class SteplistFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img2;

  /**
   * This field is not looked up by id: bind assigns the root view itself here, so it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout stepBg;

  @NonNull
  public final ImageView stepImgFinish;

  @NonNull
  public final ImageView stepImgHint;

  @NonNull
  public final ImageView stepImgPic;

  @NonNull
  public final ImageView stepImgPic4refresh;

  @NonNull
  public final ImageView stepImgPicBg;

  @NonNull
  public final LinearLayout stepLay;

  @NonNull
  public final TextView stepTextHint;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Stores the references as given with no checks of its own; bind is the path that ensures each
   * one is non-null before this runs.
   */
  public SteplistFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img2, @NonNull RelativeLayout containerLayout,
      @NonNull RelativeLayout stepBg, @NonNull ImageView stepImgFinish,
      @NonNull ImageView stepImgHint, @NonNull ImageView stepImgPic,
      @NonNull ImageView stepImgPic4refresh, @NonNull ImageView stepImgPicBg,
      @NonNull LinearLayout stepLay, @NonNull TextView stepTextHint, @NonNull View vBottom,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.img2 = img2;
    this.containerLayout = containerLayout;
    this.stepBg = stepBg;
    this.stepImgFinish = stepImgFinish;
    this.stepImgHint = stepImgHint;
    this.stepImgPic = stepImgPic;
    this.stepImgPic4refresh = stepImgPic4refresh;
    this.stepImgPicBg = stepImgPicBg;
    this.stepLay = stepLay;
    this.stepTextHint = stepTextHint;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SteplistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout attributes on its top element have nothing to apply to, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SteplistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // while leaving the adding to the next step; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.steplist_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static SteplistFragmentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both img2 and step_bg were
      // absent, only img2 would be reported.
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root itself serves as containerLayout; this cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.step_bg;
      RelativeLayout stepBg = ViewBindings.findChildViewById(rootView, id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.step_img_finish;
      ImageView stepImgFinish = ViewBindings.findChildViewById(rootView, id);
      if (stepImgFinish == null) {
        break missingId;
      }

      id = R.id.step_img_hint;
      ImageView stepImgHint = ViewBindings.findChildViewById(rootView, id);
      if (stepImgHint == null) {
        break missingId;
      }

      id = R.id.step_img_pic;
      ImageView stepImgPic = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPic == null) {
        break missingId;
      }

      id = R.id.step_img_pic4refresh;
      ImageView stepImgPic4refresh = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPic4refresh == null) {
        break missingId;
      }

      id = R.id.step_img_pic_bg;
      ImageView stepImgPicBg = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPicBg == null) {
        break missingId;
      }

      id = R.id.step_lay;
      LinearLayout stepLay = ViewBindings.findChildViewById(rootView, id);
      if (stepLay == null) {
        break missingId;
      }

      id = R.id.step_text_hint;
      TextView stepTextHint = ViewBindings.findChildViewById(rootView, id);
      if (stepTextHint == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new SteplistFragmentLayoutBinding((RelativeLayout) rootView, img2, containerLayout,
          stepBg, stepImgFinish, stepImgHint, stepImgPic, stepImgPic4refresh, stepImgPicBg,
          stepLay, stepTextHint, vBottom, vTop);
    }
    // id still holds the id that was not found, giving a name such as
    // "com.velderel.pbook:id/step_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
