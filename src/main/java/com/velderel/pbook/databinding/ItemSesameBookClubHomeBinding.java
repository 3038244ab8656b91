package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.customer.flowlayout.TagFlowLayout;

/**
 * Holds the views of item_sesame_book_club_home, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ItemSesameBookClubHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TagFlowLayout rvTag;

  @NonNull
  public final ConstraintLayout rl;

  private ItemSesameBookClubHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHome, @NonNull TextView tvName, @NonNull TextView tvYuan, @NonNull TextView tvPrice, @NonNull TagFlowLayout rvTag, @NonNull ConstraintLayout rl) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.tvName = tvName;
    this.tvYuan = tvYuan;
    this.tvPrice = tvPrice;
    this.rvTag = rvTag;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSesameBookClubHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSesameBookClubHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_sesame_book_club_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSesameBookClubHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home;
      RoundImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      TagFlowLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rl;
      ConstraintLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_sesame_book_club_home is not a LinearLayout.
      return new ItemSesameBookClubHomeBinding((LinearLayout) rootView, ivHome, tvName, tvYuan, tvPrice, rvTag, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
