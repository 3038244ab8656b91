/*
 * Binds the item_activities_attended views to typed fields under a ConstraintLayout root. bind,
 * reached from either inflate overload, looks up a name text and a selected-status view by id, and
 * throws a NullPointerException naming the first one missing. containerView needs no lookup
 * because it is the root itself.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ItemActivitiesAttendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView nameText;

  /**
   * Held as a plain View, so any widget type under v_selected_status is accepted.
   */
  @NonNull
  public final View selectedStatusView;

  public ItemActivitiesAttendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView, @NonNull TextView nameText,
      @NonNull View selectedStatusView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.nameText = nameText;
    this.selectedStatusView = selectedStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesAttendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root reaches bind; attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_activities_attended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesAttendedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here and never the missing-view exception.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.v_selected_status;
      View selectedStatusView = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatusView == null) {
        break missingId;
      }

      return new ItemActivitiesAttendedBinding((ConstraintLayout) rootView, containerView, nameText,
          selectedStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
