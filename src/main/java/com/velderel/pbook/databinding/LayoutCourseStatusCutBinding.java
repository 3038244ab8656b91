/*
 * Binds the layout_course_status_cut tree, rooted in a LinearLayout, to typed final fields.
 * inflate creates the tree and bind finds three ConstraintLayouts, three TextViews and three plain
 * Views by id, throwing a NullPointerException that names the first id not found. The fields come
 * in pre, now and end triples, each made of a layout, a text and a view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class LayoutCourseStatusCutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named endLayout but bound from id rl_end; likewise nowLayout and preLayout come from rl_now
   * and rl_pre, so the layout file refers to them by the rl_ ids.
   */
  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final ConstraintLayout nowLayout;

  @NonNull
  public final ConstraintLayout preLayout;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vNow;

  @NonNull
  public final View vPre;

  /**
   * Assigns the nine views and the root with no checks; bind is what ensures none is null.
   */
  public LayoutCourseStatusCutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout endLayout, @NonNull ConstraintLayout nowLayout,
      @NonNull ConstraintLayout preLayout, @NonNull TextView tvEnd, @NonNull TextView tvNow,
      @NonNull TextView tvPre, @NonNull View vEnd, @NonNull View vNow, @NonNull View vPre) {
    this.rootView = rootView;
    this.endLayout = endLayout;
    this.nowLayout = nowLayout;
    this.preLayout = preLayout;
    this.tvEnd = tvEnd;
    this.tvNow = tvNow;
    this.tvPre = tvPre;
    this.vEnd = vEnd;
    this.vNow = vNow;
    this.vPre = vPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseStatusCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseStatusCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_course_status_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseStatusCutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labelled block can name the
    // absent view.
    int id;
    missingId: {
      id = R.id.rl_end;
      // The declared ConstraintLayout type is enforced by an implicit cast, so a view with id
      // rl_end of another type throws ClassCastException instead of the missing-id error.
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.rl_now;
      ConstraintLayout nowLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowLayout == null) {
        break missingId;
      }

      id = R.id.rl_pre;
      ConstraintLayout preLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLayout == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.v_end;
      // v_end, v_now and v_pre are typed as View, so any widget with these ids passes.
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_now;
      View vNow = ViewBindings.findChildViewById(rootView, id);
      if (vNow == null) {
        break missingId;
      }

      id = R.id.v_pre;
      View vPre = ViewBindings.findChildViewById(rootView, id);
      if (vPre == null) {
        break missingId;
      }

      // Reached only after all nine lookups; casting the root to LinearLayout here makes a
      // differently typed root fail with ClassCastException.
      return new LayoutCourseStatusCutBinding((LinearLayout) rootView, endLayout, nowLayout,
          preLayout, tvEnd, tvNow, tvPre, vEnd, vNow, vPre);
    }
    // If tv_now were the first id not found, the message would end in id/tv_now, since earlier ids
    // in the order were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
