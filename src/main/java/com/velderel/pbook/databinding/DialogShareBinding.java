package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of dialog_share, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTry;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final ImageView tryCheck;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ImageView buyCheck;

  @NonNull
  public final View wx;

  @NonNull
  public final View wxq;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTry, @NonNull RelativeLayout rlBuy, @NonNull TextView tvTry, @NonNull ImageView tryCheck, @NonNull TextView tvBuy, @NonNull ImageView buyCheck, @NonNull View wx, @NonNull View wxq) {
    this.rootView = rootView;
    this.rlTry = rlTry;
    this.rlBuy = rlBuy;
    this.tvTry = tvTry;
    this.tryCheck = tryCheck;
    this.tvBuy = tvBuy;
    this.buyCheck = buyCheck;
    this.wx = wx;
    this.wxq = wxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_try;
      RelativeLayout rlTry = ViewBindings.findChildViewById(rootView, id);
      if (rlTry == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.try_check;
      ImageView tryCheck = ViewBindings.findChildViewById(rootView, id);
      if (tryCheck == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.buy_check;
      ImageView buyCheck = ViewBindings.findChildViewById(rootView, id);
      if (buyCheck == null) {
        break missingId;
      }

      id = R.id.wx;
      View wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wxq;
      View wxq = ViewBindings.findChildViewById(rootView, id);
      if (wxq == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of dialog_share is not a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, rlTry, rlBuy, tvTry, tryCheck, tvBuy, buyCheck, wx, wxq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
