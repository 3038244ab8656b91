/*
 * Holds typed references to the views of the fragment_qa_list layout, whose main content child is
 * a NoScrollListView. The inflate overloads build the tree and pass its root to bind, which finds
 * each required child by id in a fixed order and then calls the constructor. bind can also wrap an
 * already inflated tree, as long as its root is a CoordinatorLayout. That root is stored twice, as
 * rootView and as qaContainer, and all fields stay fixed after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velderel.pbook.R;
import com.velderel.pbook.widget.NoScrollListView;

public final class FragmentQaListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView arrowToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout layLess;

  @NonNull
  public final RelativeLayout layToolbar;

  @NonNull
  public final ImageView lessImg;

  @NonNull
  public final TextView lessTxt;

  /**
   * Found by the id list, and it sits in the lookup order between less_txt and more_txt.
   */
  @NonNull
  public final NoScrollListView list;

  /**
   * bind fills this with the root view rather than a child, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout qaContainer;

  @NonNull
  public final TextView moreTxt;

  @NonNull
  public final ImageView orangePlay;

  @NonNull
  public final LinearLayout parentListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarInfo;

  @NonNull
  public final NestedScrollView vocabularyNestedScroll;

  public FragmentQaListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView arrowToolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout layLess, @NonNull RelativeLayout layToolbar,
      @NonNull ImageView lessImg, @NonNull TextView lessTxt, @NonNull NoScrollListView list,
      @NonNull CoordinatorLayout qaContainer, @NonNull TextView moreTxt,
      @NonNull ImageView orangePlay, @NonNull LinearLayout parentListView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarInfo, @NonNull NestedScrollView vocabularyNestedScroll) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrowToolbar = arrowToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layLess = layLess;
    this.layToolbar = layToolbar;
    this.lessImg = lessImg;
    this.lessTxt = lessTxt;
    this.list = list;
    this.qaContainer = qaContainer;
    this.moreTxt = moreTxt;
    this.orangePlay = orangePlay;
    this.parentListView = parentListView;
    this.toolbar = toolbar;
    this.toolbarInfo = toolbarInfo;
    this.vocabularyNestedScroll = vocabularyNestedScroll;
  }

  /**
   * Gives the root back as a CoordinatorLayout, which is narrower than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the returned root has no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is always refused at inflate
    // time. This keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_qa_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so a parent is required whenever
      // attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error below.
    int id;
    // Each step stores the id before its lookup, so when a view is missing, id still names it. If
    // less_img and list were both missing, the message would name less_img, because it is checked
    // first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrow_toolbar;
      ImageView arrowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arrowToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.lay_less;
      RelativeLayout layLess = ViewBindings.findChildViewById(rootView, id);
      if (layLess == null) {
        break missingId;
      }

      id = R.id.lay_toolbar;
      RelativeLayout layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }

      id = R.id.less_img;
      ImageView lessImg = ViewBindings.findChildViewById(rootView, id);
      if (lessImg == null) {
        break missingId;
      }

      id = R.id.less_txt;
      TextView lessTxt = ViewBindings.findChildViewById(rootView, id);
      if (lessTxt == null) {
        break missingId;
      }

      id = R.id.list;
      // Only the views below rootView are searched for this id.
      NoScrollListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup for the container: the root itself is used. This cast throws ClassCastException
      // if the inflated root is some other layout type.
      CoordinatorLayout qaContainer = (CoordinatorLayout) rootView;

      id = R.id.more_txt;
      TextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      id = R.id.orange_play;
      ImageView orangePlay = ViewBindings.findChildViewById(rootView, id);
      if (orangePlay == null) {
        break missingId;
      }

      id = R.id.parent_list_view;
      LinearLayout parentListView = ViewBindings.findChildViewById(rootView, id);
      if (parentListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_info;
      TextView toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      id = R.id.vocabulary_nested_scroll;
      NestedScrollView vocabularyNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyNestedScroll == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast here yields the same object already
      // given as qaContainer.
      return new FragmentQaListBinding((CoordinatorLayout) rootView, appbar, arrowToolbar,
          collapsingToolbar, layLess, layToolbar, lessImg, lessTxt, list, qaContainer, moreTxt,
          orangePlay, parentListView, toolbar, toolbarInfo, vocabularyNestedScroll);
    }
    // Reached only by a break, with id holding the first missing view. The resource name, in
    // package:type/name form, makes the message name the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view makes bind fail at once with this unchecked exception instead of returning
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
