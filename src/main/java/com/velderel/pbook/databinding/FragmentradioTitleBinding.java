/*
 * Wraps the fragmentradio_title layout, a RelativeLayout holding an arrow image and two text
 * views, and exposes each as a typed final field. inflate builds the tree and passes its root to
 * bind. bind resolves the three children by id in order and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FragmentradioTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  public FragmentradioTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView textView, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentradioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentradioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when asked, so bind always gets the
    // layout's own root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragmentradio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentradioTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names do not match ids here: arrow reads R.id.arrow4 and textView reads
      // R.id.textView2, while title uses its own name.
      id = R.id.arrow4;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. If the root is not a RelativeLayout,
      // the cast throws ClassCastException.
      return new FragmentradioTitleBinding((RelativeLayout) rootView, arrow, textView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
