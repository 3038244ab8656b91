/*
 * Binds the views of the homework video layout to typed final fields, so callers read them
 * directly instead of searching by id. Either inflate overload builds the tree from
 * R.layout.activity_homework_video and passes its root to bind. bind looks up each required child
 * in a fixed order and hands all of them to the constructor in one call. One missing id stops
 * binding with a NullPointerException that names that id, so a binding object exists only when
 * every view was found. Several fields have names unlike their layout ids, and the root is held
 * twice, as rootView and as containerLayout.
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
import com.velderel.pbook.widget.MyGridView;
import com.velderel.pbook.widget.MyScrollView;
import com.velderel.pbook.widget.NoScrollListView;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

public final class ActivityHomeworkVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind. getRoot returns it, and containerLayout holds the
   * same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView flowerImg1;

  @NonNull
  public final ImageView flowerImg2;

  /**
   * Filled from the view with id flowerlay, not from an id named after this field.
   */
  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout flowerLayIt;

  @NonNull
  public final View flowerLine;

  @NonNull
  public final View flowerLine2;

  @NonNull
  public final View flowerLine3;

  /**
   * Filled from the flowertxt view.
   */
  @NonNull
  public final TextView commentText;

  /**
   * Filled from header_left; titleText below comes from header_text.
   */
  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from homeworkstatus.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView imgHomeworkStatus;

  /**
   * Filled from iv_play and typed as plain View, so calls that need a subclass method must cast
   * it.
   */
  @NonNull
  public final View playButton;

  /**
   * Filled from iv_shooting; statusDivider below comes from lay_line, and reviewLayout from
   * lay_teacher.
   */
  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final MyGridView noScrollGridview;

  /**
   * Filled from the radio view; recordButton below comes from record_history.
   */
  @NonNull
  public final TwolevercmtRadioBtn reviewVoice;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final RelativeLayout rightOneImg;

  @NonNull
  public final ImageView rightOneImg1;

  /**
   * Filled from right_two_img.
   */
  @NonNull
  public final ImageView tipsButton;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Filled from shuoming; submitText below comes from subhomeworklay.
   */
  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView submitText;

  /**
   * Filled from teacherate; reviewText below comes from teacherdesc.
   */
  @NonNull
  public final NoScrollListView reviewDetail;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  @NonNull
  public final TextView tvHint;
  @NonNull
  public final LinearLayout statusLayout;
  @NonNull
  public final TextView reviewScore;
  @NonNull
  public final LinearLayout submitButton;

  /**
   * Arguments are matched by position only, and bind passes them in exactly this order. Many
   * neighbours share a type, such as TextView or ImageView, so reordering a parameter without
   * changing that call would still compile but store views in the wrong fields.
   */
  public ActivityHomeworkVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView flowerImg1,
      @NonNull ImageView flowerImg2, @NonNull RelativeLayout commentLayout,
      @NonNull RelativeLayout flowerLayIt, @NonNull View flowerLine, @NonNull View flowerLine2,
      @NonNull View flowerLine3, @NonNull TextView commentText, @NonNull LinearLayout backButton,
      @NonNull TextView titleText, @NonNull TextView statusText,
      @NonNull ImageView imgHomeworkStatus, @NonNull View playButton,
      @NonNull ImageView videoImage, @NonNull View statusDivider, @NonNull LinearLayout reviewLayout,
      @NonNull ImageView leftImg, @NonNull LinearLayout llEdit, @NonNull LinearLayout llHint,
      @NonNull MyGridView noScrollGridview, @NonNull TwolevercmtRadioBtn reviewVoice,
      @NonNull TextView recordButton, @NonNull RelativeLayout rightOneImg,
      @NonNull ImageView rightOneImg1, @NonNull ImageView tipsButton,
      @NonNull LinearLayout containerLayout, @NonNull MyScrollView scrollView,
      @NonNull TextView modelText, @NonNull TextView submitText,
      @NonNull NoScrollListView reviewDetail, @NonNull TextView reviewText,
      @NonNull ImageView teacherimg, @NonNull TextView teachername, @NonNull TextView teachertime,
      @NonNull TextView tvHint, @NonNull LinearLayout statusLayout, @NonNull TextView reviewScore, @NonNull LinearLayout submitButton) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.flowerImg1 = flowerImg1;
    this.flowerImg2 = flowerImg2;
    this.commentLayout = commentLayout;
    this.flowerLayIt = flowerLayIt;
    this.flowerLine = flowerLine;
    this.flowerLine2 = flowerLine2;
    this.flowerLine3 = flowerLine3;
    this.commentText = commentText;
    this.backButton = backButton;
    this.titleText = titleText;
    this.statusText = statusText;
    this.imgHomeworkStatus = imgHomeworkStatus;
    this.playButton = playButton;
    this.videoImage = videoImage;
    this.statusDivider = statusDivider;
    this.reviewLayout = reviewLayout;
    this.leftImg = leftImg;
    this.llEdit = llEdit;
    this.llHint = llHint;
    this.noScrollGridview = noScrollGridview;
    this.reviewVoice = reviewVoice;
    this.recordButton = recordButton;
    this.rightOneImg = rightOneImg;
    this.rightOneImg1 = rightOneImg1;
    this.tipsButton = tipsButton;
    this.containerLayout = containerLayout;
    this.scrollView = scrollView;
    this.modelText = modelText;
    this.submitText = submitText;
    this.reviewDetail = reviewDetail;
    this.reviewText = reviewText;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
    this.tvHint = tvHint;
    this.statusLayout = statusLayout;
    this.reviewScore = reviewScore;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, which containerLayout also holds.
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching and adds the root by hand below.
    // Passing parent here still lets the inflater build the root's layout params from that parent.
    View root = inflater.inflate(R.layout.activity_homework_video, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the root has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, and only the
    // return at the end skips the error path below. Lookups run top to bottom, so if
    // desktop_taskbar and flowerimg1 are both absent, desktop_taskbar is the one reported.
    missingId: {
      id = R.id.desktop_taskbar;
      // findChildViewById searches below rootView and gives null when no view has the id.
      // Assigning its result to a RelativeLayout inserts a checked cast, so a view of another type
      // at this id fails with ClassCastException, not the missing-id error.
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.flowerimg1;
      ImageView flowerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImg1 == null) {
        break missingId;
      }

      id = R.id.flowerimg2;
      ImageView flowerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImg2 == null) {
        break missingId;
      }

      id = R.id.flowerlay;
      RelativeLayout flowerLay = ViewBindings.findChildViewById(rootView, id);
      if (flowerLay == null) {
        break missingId;
      }

      id = R.id.flowerlayit;
      RelativeLayout flowerLayIt = ViewBindings.findChildViewById(rootView, id);
      if (flowerLayIt == null) {
        break missingId;
      }

      id = R.id.flowerline;
      View flowerLine = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine == null) {
        break missingId;
      }

      id = R.id.flowerline2;
      View flowerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine2 == null) {
        break missingId;
      }

      id = R.id.flowerline3;
      View flowerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine3 == null) {
        break missingId;
      }

      id = R.id.flowertxt;
      TextView flowerTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowerTxt == null) {
        break missingId;
      }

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

      id = R.id.homeworkstatus;
      TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkStatus == null) {
        break missingId;
      }

      id = R.id.iv_play;
      View ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shooting;
      ImageView ivShooting = ViewBindings.findChildViewById(rootView, id);
      if (ivShooting == null) {
        break missingId;
      }

      id = R.id.lay_line;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      MyGridView noScrollGridview = ViewBindings.findChildViewById(rootView, id);
      if (noScrollGridview == null) {
        break missingId;
      }

      id = R.id.radio;
      TwolevercmtRadioBtn radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.record_history;
      TextView recordHistory = ViewBindings.findChildViewById(rootView, id);
      if (recordHistory == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      RelativeLayout rightOneImg = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg == null) {
        break missingId;
      }

      id = R.id.right_one_img1;
      ImageView rightOneImg1 = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImg1 == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImg == null) {
        break missingId;
      }

      // The root is cast rather than searched. A layout whose root is not a LinearLayout fails
      // here with ClassCastException, after all the lookups above succeed and before scrollview is
      // tried.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.scrollview;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.subhomeworklay;
      TextView subhomeworklay = ViewBindings.findChildViewById(rootView, id);
      if (subhomeworklay == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, id);
      if (teacherate == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherdesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherdesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherimg = ViewBindings.findChildViewById(rootView, id);
      if (teacherimg == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = ViewBindings.findChildViewById(rootView, id);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teachertime = ViewBindings.findChildViewById(rootView, id);
      if (teachertime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The last three lookups use ids that match their field names and fill the constructor's
      // final three parameters.
      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.review_score;
      TextView reviewScore = ViewBindings.findChildViewById(rootView, id);
      if (reviewScore == null) {
        break missingId;
      }

      id = R.id.submit_button;
      LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Local names follow the layout ids while the constructor parameters use other names. Only
      // the position here ties, for example, flowerLay to commentLayout and rightTwoImg to
      // tipsButton.
      return new ActivityHomeworkVideoBinding((LinearLayout) rootView, desktopTaskbar, flowerImg1,
          flowerImg2, flowerLay, flowerLayIt, flowerLine, flowerLine2, flowerLine3, flowerTxt,
          headerLeft, headerText, homeworkStatus, imgHomeworkStatus, ivPlay, ivShooting, layLine,
          layTeacher, leftImg, llEdit, llHint, noScrollGridview, radio, recordHistory,
          rightOneImg, rightOneImg1, rightTwoImg, containerLayout, scrollView, shuoming,
          subhomeworklay, teacherate, teacherdesc, teacherimg, teachername, teachertime, tvHint, statusLayout, reviewScore, submitButton);
    }
    // getResourceName turns the failing id into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle binding failures must catch that
    // type; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
