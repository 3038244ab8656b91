/*
 * Binds the views of the homeworkrecord_camera_gallery layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds twelve required descendants by id, in a fixed order, and builds the
 * binding from them. A missing view stops construction with a NullPointerException naming the
 * first absent id, so a caller gets either every field filled or no binding at all.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.multiphotoselecter.zoom.ViewPagerFixed;

public final class HomeworkrecordCameraGalleryBinding implements ViewBinding {
  /**
   * The layout's own root, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Bound from id gallery01, not from an id that matches the field name.
   */
  @NonNull
  public final ViewPagerFixed galleryPager;

  @NonNull
  public final Button galleryBackButton;

  @NonNull
  public final Button galleryDelButton;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout headView;

  /**
   * Bound from id headview1, while headView above is bound from headview.
   */
  @NonNull
  public final RelativeLayout secondHeadView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView explainText;

  public HomeworkrecordCameraGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ViewPagerFixed galleryPager,
      @NonNull Button galleryBackButton, @NonNull Button galleryDelButton,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerRight, @NonNull TextView headerText,
      @NonNull RelativeLayout headView, @NonNull RelativeLayout secondHeadView,
      @NonNull ImageView leftImage, @NonNull Button sendButton, @NonNull TextView explainText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.galleryPager = galleryPager;
    this.galleryBackButton = galleryBackButton;
    this.galleryDelButton = galleryDelButton;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.headerText = headerText;
    this.headView = headView;
    this.secondHeadView = secondHeadView;
    this.leftImage = leftImage;
    this.sendButton = sendButton;
    this.explainText = explainText;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the ViewBinding return type, so callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater creates no LayoutParams for the
   * root and a caller that adds it later must supply its own.
   */
  @NonNull
  public static HomeworkrecordCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkrecordCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the view returned is the layout root rather
    // than the parent, which is what bind needs; parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.homeworkrecord_camera_gallery, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null here or addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree whose root must be a RelativeLayout; any other root fails the
   * cast at construction, which comes after all lookups succeed.
   */
  @NonNull
  public static HomeworkrecordCameraGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, and each step sets id before its
      // lookup so a failed check leaves that id behind. For example, if bottom_layout and
      // gallery01 exist but gallery_back does not, the block exits with id equal to
      // R.id.gallery_back.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.gallery01;
      ViewPagerFixed galleryPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryPager == null) {
        break missingId;
      }

      id = R.id.gallery_back;
      Button galleryBackButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryBackButton == null) {
        break missingId;
      }

      id = R.id.gallery_del;
      Button galleryDelButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryDelButton == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headview;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.headview1;
      RelativeLayout secondHeadView = ViewBindings.findChildViewById(rootView, id);
      if (secondHeadView == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      return new HomeworkrecordCameraGalleryBinding((RelativeLayout) rootView, bottomLayout,
          galleryPager, galleryBackButton, galleryDelButton, headerLeft, headerRight, headerText,
          headView, secondHeadView, leftImage, sendButton, explainText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, in
    // the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
