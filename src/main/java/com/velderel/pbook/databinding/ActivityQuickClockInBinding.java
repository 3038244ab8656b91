/*
 * Holds typed references to the views of the quick clock-in layout. Both inflate methods inflate
 * R.layout.activity_quick_clock_in and pass the root to bind. bind looks up eleven required views
 * by ID in a fixed order, then builds the binding with the root cast to ConstraintLayout. A
 * missing ID ends binding with a NullPointerException that names it, so every field of a
 * constructed instance is set.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.lihang.ShadowLayout;

public final class ActivityQuickClockInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the ID add, and ivMinus below from subtract; both are typed only as View.
   */
  @NonNull
  public final View ivPlus;

  /**
   * Bound from the ID bar.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final EditText et;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ShadowLayout from the com.lihang library, bound from sl_confirm.
   */
  @NonNull
  public final ShadowLayout slConfirm;

  @NonNull
  public final View ivMinus;

  @NonNull
  public final TextView textView40;

  /**
   * Bound from tv_confirm, not from an ID matching the field name.
   */
  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references without checks; bind supplies them by position, so parameter order here and
   * the argument order in bind must change together.
   */
  public ActivityQuickClockInBinding(@NonNull ConstraintLayout rootView, @NonNull View ivPlus,
      @NonNull View titleBar, @NonNull EditText et, @NonNull ConstraintLayout header,
      @NonNull ImageView ivBack, @NonNull ShadowLayout slConfirm, @NonNull View ivMinus,
      @NonNull TextView textView40, @NonNull TextView tvClockIn, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.titleBar = titleBar;
    this.et = et;
    this.header = header;
    this.ivBack = ivBack;
    this.slConfirm = slConfirm;
    this.ivMinus = ivMinus;
    this.textView40 = textView40;
    this.tvClockIn = tvClockIn;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root and not the parent,
    // which is what bind expects. The parent must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_quick_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickClockInBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed ID survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.add;
      View add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sl_confirm;
      ShadowLayout slConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slConfirm == null) {
        break missingId;
      }

      id = R.id.subtract;
      View subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, after all lookups have succeeded.
      return new ActivityQuickClockInBinding((ConstraintLayout) rootView, add, bar, et, header,
          ivBack, slConfirm, subtract, textView40, tvConfirm, tvCount, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the first missing ID; no later IDs are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
