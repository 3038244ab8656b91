/*
 * Holds typed references to the six child views of the fragment_ms_test_type3 layout and to its
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the new root to bind.
 * bind can also wrap a root that was inflated elsewhere. bind either returns a holder with every
 * field filled or throws on the first id it cannot find, so a returned instance never carries a
 * null view.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class FragmentMsTestType3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vLeft;

  /**
   * Stores the references as given without checking them. bind is the path that confirms each view
   * exists before calling this.
   */
  public FragmentMsTestType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRight, @NonNull ImageView iv, @NonNull ImageView ivSpeaker,
      @NonNull RecyclerView rv, @NonNull TextView tv, @NonNull View vLeft) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.iv = iv;
    this.ivSpeaker = ivSpeaker;
    this.rv = rv;
    this.tv = tv;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsTestType3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsTestType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the branch below decides whether to attach. If attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_ms_test_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsTestType3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if only tv is absent, the lookups for fl_right, iv, iv_speaker and rv
    // succeed, and the message names tv.
    missingId: {
      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentMsTestType3Binding((ConstraintLayout) rootView, flRight, iv, ivSpeaker, rv,
          tv, vLeft);
    }
    // Reached only through a break. Resolves the numeric id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
