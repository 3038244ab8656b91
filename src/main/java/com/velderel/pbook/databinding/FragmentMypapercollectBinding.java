/*
 * Wraps the layout R.layout.fragment_mypapercollect. inflate loads it and bind looks up nine
 * children by ID, one of which, clock, is an included layout wrapped in its own ClockNewBinding.
 * The result holds the root LinearLayout plus the typed children as final fields, so callers need
 * no repeated lookups. Any missing ID stops binding with a NullPointerException naming that ID.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.pulltorefresh.pathlistview.PathListView;

public final class FragmentMypapercollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view found under R.id.clock, not that view itself.
   */
  @NonNull
  public final ClockNewBinding clock;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final PathListView huiLifeList;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final ImageView nonelayImg;

  @NonNull
  public final TextView textTipInfo;

  /**
   * Assigns fields without any checks. bind is the path that guarantees each argument was actually
   * found in the layout.
   */
  public FragmentMypapercollectBinding(@NonNull LinearLayout rootView,
      @NonNull ClockNewBinding clock, @NonNull LinearLayout defaultAnimBg,
      @NonNull PathListView huiLifeList, @NonNull ImageView loadingIv, @NonNull TextView loadingTv,
      @NonNull FrameLayout mainView, @NonNull LinearLayout nonelay, @NonNull ImageView nonelayImg,
      @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.clock = clock;
    this.defaultAnimBg = defaultAnimBg;
    this.huiLifeList = huiLifeList;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.mainView = mainView;
    this.nonelay = nonelay;
    this.nonelayImg = nonelayImg;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypapercollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypapercollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends LayoutParams. The optional attach happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mypapercollect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypapercollectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup that fails breaks out here with id left at the failing ID. The only normal exit
    // is the return at the end of the block.
    missingId: {
      id = R.id.clock;
      View clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception ClockNewBinding.bind
      // throws escapes from this method before the later IDs are checked.
      ClockNewBinding binding_clock = ClockNewBinding.bind(clock);

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }

      id = R.id.hui_life_list;
      // PathListView is a custom class. The inferred cast throws ClassCastException if the layout
      // puts a different class under this ID, which is not reported as a missing view.
      PathListView huiLifeList = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeList == null) {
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
      ImageView nonelayImg = ViewBindings.findChildViewById(rootView, id);
      if (nonelayImg == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. loadingIv and
      // nonelayImg are both ImageView, and loadingTv and textTipInfo are both TextView, so
      // swapping either pair would still compile but mis-wire the fields.
      return new FragmentMypapercollectBinding((LinearLayout) rootView, binding_clock, defaultAnimBg,
          huiLifeList, loadingIv, loadingTv, mainView, nonelay, nonelayImg, textTipInfo);
    }
    // If, for example, R.id.mainView is absent, id still holds it after the break, and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
