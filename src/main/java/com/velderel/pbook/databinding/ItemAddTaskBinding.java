/*
 * Binds the item_add_task views to typed fields under a ConstraintLayout root. bind, reached from
 * both inflate overloads, treats the root itself as containerView. It then looks up a select icon,
 * a description text and a name text in that order, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ItemAddTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView taskDescText;

  @NonNull
  public final TextView taskNameText;

  public ItemAddTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull ImageView selectIcon,
      @NonNull TextView taskDescText, @NonNull TextView taskNameText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.selectIcon = selectIcon;
    this.taskDescText = taskDescText;
    this.taskNameText = taskNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind receives the layout root; attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before any id is checked.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Order matters for the message: with iv_select present and both text views missing, it
      // names tv_task_desc.
      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView taskDescText = ViewBindings.findChildViewById(rootView, id);
      if (taskDescText == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      return new ItemAddTaskBinding((ConstraintLayout) rootView, containerView, selectIcon,
          taskDescText, taskNameText);
    }
    // Reached only through a break, so id always holds one of the three looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
