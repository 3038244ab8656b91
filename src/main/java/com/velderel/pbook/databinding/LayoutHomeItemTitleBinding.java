/*
 * Binds the home item title layout: a ConstraintLayout root holding a child LinearLayout and two
 * text views, a title and a child title. inflate creates the tree from layout_home_item_title and
 * passes it to bind. bind looks up the three children by id in the order ll_child, tv_child_title,
 * tv_title, and throws naming the first one absent.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class LayoutHomeItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A container, not a text view; bind requires that whatever has the ll_child id be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutHomeItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llChild, @NonNull TextView tvChildTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.tvChildTitle = tvChildTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a parent passed in is used only for layout params, and attaching
    // happens just below when asked for.
    View root = inflater.inflate(R.layout.layout_home_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must itself be a
      // ConstraintLayout for this cast to succeed.
      return new LayoutHomeItemTitleBinding((ConstraintLayout) rootView, llChild, tvChildTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
