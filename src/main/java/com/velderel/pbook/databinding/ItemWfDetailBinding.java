/*
 * Binds item_wf_detail, a ConstraintLayout holding an icon and three text views for detail, time
 * and type. inflate builds the tree and passes it to bind, which looks up each child by id in a
 * fixed order. The binding is only constructed once every lookup has succeeded. The first id not
 * found ends the search and is named in the exception, so views after it are never checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * A view Bindings class for the layout item_wf_detail.xml
 */
public final class ItemWfDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  public ItemWfDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull TextView detail, @NonNull TextView time, @NonNull TextView type) {
    this.root = root;
    this.icon = icon;
    this.detail = detail;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The attach step below calls addView,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWfDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break, id holds the view that was
    // missing. For example, if iv is found but tv_detail is not, the loop breaks with id set to
    // R.id.tv_detail, and the message names that view.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemWfDetailBinding((ConstraintLayout) rootView, icon, detail, time, type);
    }
    // getResourceName gives a full name such as "com.velderel.pbook:id/tv_time", so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
