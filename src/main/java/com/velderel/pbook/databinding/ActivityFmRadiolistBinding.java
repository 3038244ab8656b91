/*
 * Gives typed access to the views of the activity_fm_radiolist layout, whose root is a
 * LinearLayout. The inflate methods build the tree from that layout and call bind. bind finds
 * back, ccc, pager and recyclerView by id and passes them with the root to the constructor. If one
 * is missing, binding stops with a NullPointerException that names it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;

public final class ActivityFmRadiolistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Filled from the view with id ccc. It is typed as plain View, so any view class there is
   * accepted.
   */
  @NonNull
  public final View ccView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityFmRadiolistBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View ccView, @NonNull ViewPager pager, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.ccView = ccView;
    this.pager = pager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFmRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFmRadiolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout parameters without attaching. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fm_radiolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFmRadiolistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run back, ccc, pager, recyclerView, and the first missing one decides which id the
    // exception names.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ccc;
      View ccView = ViewBindings.findChildViewById(rootView, id);
      if (ccView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new ActivityFmRadiolistBinding((LinearLayout) rootView, back, ccView, pager,
          recyclerView);
    }
    // id still holds the failed lookup's id when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
