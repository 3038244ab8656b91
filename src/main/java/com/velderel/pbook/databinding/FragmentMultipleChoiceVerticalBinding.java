/*
 * Holds typed references to thirteen child views of the fragment_multiple_choice_vertical layout
 * and to its ConstraintLayout root. The ids, view types and lookup order match the holder for
 * fragment_multiple_choice, so both layouts must define the same ids with the same view classes.
 * The inflate overloads inflate this layout and pass the root to bind. bind can also wrap a root
 * inflated elsewhere. bind returns a fully populated holder, or throws naming the first id it
 * cannot find.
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

public final class FragmentMultipleChoiceVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shares its name with the ConstraintLayout class. In an ambiguous expression inside this class,
   * the name resolves to this field; as a type it still means the class.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  /**
   * Named like the ShadowLayout class, with the same expression-versus-type resolution as the
   * field above.
   */
  @NonNull
  public final ShadowLayout ShadowLayout;

  @NonNull
  public final View ViewBottom;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final FrameLayout ivParent;

  @NonNull
  public final RecyclerView rv;

  /**
   * tvHint, tvHintValue and tvProblem are all required. A layout lacking any of them makes bind
   * throw rather than leave the field null.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintValue;

  @NonNull
  public final TextView tvProblem;

  /**
   * Stores the references unchecked. Their non-null state depends on bind having found each one.
   */
  public FragmentMultipleChoiceVerticalBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMultipleChoiceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it, and the
    // branch below attaches when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_multiple_choice_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the missing view's id in place. If fl is
    // absent, ConstraintLayout, ShadowLayout and ViewBottom are found, group and later ids are
    // never checked, and the message names fl.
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
      // The lookup result is cast to the variable's type, so a view of another class under R.id.iv
      // throws ClassCastException here.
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
      // A RecyclerView is required under R.id.rv. Any other class throws ClassCastException on
      // assignment.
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

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentMultipleChoiceVerticalBinding((ConstraintLayout) rootView, ConstraintLayout,
          ShadowLayout, ViewBottom, fl, group, iv, ivClose, ivHorn, ivParent, rv, tvHint, tvHintValue,
          tvProblem);
    }
    // Runs only after a break. Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
