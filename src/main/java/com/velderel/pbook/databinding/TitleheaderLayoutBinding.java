/*
 * Binds the titleheader_layout resource, whose root is a RelativeLayout, to six child views plus
 * the root. The inflate overloads create the tree and hand it to bind. bind casts the root first,
 * then looks up header_left, header_text, left_img, right_one_img, right_two_img and shuoming in
 * that order, and throws on the first id it cannot find. If all are found, it stores the cast root
 * twice, as rootView and as rootLayout.
 */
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

public final class TitleheaderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same RelativeLayout object as rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The LinearLayout found under R.id.header_left.
   */
  @NonNull
  public final LinearLayout headerLeft;

  /**
   * 标题文本
   */
  @NonNull
  public final TextView headerText;

  /**
   * 左侧图片按钮
   */
  @NonNull
  public final ImageView leftImg;

  /**
   * 右侧图片按钮1
   */
  @NonNull
  public final ImageView rightOneImg;

  /**
   * 右侧图片按钮2
   */
  @NonNull
  public final ImageView rightTwoImg;

  /**
   * TextView found under R.id.shuoming, the last id bind checks.
   */
  @NonNull
  public final TextView shuoming;

  public TitleheaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull ImageView leftImg,
      @NonNull ImageView rightOneImg, @NonNull ImageView rightTwoImg, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.leftImg = leftImg;
    this.rightOneImg = rightOneImg;
    this.rightTwoImg = rightTwoImg;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleheaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleheaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but does not attach it here; attaching
    // happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.titleheader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleheaderLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bindings in this package, this one casts before any lookup. A root that is
    // not a RelativeLayout therefore throws ClassCastException before any id is checked.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // After a failed lookup, id holds that lookup's id. For example, if right_two_img is missing,
    // four lookups succeed and id is R.id.right_two_img when the break jumps to the throw.
    missingId: {
      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      ImageView rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // rootLayout fills both the first and second constructor parameters, which is why the two
      // root fields always hold the same view.
      return new TitleheaderLayoutBinding(rootLayout, rootLayout, headerLeft, headerText,
          leftImg, rightOneImg, rightTwoImg, shuoming);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
