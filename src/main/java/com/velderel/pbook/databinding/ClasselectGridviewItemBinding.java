/*
 * Binds the classelect_gridview_item resource, a LinearLayout root holding one TextView with id
 * categorised_item. The inflate overloads create the tree and hand it to bind, which looks up that
 * single child, throws a NullPointerException naming it when absent, and otherwise wraps both
 * views.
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

public final class ClasselectGridviewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView categorisedItem;

  public ClasselectGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categorisedItem) {
    this.rootView = rootView;
    this.categorisedItem = categorisedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasselectGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasselectGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the returned root is the item layout itself,
    // attached below only on request.
    View root = inflater.inflate(R.layout.classelect_gridview_item, parent, false);
    // A true attachToParent with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasselectGridviewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.categorised_item;
      TextView categorisedItem = ViewBindings.findChildViewById(rootView, id);
      if (categorisedItem == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ClasselectGridviewItemBinding((LinearLayout) rootView, categorisedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
