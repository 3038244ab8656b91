/*
 * Binds fragment_radio_layout, a FrameLayout root that holds a scroll view, a banner, a grid, a
 * refreshable view and four included sub-layouts. For each include, bind first finds the include's
 * root by id and then wraps it with the nested binding type's own bind. So fm3 and fm4 are two
 * separate FragmentradioRadioBinding objects over two copies of one sub-layout, and titleFeatured
 * and titleFm are likewise two FragmentradioTitleBinding objects. Plain children are kept as the
 * views found. The first missing id, in lookup order, ends bind with an exception.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.fragment.fragmentradio.widget.BannerLooperView;
import com.velderel.pbook.widget.MyGridView;
import com.velderel.pbook.widget.MyScrollView;
import com.velderel.pbook.widget.TryRefreshableView;

public final class FragmentRadioLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field is a nested binding, not a view, so reach the included views through that binding's
   * fields.
   */
  @NonNull
  public final FragmentradioRadioBinding fm3;

  @NonNull
  public final FragmentradioRadioBinding fm4;

  @NonNull
  public final LinearLayout layLineline;

  @NonNull
  public final MyGridView noScrollgridview;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final BannerLooperView testBanner;

  /**
   * Same nested binding type as titleFm but over a different include, so the two share field names
   * yet point at different views.
   */
  @NonNull
  public final FragmentradioTitleBinding titleFeatured;

  @NonNull
  public final FragmentradioTitleBinding titleFm;

  @NonNull
  public final TryRefreshableView trymyRV;

  public FragmentRadioLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentradioRadioBinding fm3, @NonNull FragmentradioRadioBinding fm4,
      @NonNull LinearLayout layLineline, @NonNull MyGridView noScrollgridview,
      @NonNull MyScrollView scroll, @NonNull BannerLooperView testBanner,
      @NonNull FragmentradioTitleBinding titleFeatured, @NonNull FragmentradioTitleBinding titleFm,
      @NonNull TryRefreshableView trymyRV) {
    this.rootView = rootView;
    this.fm3 = fm3;
    this.fm4 = fm4;
    this.layLineline = layLineline;
    this.noScrollgridview = noScrollgridview;
    this.scroll = scroll;
    this.testBanner = testBanner;
    this.titleFeatured = titleFeatured;
    this.titleFm = titleFm;
    this.trymyRV = trymyRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_radio_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fm3;
      // The include is found as a plain View and its typed views come from the nested bind below.
      View fm3 = ViewBindings.findChildViewById(rootView, id);
      if (fm3 == null) {
        break missingId;
      }
      // The nested bind runs as soon as this include is found. So any exception it throws for the
      // include's own children surfaces before the later ids here are checked.
      FragmentradioRadioBinding binding_fm3 = FragmentradioRadioBinding.bind(fm3);

      id = R.id.fm4;
      View fm4 = ViewBindings.findChildViewById(rootView, id);
      if (fm4 == null) {
        break missingId;
      }
      // A separate include of the same sub-layout as fm3, bound on its own so each has its own
      // views.
      FragmentradioRadioBinding binding_fm4 = FragmentradioRadioBinding.bind(fm4);

      id = R.id.lay_lineline;
      LinearLayout layLineline = ViewBindings.findChildViewById(rootView, id);
      if (layLineline == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      MyGridView noScrollgridview = ViewBindings.findChildViewById(rootView, id);
      if (noScrollgridview == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.test_banner;
      BannerLooperView testBanner = ViewBindings.findChildViewById(rootView, id);
      if (testBanner == null) {
        break missingId;
      }

      id = R.id.title_featured;
      View titleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (titleFeatured == null) {
        break missingId;
      }
      // Wraps the found view the same way as the fm includes, but with the title binding type.
      FragmentradioTitleBinding binding_titleFeatured = FragmentradioTitleBinding.bind(titleFeatured);

      id = R.id.title_fm;
      View titleFm = ViewBindings.findChildViewById(rootView, id);
      if (titleFm == null) {
        break missingId;
      }
      FragmentradioTitleBinding binding_titleFm = FragmentradioTitleBinding.bind(titleFm);

      id = R.id.trymyRV;
      TryRefreshableView trymyRV = ViewBindings.findChildViewById(rootView, id);
      if (trymyRV == null) {
        break missingId;
      }

      // Receives the nested bindings, not the include views. The root cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentRadioLayoutBinding((FrameLayout) rootView, binding_fm3, binding_fm4,
          layLineline, noScrollgridview, scroll, testBanner, binding_titleFeatured, binding_titleFm,
          trymyRV);
    }
    // id holds the include or child that was not found. Failures inside an include's own children
    // come from the nested bind, not from this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
