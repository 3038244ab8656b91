package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

/**
 * Holds the views of activity_grammar_list, all looked up once in bind. Every field is final and non-null,
 * so callers never need to look a view up again or check it for null.
 */
public final class ActivityGrammarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final RecyclerView rvGrammar;

  @NonNull
  public final View mengCeng;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final FrameLayout slFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llType;

  private ActivityGrammarListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBottom, @NonNull RecyclerView rvGrammar, @NonNull View mengCeng, @NonNull TextView tvType, @NonNull FrameLayout slFilter, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvLevel, @NonNull TextView tvTip, @NonNull ImageView ivPhone, @NonNull LinearLayout llType) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.rvGrammar = rvGrammar;
    this.mengCeng = mengCeng;
    this.tvType = tvType;
    this.slFilter = slFilter;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rvLevel = rvLevel;
    this.tvTip = tvTip;
    this.ivPhone = ivPhone;
    this.llType = llType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_grammar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.rv_grammar;
      RecyclerView rvGrammar = ViewBindings.findChildViewById(rootView, id);
      if (rvGrammar == null) {
        break missingId;
      }

      id = R.id.meng_ceng;
      View mengCeng = ViewBindings.findChildViewById(rootView, id);
      if (mengCeng == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.sl_filter;
      FrameLayout slFilter = ViewBindings.findChildViewById(rootView, id);
      if (slFilter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of activity_grammar_list is not a LinearLayout.
      return new ActivityGrammarListBinding((LinearLayout) rootView, tvBottom, rvGrammar, mengCeng, tvType, slFilter, ivBack, tvTitle, rvLevel, tvTip, ivPhone, llType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
