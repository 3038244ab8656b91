/*
 * Wraps the fill-blank fragment layout, a ConstraintLayout root with twenty-one required children,
 * and exposes each child as a final field so callers skip repeated lookups. The inflate overloads
 * create the view hierarchy and hand its root to bind. bind resolves every child by resource id in
 * a fixed order, then either builds the binding through the constructor or throws naming the first
 * id it could not find. Fields are assigned once, so a binding stays tied to the single hierarchy
 * it was built from.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velderel.pbook.R;
import com.velderel.pbook.customer.DragConstraintLayout;
import com.velderel.pbook.customer.flowlayout.TagFlowLayout;
import com.velderel.pbook.activity.homeactivity.grammar.StrokeTextView;
import com.lihang.ShadowLayout;

public final class FragmentFillBlankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout ShadowLayout;

  @NonNull
  public final RelativeLayout clAnim;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Filled from the view with id dcl, not from an id spelled like the field.
   */
  @NonNull
  public final DragConstraintLayout dragLayout;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout group;

  /**
   * Filled from the ShapeableImageView with id iv.
   */
  @NonNull
  public final ShapeableImageView image;

  /**
   * Comes from id iv_close but is typed as a plain View, so callers get only View methods without
   * a cast.
   */
  @NonNull
  public final View closeView;

  /**
   * goodJobImage, hornImage, parentFrame and tipsImage come from iv_good_job, iv_horn, iv_parent
   * and iv_tips; parentFrame is a FrameLayout, not an ImageView.
   */
  @NonNull
  public final ImageView goodJobImage;

  @NonNull
  public final ImageView hornImage;

  @NonNull
  public final FrameLayout parentFrame;

  @NonNull
  public final ImageView tipsImage;

  /**
   * Filled from id tfl_problem; a second TagFlowLayout held apart from flowLayout.
   */
  @NonNull
  public final TagFlowLayout problemFlowLayout;

  /**
   * commitText, hintText, hintValueText and tipsText come from tv_commit, tv_hint, tv_hint_value
   * and tv_tips, and tipsText must be a StrokeTextView.
   */
  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintValueText;

  @NonNull
  public final StrokeTextView tipsText;

  @NonNull
  public final View view;

  /**
   * Filled from id view_bg.
   */
  @NonNull
  public final View backgroundView;
  @NonNull
  public final ConstraintLayout contentView;

  public FragmentFillBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout ShadowLayout, @NonNull RelativeLayout clAnim,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clRight,
      @NonNull DragConstraintLayout dragLayout, @NonNull TagFlowLayout flowLayout,
      @NonNull ConstraintLayout group, @NonNull ShapeableImageView image, @NonNull View closeView,
      @NonNull ImageView goodJobImage, @NonNull ImageView hornImage, @NonNull FrameLayout parentFrame,
      @NonNull ImageView tipsImage, @NonNull TagFlowLayout problemFlowLayout, @NonNull TextView commitText,
      @NonNull TextView hintText, @NonNull TextView hintValueText, @NonNull StrokeTextView tipsText,
      @NonNull View view, @NonNull View backgroundView, @NonNull ConstraintLayout contentView) {
    this.rootView = rootView;
    this.ShadowLayout = ShadowLayout;
    this.clAnim = clAnim;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.dragLayout = dragLayout;
    this.flowLayout = flowLayout;
    this.group = group;
    this.image = image;
    this.closeView = closeView;
    this.goodJobImage = goodJobImage;
    this.hornImage = hornImage;
    this.parentFrame = parentFrame;
    this.tipsImage = tipsImage;
    this.problemFlowLayout = problemFlowLayout;
    this.commitText = commitText;
    this.hintText = hintText;
    this.hintValueText = hintValueText;
    this.tipsText = tipsText;
    this.view = view;
    this.backgroundView = backgroundView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, which is also the view inflate attached when asked
    // to.
    return rootView;
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_fill_blank, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The add runs before bind, so if a child is
      // missing the root is already attached when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillBlankBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Reaching the return means all twenty-one lookups succeeded.
    missingId: {
      id = R.id.ShadowLayout;
      // findChildViewById is generic, so if this id belongs to a view of another class, the typed
      // assignment throws ClassCastException instead of reaching the missing-view message.
      ShadowLayout ShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShadowLayout == null) {
        break missingId;
      }

      id = R.id.cl_anim;
      RelativeLayout clAnim = ViewBindings.findChildViewById(rootView, id);
      if (clAnim == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      // This local becomes the dragLayout field through the constructor.
      id = R.id.dcl;
      DragConstraintLayout dcl = ViewBindings.findChildViewById(rootView, id);
      if (dcl == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_good_job;
      ImageView ivGoodJob = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodJob == null) {
        break missingId;
      }

      id = R.id.iv_horn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.iv_parent;
      FrameLayout ivParent = ViewBindings.findChildViewById(rootView, id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tfl_problem;
      TagFlowLayout tflProblem = ViewBindings.findChildViewById(rootView, id);
      if (tflProblem == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_value;
      TextView tvHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHintValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Arguments follow the
      // constructor's parameter order, which maps dcl, iv and the iv_ and tv_ ids onto their
      // renamed fields.
      return new FragmentFillBlankBinding((ConstraintLayout) rootView, ShadowLayout, clAnim,
          clLeft, clRight, dcl, flowLayout, group, iv, ivClose, ivGoodJob, ivHorn, ivParent,
          ivTips, tflProblem, tvCommit, tvHint, tvHintValue, tvTips, view, viewBg, contentView);
    }
    // Example: if cl_right is absent, id still holds R.id.cl_right, so the message ends with its
    // full name in package:id/cl_right form, and dcl and every later id are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
