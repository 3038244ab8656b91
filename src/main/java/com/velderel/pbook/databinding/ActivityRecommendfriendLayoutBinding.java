/*
 * Holds typed references to a RelativeLayout root and 32 child views of one layout: images, nested
 * RelativeLayouts, a divider View and many TextViews. The inflate overloads create the tree and
 * hand its root to bind, which looks up each child by id in a fixed order and passes the results
 * to the constructor. If a lookup fails, bind throws a NullPointerException naming the first
 * missing id. Several field and local names differ from the ids they are bound to, so the id
 * mapping is only visible in bind.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;

public final class ActivityRecommendfriendLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to id img1.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  /**
   * Bound to id img_share, reached in bind through the local imageView3.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTen;

  /**
   * Bound to id lay42.
   */
  @NonNull
  public final RelativeLayout layoutThirtyEight;

  /**
   * Bound to id lay43.
   */
  @NonNull
  public final RelativeLayout layoutThirtyNine;

  @NonNull
  public final RelativeLayout layoutEight;

  @NonNull
  public final RelativeLayout layoutNine;

  /**
   * Bound to id lay_bg, not to an id named lay11.
   */
  @NonNull
  public final RelativeLayout lay11;

  /**
   * Bound to id lay_share, reached in bind through the local lay2.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineShare;

  @NonNull
  public final RelativeLayout longclickShare;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTen;

  /**
   * Bound to id txt11, reached in bind through the local textTwentySeven.
   */
  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  /**
   * Bound to id txt31.
   */
  @NonNull
  public final TextView textView22;

  /**
   * Bound to id txt32, reached in bind through the local textView23.
   */
  @NonNull
  public final TextView textThirtyTwo;

  /**
   * Bound to id txt33, reached in bind through the local textView24.
   */
  @NonNull
  public final TextView textThirtyThree;

  /**
   * Bound to id txt34.
   */
  @NonNull
  public final TextView textView25;

  /**
   * Bound to id txt35.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  /**
   * Bound to id txt_share, reached in bind through the local textJs.
   */
  @NonNull
  public final TextView textShare;

  /**
   * Many parameters share a type, so swapping two RelativeLayout or TextView arguments still
   * compiles but stores the wrong views. The argument order in bind must match this parameter list
   * exactly.
   */
  public ActivityRecommendfriendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView imageTen, @NonNull ImageView imageEight,
      @NonNull ImageView imageNine, @NonNull ImageView shareImage, @NonNull RelativeLayout layoutOne,
      @NonNull RelativeLayout layoutTen, @NonNull RelativeLayout layoutThirtyEight,
      @NonNull RelativeLayout layoutThirtyNine, @NonNull RelativeLayout layoutEight,
      @NonNull RelativeLayout layoutNine, @NonNull RelativeLayout lay11,
      @NonNull RelativeLayout shareLayout, @NonNull View lineShare,
      @NonNull RelativeLayout longclickShare, @NonNull TextView textOne, @NonNull TextView textTen,
      @NonNull TextView textEleven, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textView22, @NonNull TextView textThirtyTwo, @NonNull TextView textThirtyThree,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textShare) {
    // Each field is final and assigned only here, so the instance never points at views from
    // another tree.
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.imageTen = imageTen;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.shareImage = shareImage;
    this.layoutOne = layoutOne;
    this.layoutTen = layoutTen;
    this.layoutThirtyEight = layoutThirtyEight;
    this.layoutThirtyNine = layoutThirtyNine;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.lay11 = lay11;
    this.shareLayout = shareLayout;
    this.lineShare = lineShare;
    this.longclickShare = longclickShare;
    this.textOne = textOne;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textView22 = textView22;
    this.textThirtyTwo = textThirtyTwo;
    this.textThirtyThree = textThirtyThree;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that bind received, after the cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRecommendfriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendfriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done below by hand. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_recommendfriend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout lacking any expected id fails
    // here rather than later through a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendfriendLayoutBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // The 32 lookups run in this order, which is the id order and not the field order. If both
    // txt2 and txt9 were missing, txt2 would be reported because it is checked first, and nothing
    // after the first failure is looked up.
    missingId: {
      id = R.id.img1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = R.id.img_share;
      // The local name differs from the field; the constructor call below places it in the
      // shareImage slot.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.lay10;
      RelativeLayout layoutTen = ViewBindings.findChildViewById(rootView, id);
      if (layoutTen == null) {
        break missingId;
      }

      // The id lay42 is stored in the field layoutThirtyEight.
      id = R.id.lay42;
      RelativeLayout layoutThirtyEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirtyEight == null) {
        break missingId;
      }

      id = R.id.lay43;
      RelativeLayout layoutThirtyNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirtyNine == null) {
        break missingId;
      }

      id = R.id.lay8;
      RelativeLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.lay9;
      RelativeLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout lay11 = ViewBindings.findChildViewById(rootView, id);
      if (lay11 == null) {
        break missingId;
      }

      id = R.id.lay_share;
      // This local ends up in the shareLayout field.
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.line_share;
      View lineShare = ViewBindings.findChildViewById(rootView, id);
      if (lineShare == null) {
        break missingId;
      }

      id = R.id.longclick_share;
      RelativeLayout longclickShare = ViewBindings.findChildViewById(rootView, id);
      if (longclickShare == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = R.id.txt11;
      // The id txt11 goes into the textEleven field, the third TextView parameter.
      TextView textTwentySeven = ViewBindings.findChildViewById(rootView, id);
      if (textTwentySeven == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.txt31;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.txt32;
      // The locals textView23 and textView24 fill textThirtyTwo and textThirtyThree in that order.
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txt33;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.txt34;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.txt35;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = R.id.txt_share;
      // This is the last required lookup; reaching the return means every one of the 32 views was
      // found.
      TextView textJs = ViewBindings.findChildViewById(rootView, id);
      if (textJs == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityRecommendfriendLayoutBinding((RelativeLayout) rootView, firstImage,
          imageTen, imageEight, imageNine, imageView3, layoutOne, layoutTen, layoutThirtyEight,
          layoutThirtyNine, layoutEight, layoutNine, lay11, lay2, lineShare, longclickShare,
          textOne, textTen, textTwentySeven, textTwo, textThree, textView22, textView23, textView24,
          textView25, textView26, textFour, textFive, textSix, textSeven, textEight, textNine,
          textJs);
    }
    // At this point id holds the first id whose lookup returned null, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
