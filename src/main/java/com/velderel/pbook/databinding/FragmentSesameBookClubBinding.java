package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of fragment_sesame_book_club, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class FragmentSesameBookClubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutBookLoadingBinding rlBookLoading;

  private FragmentSesameBookClubBinding(@NonNull LinearLayout rootView, @NonNull LayoutBookLoadingBinding rlBookLoading) {
    this.rootView = rootView;
    this.rlBookLoading = rlBookLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSesameBookClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSesameBookClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_sesame_book_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSesameBookClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_book_loading;
      View rlBookLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (rlBookLoadingView == null) {
        break missingId;
      }
      LayoutBookLoadingBinding rlBookLoading = LayoutBookLoadingBinding.bind(rlBookLoadingView);

      // Throws ClassCastException if the root of fragment_sesame_book_club is not a LinearLayout.
      return new FragmentSesameBookClubBinding((LinearLayout) rootView, rlBookLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
