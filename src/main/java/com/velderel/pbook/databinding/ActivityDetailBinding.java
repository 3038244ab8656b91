/*
 * Gives typed access to the views of the activity_detail layout so calling code can use them
 * without its own id lookups. Callers either use an inflate method, which inflates the layout and
 * passes its root to bind, or call bind on a root they already hold. bind looks up each listed
 * child id in alphabetical order and throws on the first one that is absent. Otherwise it casts
 * the root to FrameLayout and passes every view to the constructor. The finished object only
 * stores those references and returns the root from getRoot.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.NoScrollListView;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the single
 * view tree it was built from; a fresh inflate needs a fresh binding.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The top of the tree, typed as FrameLayout because bind casts the root to that class; getRoot
   * hands out this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView allContentImg;

  @NonNull
  public final TextView bookBrief;

  @NonNull
  public final Button buttonActivityEnroll;

  @NonNull
  public final TextView enrollActivityTime;

  @NonNull
  public final LinearLayout enrollTime;

  @NonNull
  public final TextView enrollTimeName;

  @NonNull
  public final TextView huiLifeTip;

  @NonNull
  public final ImageView imgActivityItemPhoto;

  @NonNull
  public final ImageView imgPeoNums;

  @NonNull
  public final ImageView imgTransferPhone;

  @NonNull
  public final TextView infoAddressName;

  @NonNull
  public final TextView infoAgeName;

  @NonNull
  public final TextView infoFee;

  @NonNull
  public final TextView infoPeoNums;

  @NonNull
  public final TextView infoPhoneName;

  @NonNull
  public final TextView infoTimeName;

  @NonNull
  public final LinearLayout layoutContentShow;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final LinearLayout linFee;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTitle;

  /**
   * Declared with the app's NoScrollListView type, so the layout must use that class or a subclass
   * for list_activity_comment or bind fails at that lookup with ClassCastException.
   */
  @NonNull
  public final NoScrollListView listActivityComment;

  @NonNull
  public final ImageView nikeAddressArrow;

  @NonNull
  public final LinearLayout peopleNums;

  @NonNull
  public final RelativeLayout relImageSlide;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textActivityAddress;

  @NonNull
  public final TextView textActivityAge;

  @NonNull
  public final TextView textActivityAllContent;

  @NonNull
  public final TextView textActivityInfo;

  @NonNull
  public final TextView textActivityMore;

  @NonNull
  public final TextView textActivityMycomment;

  @NonNull
  public final TextView textActivityPhone;

  @NonNull
  public final TextView textActivityPhotoTitle;

  @NonNull
  public final TextView textActivityTime;

  @NonNull
  public final TextView textActivityTitle;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textPeoNums;

  /**
   * Stores each view as given and checks nothing; bind is the path that ensures every argument is
   * non-null and belongs to the same root, so a direct caller has to meet those conditions itself.
   */
  public ActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView allContentImg,
      @NonNull TextView bookBrief, @NonNull Button buttonActivityEnroll,
      @NonNull TextView enrollActivityTime, @NonNull LinearLayout enrollTime,
      @NonNull TextView enrollTimeName, @NonNull TextView huiLifeTip,
      @NonNull ImageView imgActivityItemPhoto, @NonNull ImageView imgPeoNums,
      @NonNull ImageView imgTransferPhone, @NonNull TextView infoAddressName,
      @NonNull TextView infoAgeName, @NonNull TextView infoFee, @NonNull TextView infoPeoNums,
      @NonNull TextView infoPhoneName, @NonNull TextView infoTimeName,
      @NonNull LinearLayout layoutContentShow, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linAge, @NonNull LinearLayout linFee, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linTime, @NonNull LinearLayout linTitle,
      @NonNull NoScrollListView listActivityComment, @NonNull ImageView nikeAddressArrow,
      @NonNull LinearLayout peopleNums, @NonNull RelativeLayout relImageSlide,
      @NonNull ScrollView scrollview, @NonNull TextView textActivityAddress,
      @NonNull TextView textActivityAge, @NonNull TextView textActivityAllContent,
      @NonNull TextView textActivityInfo, @NonNull TextView textActivityMore,
      @NonNull TextView textActivityMycomment, @NonNull TextView textActivityPhone,
      @NonNull TextView textActivityPhotoTitle, @NonNull TextView textActivityTime,
      @NonNull TextView textActivityTitle, @NonNull TextView textFee,
      @NonNull TextView textPeoNums) {
    // Fields hold references to the live views, not copies, so text or visibility set through them
    // changes those views directly.
    this.rootView = rootView;
    this.allContentImg = allContentImg;
    this.bookBrief = bookBrief;
    this.buttonActivityEnroll = buttonActivityEnroll;
    this.enrollActivityTime = enrollActivityTime;
    this.enrollTime = enrollTime;
    this.enrollTimeName = enrollTimeName;
    this.huiLifeTip = huiLifeTip;
    this.imgActivityItemPhoto = imgActivityItemPhoto;
    this.imgPeoNums = imgPeoNums;
    this.imgTransferPhone = imgTransferPhone;
    this.infoAddressName = infoAddressName;
    this.infoAgeName = infoAgeName;
    this.infoFee = infoFee;
    this.infoPeoNums = infoPeoNums;
    this.infoPhoneName = infoPhoneName;
    this.infoTimeName = infoTimeName;
    this.layoutContentShow = layoutContentShow;
    this.linAddress = linAddress;
    this.linAge = linAge;
    this.linFee = linFee;
    this.linNotice = linNotice;
    this.linPhone = linPhone;
    this.linTime = linTime;
    this.linTitle = linTitle;
    this.listActivityComment = listActivityComment;
    this.nikeAddressArrow = nikeAddressArrow;
    this.peopleNums = peopleNums;
    this.relImageSlide = relImageSlide;
    this.scrollview = scrollview;
    this.textActivityAddress = textActivityAddress;
    this.textActivityAge = textActivityAge;
    this.textActivityAllContent = textActivityAllContent;
    this.textActivityInfo = textActivityInfo;
    this.textActivityMore = textActivityMore;
    this.textActivityMycomment = textActivityMycomment;
    this.textActivityPhone = textActivityPhone;
    this.textActivityPhotoTitle = textActivityPhotoTitle;
    this.textActivityTime = textActivityTime;
    this.textActivityTitle = textActivityTitle;
    this.textFee = textFee;
    this.textPeoNums = textPeoNums;
  }

  /**
   * Returns the same FrameLayout on every call; the narrower return type still satisfies
   * ViewBinding's getRoot, which only promises a View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the root's layout params from, so the
   * root's layout_ attributes are dropped and the view stays detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_detail and binds it, adding the root to parent only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to the inflater so the root gets layout params suited to that
    // container, while attachToRoot stays false so attaching is done below by addView rather than
    // inside inflate.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already left inside parent.
    return bind(root);
  }

  /**
   * Wraps an existing root, such as one inflated elsewhere; rootView must be a FrameLayout that
   * contains every listed id, and each child is looked up once here and never again.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Each break jumps past the constructor call to the throw after the block, with id still
    // holding the id whose lookup returned null; only a full pass reaches the return inside.
    missingId: {
      id = R.id.all_content_img;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view with this id but another class throws ClassCastException here instead
      // of yielding null.
      ImageView allContentImg = ViewBindings.findChildViewById(rootView, id);
      if (allContentImg == null) {
        break missingId;
      }

      id = R.id.book_brief;
      TextView bookBrief = ViewBindings.findChildViewById(rootView, id);
      if (bookBrief == null) {
        break missingId;
      }

      id = R.id.button_activity_enroll;
      Button buttonActivityEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityEnroll == null) {
        break missingId;
      }

      id = R.id.enroll_activity_time;
      TextView enrollActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollActivityTime == null) {
        break missingId;
      }

      id = R.id.enroll_time;
      // LinearLayout lookups such as this one need the layout to declare that class or a subclass
      // for the id, under the same cast rule as the first lookup.
      LinearLayout enrollTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollTime == null) {
        break missingId;
      }

      id = R.id.enroll_time_name;
      TextView enrollTimeName = ViewBindings.findChildViewById(rootView, id);
      if (enrollTimeName == null) {
        break missingId;
      }

      id = R.id.hui_life_tip;
      TextView huiLifeTip = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeTip == null) {
        break missingId;
      }

      id = R.id.img_activity_item_photo;
      ImageView imgActivityItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityItemPhoto == null) {
        break missingId;
      }

      id = R.id.img_peo_nums;
      ImageView imgPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (imgPeoNums == null) {
        break missingId;
      }

      id = R.id.img_transfer_phone;
      ImageView imgTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferPhone == null) {
        break missingId;
      }

      id = R.id.info_address_name;
      TextView infoAddressName = ViewBindings.findChildViewById(rootView, id);
      if (infoAddressName == null) {
        break missingId;
      }

      id = R.id.info_age_name;
      TextView infoAgeName = ViewBindings.findChildViewById(rootView, id);
      if (infoAgeName == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.info_peo_nums;
      TextView infoPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (infoPeoNums == null) {
        break missingId;
      }

      id = R.id.info_phone_name;
      TextView infoPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneName == null) {
        break missingId;
      }

      id = R.id.info_time_name;
      TextView infoTimeName = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeName == null) {
        break missingId;
      }

      id = R.id.layout_content_show;
      LinearLayout layoutContentShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentShow == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_age;
      LinearLayout linAge = ViewBindings.findChildViewById(rootView, id);
      if (linAge == null) {
        break missingId;
      }

      id = R.id.lin_fee;
      LinearLayout linFee = ViewBindings.findChildViewById(rootView, id);
      if (linFee == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = ViewBindings.findChildViewById(rootView, id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.list_activity_comment;
      // Ids are checked in alphabetical order of their resource names, not in layout order, so
      // when several views are missing the message names the alphabetically first of them.
      NoScrollListView listActivityComment = ViewBindings.findChildViewById(rootView, id);
      if (listActivityComment == null) {
        break missingId;
      }

      id = R.id.nike_address_arrow;
      ImageView nikeAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (nikeAddressArrow == null) {
        break missingId;
      }

      id = R.id.people_nums;
      LinearLayout peopleNums = ViewBindings.findChildViewById(rootView, id);
      if (peopleNums == null) {
        break missingId;
      }

      id = R.id.rel_image_slide;
      RelativeLayout relImageSlide = ViewBindings.findChildViewById(rootView, id);
      if (relImageSlide == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_activity_address;
      TextView textActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAddress == null) {
        break missingId;
      }

      id = R.id.text_activity_age;
      TextView textActivityAge = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAge == null) {
        break missingId;
      }

      id = R.id.text_activity_all_content;
      TextView textActivityAllContent = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAllContent == null) {
        break missingId;
      }

      id = R.id.text_activity_info;
      TextView textActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (textActivityInfo == null) {
        break missingId;
      }

      id = R.id.text_activity_more;
      TextView textActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (textActivityMore == null) {
        break missingId;
      }

      id = R.id.text_activity_mycomment;
      TextView textActivityMycomment = ViewBindings.findChildViewById(rootView, id);
      if (textActivityMycomment == null) {
        break missingId;
      }

      id = R.id.text_activity_phone;
      TextView textActivityPhone = ViewBindings.findChildViewById(rootView, id);
      if (textActivityPhone == null) {
        break missingId;
      }

      id = R.id.text_activity_photo_title;
      TextView textActivityPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityPhotoTitle == null) {
        break missingId;
      }

      id = R.id.text_activity_time;
      TextView textActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTime == null) {
        break missingId;
      }

      id = R.id.text_activity_title;
      TextView textActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTitle == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.text_peo_nums;
      // text_peo_nums is the last check; once it passes, every local is non-null and the
      // constructor call below cannot receive a null view.
      TextView textPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (textPeoNums == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class that
      // contains every id fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityDetailBinding((FrameLayout) rootView, allContentImg, bookBrief,
          buttonActivityEnroll, enrollActivityTime, enrollTime, enrollTimeName, huiLifeTip,
          imgActivityItemPhoto, imgPeoNums, imgTransferPhone, infoAddressName, infoAgeName, infoFee,
          infoPeoNums, infoPhoneName, infoTimeName, layoutContentShow, linAddress, linAge, linFee,
          linNotice, linPhone, linTime, linTitle, listActivityComment, nikeAddressArrow, peopleNums,
          relImageSlide, scrollview, textActivityAddress, textActivityAge, textActivityAllContent,
          textActivityInfo, textActivityMore, textActivityMycomment, textActivityPhone,
          textActivityPhotoTitle, textActivityTime, textActivityTitle, textFee, textPeoNums);
    }
    // Example: if all_content_img is found but book_brief is not, id equals R.id.book_brief when
    // the block is left, and getResourceName returns the package:type/entry form ending in
    // id/book_brief, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods either return a fully
    // filled binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
