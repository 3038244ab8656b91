/*
 * Binds the activity_ms_test_result layout by inflating it, or by taking an existing root, and
 * resolving 23 required children by id into public final fields. bind checks the ids one by one in
 * declaration order and stops at the first absent one. It throws a NullPointerException that names
 * that id, so when several views are missing, only the earliest in that order is reported. Two
 * children are typed StrokeTextView and one RoundImageView. The layout must declare those classes
 * for those ids, or the typed assignment in bind fails with ClassCastException.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.activity.homeactivity.grammar.StrokeTextView;

public final class ActivityMsTestResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivAssembleRank;

  /**
   * Filled from the view with id iv_close.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ivCup1;

  @NonNull
  public final ImageView ivCup2;

  @NonNull
  public final ImageView ivCup3;

  /**
   * Typed RoundImageView, so the view with id iv_photo must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivZoneRank;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Filled from tv_assemble_rank and typed StrokeTextView, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final StrokeTextView assembleRankText;

  /**
   * Filled from tv_level. The next two fields come from tv_user_name and tv_zone.
   */
  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView zoneText;

  /**
   * Filled from tv_zone_rank and, like assembleRankText, typed StrokeTextView.
   */
  @NonNull
  public final StrokeTextView zoneRankText;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewTopLine;

  /**
   * The arguments are matched by position. Many of them share a type, so passing two ImageViews or
   * TextViews in swapped order still compiles but puts each view in the wrong field. For example,
   * ivClose is the fifth view argument in bind and lands in closeImage.
   */
  public ActivityMsTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView ivAssembleRank,
      @NonNull ImageView closeImage, @NonNull ImageView ivCup1, @NonNull ImageView ivCup2,
      @NonNull ImageView ivCup3, @NonNull RoundImageView ivPhoto, @NonNull ImageView ivTitle,
      @NonNull ImageView ivZoneRank, @NonNull TextView score, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull StrokeTextView assembleRankText,
      @NonNull TextView levelText, @NonNull TextView userNameText, @NonNull TextView zoneText,
      @NonNull StrokeTextView zoneRankText, @NonNull View view8, @NonNull View viewBottomLine,
      @NonNull View viewCenterLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.ivAssembleRank = ivAssembleRank;
    this.closeImage = closeImage;
    this.ivCup1 = ivCup1;
    this.ivCup2 = ivCup2;
    this.ivCup3 = ivCup3;
    this.ivPhoto = ivPhoto;
    this.ivTitle = ivTitle;
    this.ivZoneRank = ivZoneRank;
    this.score = score;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.assembleRankText = assembleRankText;
    this.levelText = levelText;
    this.userNameText = userNameText;
    this.zoneText = zoneText;
    this.zoneRankText = zoneRankText;
    this.view8 = view8;
    this.viewBottomLine = viewBottomLine;
    this.viewCenterLine = viewCenterLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false lets the inflater size the root from the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.activity_ms_test_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsTestResultBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the error path. At that point
    // id still holds the id whose lookup gave null, which is why id is assigned before every
    // lookup.
    missingId: {
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.iv_assemble_rank;
      ImageView ivAssembleRank = ViewBindings.findChildViewById(rootView, id);
      if (ivAssembleRank == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cup1;
      ImageView ivCup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup1 == null) {
        break missingId;
      }

      id = R.id.iv_cup2;
      ImageView ivCup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup2 == null) {
        break missingId;
      }

      id = R.id.iv_cup3;
      ImageView ivCup3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup3 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // findChildViewById returns whatever type the assignment asks for, so a mismatch between
      // this RoundImageView variable and the layout shows up as ClassCastException, not as a null.
      RoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_zone_rank;
      ImageView ivZoneRank = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneRank == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_assemble_rank;
      // The same typed-assignment rule applies here and for tv_zone_rank below: the found view
      // must be a StrokeTextView.
      StrokeTextView tvAssembleRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAssembleRank == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.tv_zone_rank;
      StrokeTextView tvZoneRank = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneRank == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that type. The
      // order of the arguments must follow the constructor's parameter list.
      return new ActivityMsTestResultBinding((ConstraintLayout) rootView, imageView20, imageView21,
          imageView22, ivAssembleRank, ivClose, ivCup1, ivCup2, ivCup3, ivPhoto, ivTitle,
          ivZoneRank, score, textView24, textView25, tvAssembleRank, tvLevel, tvUserName, tvZone,
          tvZoneRank, view8, viewBottomLine, viewCenterLine, viewTopLine);
    }
    // The int id is turned into its resource name so the exception message names the view, for
    // example ending in "id/view_top_line" when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
