/*
 * Gives typed access to the views of the newspaperlist layout: its root LinearLayout, fourteen
 * descendant views and a nested binding for the clock view. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up each required id in alphabetical order and calls
 * the constructor only when every one was found, so an instance built through bind never holds a
 * missing view. The first absent id stops the lookup and is reported in a NullPointerException.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.pulltorefresh.pathlistview.PathListView;

/**
 * The public constructor does no lookup or check and stores whatever views it is given; bind and
 * the inflate methods are the paths that verify the layout first.
 */
@SuppressWarnings("unused")
public final class NewspaperlistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the result of ClockNewBinding.bind on the view found under id clock, not that view
   * itself, so the clock's own children are reached through this binding.
   */
  @NonNull
  public final ClockNewBinding clock;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as the custom PathListView; if the view under hui_life_list has another type, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PathListView huiLifeList;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final ImageView nonelayimg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView textTipInfo;

  public NewspaperlistBinding(@NonNull LinearLayout rootView, @NonNull ClockNewBinding clock,
      @NonNull LinearLayout defaultAnimBg, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull PathListView huiLifeList, @NonNull ImageView leftImg, @NonNull ImageView loadingIv,
      @NonNull TextView loadingTv, @NonNull FrameLayout mainView, @NonNull LinearLayout nonelay,
      @NonNull ImageView nonelayimg, @NonNull ImageView rightImg, @NonNull TextView shuoming,
      @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.clock = clock;
    this.defaultAnimBg = defaultAnimBg;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.huiLifeList = huiLifeList;
    this.leftImg = leftImg;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.mainView = mainView;
    this.nonelay = nonelay;
    this.nonelayimg = nonelayimg;
    this.rightImg = rightImg;
    this.shuoming = shuoming;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no LayoutParams from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static NewspaperlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewspaperlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since with true it would return parent rather than
    // the layout root that bind needs. The caller's flag is honoured by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.newspaperlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewspaperlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if clock and default_anim_bg exist but desktop_taskbar does not, the clock is
    // already bound, the third check breaks, and the message names desktop_taskbar.
    missingId: {
      id = R.id.clock;
      View clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so anything
      // ClockNewBinding.bind throws surfaces before later ids are checked.
      ClockNewBinding binding_clock = ClockNewBinding.bind(clock);

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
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

      id = R.id.hui_life_list;
      PathListView huiLifeList = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeList == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, id);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.nonelayimg;
      ImageView nonelayimg = ViewBindings.findChildViewById(rootView, id);
      if (nonelayimg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the view given to bind
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new NewspaperlistBinding((LinearLayout) rootView, binding_clock, defaultAnimBg,
          desktopTaskbar, headerLeft, headerText, huiLifeList, leftImg, loadingIv, loadingTv,
          mainView, nonelay, nonelayimg, rightImg, shuoming, textTipInfo);
    }
    // getResourceName converts the numeric id into its package:type/entry name, giving a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
