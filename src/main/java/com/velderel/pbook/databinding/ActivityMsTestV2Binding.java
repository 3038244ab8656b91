/*
 * Binds the activity_ms_test_v2 layout, a ConstraintLayout root with twelve required children
 * including a RecyclerView and a ViewPager2. The inflate overloads create the view tree, and bind
 * resolves each child by id in a fixed order, stopping at the first one missing. The missing id is
 * reported by name in a NullPointerException. Several ids here (cl_tip, tv_contest_tip, view1,
 * view2, viewPager) also appear in activity_ms_test. Each lookup searches only under the root it
 * is given, so the two bindings do not see each other's views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;

public final class ActivityMsTestV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg0;

  /**
   * Filled from the view with id cl_tip.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  /**
   * Typed TextView even though the field and its id, iv_next, start with iv; the same holds for
   * ivPrevious.
   */
  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivPrevious;

  @NonNull
  public final ImageView ivTime;

  /**
   * Filled from the view with id rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvComplete;

  /**
   * Filled from tv_contest_tip; timeText below comes from tv_time.
   */
  @NonNull
  public final TextView contestTipText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  /**
   * Filled from the view with id viewPager.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * Only stores its arguments. bind is the path that checks each view exists before calling this.
   */
  public ActivityMsTestV2Binding(@NonNull ConstraintLayout rootView, @NonNull View bg0,
      @NonNull ConstraintLayout tipLayout, @NonNull TextView ivNext, @NonNull TextView ivPrevious,
      @NonNull ImageView ivTime, @NonNull RecyclerView recyclerView, @NonNull TextView tvComplete,
      @NonNull TextView contestTipText, @NonNull TextView timeText, @NonNull ImageView view1,
      @NonNull ImageView view2, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bg0 = bg0;
    this.tipLayout = tipLayout;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivTime = ivTime;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
    this.contestTipText = contestTipText;
    this.timeText = timeText;
    this.view1 = view1;
    this.view2 = view2;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsTestV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsTestV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; the root is added below, and only on request.
    View root = inflater.inflate(R.layout.activity_ms_test_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsTestV2Binding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the code after this block with id naming the failed lookup. For
    // example, if rv is missing, bg0 through iv_time have already been found and the error names
    // rv.
    missingId: {
      id = R.id.bg0;
      View bg0 = ViewBindings.findChildViewById(rootView, id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_next;
      // The layout must declare iv_next as a TextView or subclass, or this typed assignment throws
      // ClassCastException.
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      TextView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_contest_tip;
      TextView tvContestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. The arguments follow
      // the constructor's order, not the lookup names.
      return new ActivityMsTestV2Binding((ConstraintLayout) rootView, bg0, clTip, ivNext,
          ivPrevious, ivTime, rv, tvComplete, tvContestTip, tvTime, view1, view2, viewPager);
    }
    // The failed int id becomes its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
