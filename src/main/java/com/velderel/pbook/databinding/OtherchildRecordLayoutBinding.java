/*
 * Binds otherchild_record_layout to typed final fields. Two included layouts are exposed as their
 * own WaitingLoadaniLayoutBinding and HomeworkrecordHeaderLayoutBinding, next to a
 * PullToRefreshListView, a LinearLayout and a TextView. inflate builds the tree and delegates to
 * bind, which looks up each child by id in a fixed order. bind fails with a NullPointerException
 * naming the first child it cannot find.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.PullToRefreshListView;

public final class OtherchildRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Wraps the view at default_anim_bg; bind creates this binding from that view before any later
   * lookup runs.
   */
  @NonNull
  public final WaitingLoadaniLayoutBinding defaultAnimBg;

  @NonNull
  public final HomeworkrecordHeaderLayoutBinding headerlay;

  /**
   * A project widget type: a view of another class at list_view makes the assignment in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView listView;

  @NonNull
  public final LinearLayout nonelay;

  @NonNull
  public final TextView textTipInfo;

  /**
   * Stores the references and nested bindings as given, with no checks; bind is the path that
   * guarantees each one exists.
   */
  public OtherchildRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WaitingLoadaniLayoutBinding defaultAnimBg,
      @NonNull HomeworkrecordHeaderLayoutBinding headerlay,
      @NonNull PullToRefreshListView listView, @NonNull LinearLayout nonelay,
      @NonNull TextView textTipInfo) {
    this.rootView = rootView;
    this.defaultAnimBg = defaultAnimBg;
    this.headerlay = headerlay;
    this.listView = listView;
    this.nonelay = nonelay;
    this.textTipInfo = textTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherchildRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for the addView call; the inflater itself
   * only uses parent to build matching layout params.
   */
  @NonNull
  public static OtherchildRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otherchild_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. For example, if default_anim_bg is found but headerlay is not,
   * the first nested binding has already been built and is simply dropped. id ends as
   * R.id.headerlay, and the exception message names that resource.
   */
  @NonNull
  public static OtherchildRecordLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.default_anim_bg;
      View defaultAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBg == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view passes the null check, ahead of the
      // remaining lookups.
      WaitingLoadaniLayoutBinding defaultAnimBgBinding = WaitingLoadaniLayoutBinding.bind(defaultAnimBg);

      id = R.id.headerlay;
      View headerlay = ViewBindings.findChildViewById(rootView, id);
      if (headerlay == null) {
        break missingId;
      }
      HomeworkrecordHeaderLayoutBinding headerlayBinding = HomeworkrecordHeaderLayoutBinding.bind(headerlay);

      id = R.id.list_view;
      PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nonelay;
      LinearLayout nonelay = ViewBindings.findChildViewById(rootView, id);
      if (nonelay == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTipInfo == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws a
      // ClassCastException after all lookups succeed.
      return new OtherchildRecordLayoutBinding((LinearLayout) rootView, defaultAnimBgBinding,
          headerlayBinding, listView, nonelay, textTipInfo);
    }
    // Only reachable through a break; id then holds the failed lookup's resource id, turned into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
