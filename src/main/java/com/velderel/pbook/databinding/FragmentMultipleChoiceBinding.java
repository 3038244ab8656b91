/*
 * Holds typed references to thirteen child views of the fragment_multiple_choice layout and to its
 * ConstraintLayout root. Those views mix framework widgets, a Material ShapeableImageView, a
 * ShadowLayout from the com.lihang library and a RecyclerView. Both inflate overloads inflate the
 * layout and finish in bind, and bind can also wrap a root inflated elsewhere. bind looks the ids
 * up in a fixed order and builds the holder only after all thirteen are found. As a result, no
 * field of a returned instance is null. A missing id ends in an exception naming it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velderel.pbook.R;
import com.lihang.ShadowLayout;

public final class FragmentMultipleChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field has the same name as its class. In an ambiguous expression such as
   * ConstraintLayout.X written inside this class, Java resolves the name to this field, not the
   * class; in a type position such as a cast or declaration it still names the class.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  /**
   * The field shares its name with the ShadowLayout class, so the same name-resolution rule as for
   * ConstraintLayout applies.
   */
  @NonNull
  public final ShadowLayout ShadowLayout;

  @NonNull
  public final View ViewBottom;

  @NonNull
  public final FrameLayout fl;

  /**
   * group is itself a ConstraintLayout, separate from the root and from the field named
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Typed as plain View although its id suggests an image. Callers get only the View API unless
   * they cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final FrameLayout ivParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintValue;

  @NonNull
  public final TextView tvProblem;

  /**
   * Assigns every reference without checks. bind is what ensures each was found.
   */
  public FragmentMultipleChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull ShadowLayout ShadowLayout,
      @NonNull View ViewBottom, @NonNull FrameLayout fl, @NonNull ConstraintLayout group,
      @NonNull ShapeableImageView iv, @NonNull View ivClose, @NonNull ImageView ivHorn,
      @NonNull FrameLayout ivParent, @NonNull RecyclerView rv, @NonNull TextView tvHint,
      @NonNull TextView tvHintValue, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.ShadowLayout = ShadowLayout;
    this.ViewBottom = ViewBottom;
    this.fl = fl;
    this.group = group;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivHorn = ivHorn;
    this.ivParent = ivParent;
    this.rv = rv;
    this.tvHint = tvHint;
    this.tvHintValue = tvHintValue;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false lets the inflater derive the root's layout params from
    // parent, while the branch below does the attach. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id in it. For example, if
    // iv_horn is missing, the first seven lookups succeed, iv_parent and later ids are never
    // checked, and the message names iv_horn.
    missingId: {
      id = R.id.ConstraintLayout;
      ConstraintLayout ConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ShadowLayout;
      ShadowLayout ShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShadowLayout == null) {
        break missingId;
      }

      id = R.id.ViewBottom;
      View ViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (ViewBottom == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv;
      // The result takes the variable's type. A view under R.id.iv that is not a
      // ShapeableImageView therefore throws ClassCastException here instead of the missing-view
      // error.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new FragmentMultipleChoiceBinding((ConstraintLayout) rootView, ConstraintLayout,
          ShadowLayout, ViewBottom, fl, group, iv, ivClose, ivHorn, ivParent, rv, tvHint, tvHintValue,
          tvProblem);
    }
    // Only reached via a break. Converts the recorded id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
