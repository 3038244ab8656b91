/*
 * Gives typed access to nine views of the newspaperclassinfo_list layout under a LinearLayout
 * root, among them a PullToRefreshListView. inflate creates the layout and passes its root to
 * bind. bind checks each id in a fixed order and returns a binding only when all nine are present.
 * Otherwise it throws, naming the first missing one.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.PullToRefreshListView;

/**
 * Immutable binding for {@code R.layout.newspaperclassinfo_list}.
 */
public final class NewspaperclassinfoListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultAnimBg;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as PullToRefreshListView, so the element with id hui_life_list must be that class or a
   * subclass of it.
   */
  @NonNull
  public final PullToRefreshListView huiLifeList;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView shuoming;

  public NewspaperclassinfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout defaultAnimBg, @NonNull RelativeLayout desktopTaskbar,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull PullToRefreshListView huiLifeList, @NonNull ImageView leftImg,
      @NonNull ImageView loadingIv, @NonNull TextView loadingTv, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.huiLifeList = huiLifeList;
    this.leftImg = leftImg;
    this.loadingIv = loadingIv;
    this.loadingTv = loadingTv;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewspaperclassinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params unless attachToParent is true, in which case it
   * must be non-null for addView.
   */
  @NonNull
  public static NewspaperclassinfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.newspaperclassinfo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is default_anim_bg, desktop_taskbar, header_left, header_text, hui_life_list,
   * left_img, loadingIv, loadingTv, shuoming; when several are missing, the exception names the
   * earliest in this order.
   */
  @NonNull
  public static NewspaperclassinfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Assigning the generic findChildViewById result inserts a cast, so a view found under this
      // id that is not a PullToRefreshListView throws ClassCastException rather than the
      // missing-id error.
      PullToRefreshListView huiLifeList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root cast still requires a LinearLayout
      // root.
      return new NewspaperclassinfoListBinding((LinearLayout) rootView, defaultAnimBg,
          desktopTaskbar, headerLeft, headerText, huiLifeList, leftImg, loadingIv, loadingTv,
          shuoming);
    }
    // Resolving the id to its name gives messages such as one ending in id/shuoming, which points
    // straight back to the element in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
