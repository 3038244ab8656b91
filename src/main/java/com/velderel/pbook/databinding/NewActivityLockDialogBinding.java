/*
 * Gives typed access to the two required views of the new_activity_lock_dialog layout, a Button
 * and a TextView under a LinearLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks both ids up and throws if either is absent, so a returned binding
 * always holds both views.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Immutable binding for {@code R.layout.new_activity_lock_dialog}.
 */
public final class NewActivityLockDialogBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConform;

  @NonNull
  public final TextView txtPrice;

  public NewActivityLockDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConform, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnConform = btnConform;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left unattached and gets no parent-generated layout params.
   */
  @NonNull
  public static NewActivityLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below attaches only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_activity_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLockDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out of this block, leaving id set to it for the error message.
    missingId: {
      id = R.id.btn_conform;
      Button btnConform = ViewBindings.findChildViewById(rootView, id);
      if (btnConform == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NewActivityLockDialogBinding((LinearLayout) rootView, btnConform, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
