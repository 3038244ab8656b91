/*
 * Binds the register_birthday layout: the RelativeLayout root, a nested LayoutHeaderBinding for
 * the child with id header, two LinearLayouts, two ImageViews and one plain View. inflate builds
 * the tree and calls bind. bind resolves header first and wraps it in its own binding, then checks
 * the other five ids in order, throwing a NullPointerException that names the first missing id.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class RegisterBirthdayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; bind builds it from the child with id header, so its
   * views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout manLayout;

  @NonNull
  public final LinearLayout womenLayout;

  @NonNull
  public final ImageView manRadio;

  @NonNull
  public final ImageView womanRadio;

  /**
   * Typed only as View, so any view class under id vid is accepted without a cast failure.
   */
  @NonNull
  public final View videoView;

  public RegisterBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout manLayout,
      @NonNull LinearLayout womenLayout, @NonNull ImageView manRadio,
      @NonNull ImageView womanRadio, @NonNull View videoView) {
    this.rootView = rootView;
    this.header = header;
    this.manLayout = manLayout;
    this.womenLayout = womenLayout;
    this.manRadio = manRadio;
    this.womanRadio = womanRadio;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets the layout root; attachToParent true requires a
   * non-null parent for addView.
   */
  @NonNull
  public static RegisterBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBirthdayBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header child is bound before the remaining lookups, so whatever
      // LayoutHeaderBinding.bind throws surfaces ahead of a missing layout_man or any later id.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout_man;
      LinearLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      id = R.id.layout_women;
      LinearLayout womenLayout = ViewBindings.findChildViewById(rootView, id);
      if (womenLayout == null) {
        break missingId;
      }

      id = R.id.radio_man;
      ImageView manRadio = ViewBindings.findChildViewById(rootView, id);
      if (manRadio == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      ImageView womanRadio = ViewBindings.findChildViewById(rootView, id);
      if (womanRadio == null) {
        break missingId;
      }

      id = R.id.vid;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only once all six children were found; a root of another class then fails
      // with ClassCastException.
      return new RegisterBirthdayBinding((RelativeLayout) rootView, binding_header, manLayout,
          womenLayout, manRadio, womanRadio, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
