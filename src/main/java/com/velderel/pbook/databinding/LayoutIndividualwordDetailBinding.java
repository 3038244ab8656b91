/*
 * Binds the individual word detail layout: a LinearLayout root with two images, a sentence
 * container and a NoScrollListView. Both inflate methods build the tree from
 * layout_individualword_detail and end in bind, the single point where views are resolved. bind
 * either returns a filled binding or throws naming the first id not found among iv_diy,
 * iv_recover, ll_sentence and lv.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.NoScrollListView;

public final class LayoutIndividualwordDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDiy;

  @NonNull
  public final ImageView ivRecover;

  @NonNull
  public final LinearLayout llSentence;

  /**
   * Filled from the id lv, not listView, so a missing-view message for this field names lv.
   */
  @NonNull
  public final NoScrollListView listView;

  public LayoutIndividualwordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiy, @NonNull ImageView ivRecover, @NonNull LinearLayout llSentence,
      @NonNull NoScrollListView listView) {
    this.rootView = rootView;
    this.ivDiy = ivDiy;
    this.ivRecover = ivRecover;
    this.llSentence = llSentence;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualwordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root to it waits for the
    // attachToParent check.
    View root = inflater.inflate(R.layout.layout_individualword_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualwordDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_diy;
      ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_recover;
      ImageView ivRecover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecover == null) {
        break missingId;
      }

      id = R.id.ll_sentence;
      LinearLayout llSentence = ViewBindings.findChildViewById(rootView, id);
      if (llSentence == null) {
        break missingId;
      }

      // Last lookup, so it is reported as missing only when the three ids above were all found.
      id = R.id.lv;
      NoScrollListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Each argument is non-null at this point, because every lookup above breaks out on null.
      return new LayoutIndividualwordDetailBinding((LinearLayout) rootView, ivDiy, ivRecover,
          llSentence, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
