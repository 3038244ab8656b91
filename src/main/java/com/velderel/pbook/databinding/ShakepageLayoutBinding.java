/*
 * Binds the shakepage_layout resource to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by id and passes them all to the constructor.
 * Every field is final, so the object keeps the views found at bind time. A layout missing any
 * listed id fails inside bind, before a holder exists, rather than later when a field is first
 * used.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.audiorecord.widget.AudioImageView;

public final class ShakepageLayoutBinding implements ViewBinding {
  /**
   * rootView and rootContainer hold the same LinearLayout, because bind casts the root itself for
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id closesu; the other image fields come from leftimg, rightimg and
   * soundimg, so field names and ids do not line up.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout initLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AudioImageView soundImage;

  public ShakepageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView hintText, @NonNull LinearLayout initLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull LinearLayout rootContainer,
      @NonNull AudioImageView soundImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.hintText = hintText;
    this.initLayout = initLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.rootContainer = rootContainer;
    this.soundImage = soundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets the parent shape the root's layout params
    // while bind always runs on the same root; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.shakepage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakepageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    missingId: {
      id = R.id.closesu;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.init_lay;
      LinearLayout initLayout = ViewBindings.findChildViewById(rootView, id);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.leftimg;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightimg;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the container is the root cast
      // directly; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.soundimg;
      AudioImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      return new ShakepageLayoutBinding((LinearLayout) rootView, closeImage, hintText,
          initLayout, leftImage, rightImage, rootContainer, soundImage);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives a form
    // like com.velderel.pbook:id/hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
