/*
 * Wraps the header_layout layout, a RelativeLayout header bar, giving each child view a typed
 * final field. The children are two buttons, three image views, a left-side LinearLayout and three
 * text views. Either inflate overload builds the view tree and passes its root to bind. bind
 * checks nine children by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The headerContainer field is not a separate child but the root itself.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * CategorisedSearch and Search keep their capitalised names because they mirror the ids
   * R.id.CategorisedSearch and R.id.Search exactly.
   */
  @NonNull
  public final Button CategorisedSearch;

  @NonNull
  public final Button Search;

  @NonNull
  public final ImageView appSet;

  /**
   * Always the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView messageOther;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Arguments are stored into fields in their declared order, so a caller passing views by
   * position must follow this sequence, with headerContainer as the fifth argument.
   */
  public HeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button CategorisedSearch, @NonNull Button Search, @NonNull ImageView appSet,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull ImageView leftImg, @NonNull ImageView messageOther,
      @NonNull TextView shuoming, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.CategorisedSearch = CategorisedSearch;
    this.Search = Search;
    this.appSet = appSet;
    this.headerContainer = headerContainer;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.messageOther = messageOther;
    this.shuoming = shuoming;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the header's own root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If every child is present except message_other, the lookups from CategorisedSearch through
      // left_img succeed. The exception then names message_other, because id was last set there.
      id = R.id.CategorisedSearch;
      Button CategorisedSearch = ViewBindings.findChildViewById(rootView, id);
      if (CategorisedSearch == null) {
        break missingId;
      }

      id = R.id.Search;
      Button Search = ViewBindings.findChildViewById(rootView, id);
      if (Search == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields: app_set, header_left, header_text, left_img,
      // message_other and txt_confirm.
      id = R.id.app_set;
      ImageView appSet = ViewBindings.findChildViewById(rootView, id);
      if (appSet == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before header_left
      // and the later children are checked.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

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

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.message_other;
      ImageView messageOther = ViewBindings.findChildViewById(rootView, id);
      if (messageOther == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // rootView and headerContainer receive the same object, once through a fresh cast and once
      // through the earlier local.
      return new HeaderLayoutBinding((RelativeLayout) rootView, CategorisedSearch, Search, appSet,
          headerContainer, headerLeft, headerText, leftImg, messageOther, shuoming, txtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
