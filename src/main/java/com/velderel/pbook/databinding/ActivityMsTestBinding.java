/*
 * Holds typed references to the views of the activity_ms_test layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up ten required children by id in a fixed order and creates the instance only
 * when every one is found. The first id that finds nothing is turned into its resource name and
 * reported through a NullPointerException, so removing or renaming one of these ids in the layout
 * fails at bind time instead of later.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velderel.pbook.R;

public final class ActivityMsTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_tip, not from an id named tipLayout.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Filled from the view with id tv_contest_tip.
   */
  @NonNull
  public final TextView contestTipText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final View viewHeader;

  /**
   * Filled from the view with id viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewProgressBg;

  /**
   * bind passes the layout root itself as rootView. The other arguments must be the matching
   * children, because the constructor only stores them and checks nothing.
   */
  public ActivityMsTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tipLayout, @NonNull ConstraintLayout constraintLayout4,
      @NonNull SeekBar seekBar, @NonNull TextView contestTipText, @NonNull TextView indexText,
      @NonNull ImageView view1, @NonNull ImageView view2, @NonNull View viewHeader,
      @NonNull ViewPager2 viewPager, @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.tipLayout = tipLayout;
    this.constraintLayout4 = constraintLayout4;
    this.seekBar = seekBar;
    this.contestTipText = contestTipText;
    this.indexText = indexText;
    this.view1 = view1;
    this.view2 = view2;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is false, so LayoutInflater can still build layout
    // params from the parent while the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_ms_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched for. Reaching the return inside the block means all ten lookups succeeded.
    missingId: {
      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_contest_tip;
      TextView tvContestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContestTip == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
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

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_progress_bg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type raises
      // ClassCastException here.
      return new ActivityMsTestBinding((ConstraintLayout) rootView, clTip, constraintLayout4,
          seekBar, tvContestTip, tvIndex, view1, view2, viewHeader, viewPager, viewProgressBg);
    }
    // getResourceName turns the failing int into a readable name. For example, if seekBar is
    // absent, cl_tip and constraintLayout4 are found first, and the message ends in "id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
