/*
 * Binds the texthomework_layout resource into thirty-six final view fields plus the root,
 * following the same inflate-then-bind path as the other bindings here. bind runs thirty-five id
 * lookups in a fixed order and stops at the first one that returns null, then throws with that
 * id's resource name. If every lookup succeeds, it passes all the views positionally to the
 * constructor. The root is cast to LinearLayout partway through the lookups, and that one object
 * is stored as both rootView and rootLayout.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

public final class TexthomeworkLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final EditText etWork;

  @NonNull
  public final ImageView flowerimg1;

  @NonNull
  public final ImageView flowerimg2;

  @NonNull
  public final RelativeLayout flowerlay;

  @NonNull
  public final RelativeLayout flowerlayit;

  /**
   * Typed as plain View, like flowerline2, flowerline3, line4 and lineTeacher, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View flowerline;

  @NonNull
  public final View flowerline2;

  @NonNull
  public final View flowerline3;

  @NonNull
  public final TextView flowertxt;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  /**
   * Filled from R.id.homeworkstatus. The field name's casing differs from the id, and the same
   * holds for imgHomeworkStatus, teacherDesc, teacherImg, teacherName and teacherTime.
   */
  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHomeworkStatus;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout layModel;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineTeacher;

  /**
   * The type is fixed by this layout. TeachereviewsLayoutBinding binds the same R.id.radio as a
   * VariableLoudspeaker, so a view's type depends on which binding class reads it.
   */
  @NonNull
  public final TwolevercmtRadioBtn radio;

  @NonNull
  public final TextView recordHistory;

  /**
   * Bound from R.id.right_one_img, which is a RelativeLayout in this layout. The ImageView with id
   * right_one_img1 is held separately in rightOneImg1.
   */
  @NonNull
  public final RelativeLayout rightOneImg;

  @NonNull
  public final ImageView rightOneImg1;

  @NonNull
  public final ImageView rightTwoImg;

  /**
   * Holds the same view as rootView; both refer to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView subhomeworklay;

  @NonNull
  public final NoScrollListView teacherate;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final ImageView teacherImg;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTime;

  @NonNull
  public final TextView txtTeacher;

  /**
   * bind passes its arguments by position, and many neighbouring parameters share a type such as
   * ImageView or TextView. Reordering parameters without matching the call in bind would still
   * compile but store the wrong view in a field.
   */
  public TexthomeworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull EditText etWork,
      @NonNull ImageView flowerimg1, @NonNull ImageView flowerimg2, @NonNull RelativeLayout flowerlay,
      @NonNull RelativeLayout flowerlayit, @NonNull View flowerline, @NonNull View flowerline2,
      @NonNull View flowerline3, @NonNull TextView flowertxt, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull TextView homeworkStatus, @NonNull ImageView img,
      @NonNull ImageView imgHomeworkStatus, @NonNull TextView info, @NonNull LinearLayout layModel,
      @NonNull LinearLayout layTeacher, @NonNull ImageView leftImg, @NonNull View line4,
      @NonNull View lineTeacher, @NonNull TwolevercmtRadioBtn radio,
      @NonNull TextView recordHistory, @NonNull RelativeLayout rightOneImg,
      @NonNull ImageView rightOneImg1, @NonNull ImageView rightTwoImg,
      @NonNull LinearLayout rootLayout, @NonNull ScrollView scrollview, @NonNull TextView shuoming,
      @NonNull TextView subhomeworklay, @NonNull NoScrollListView teacherate,
      @NonNull TextView teacherDesc, @NonNull ImageView teacherImg, @NonNull TextView teacherName,
      @NonNull TextView teacherTime, @NonNull TextView txtTeacher) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.etWork = etWork;
    this.flowerimg1 = flowerimg1;
    this.flowerimg2 = flowerimg2;
    this.flowerlay = flowerlay;
    this.flowerlayit = flowerlayit;
    this.flowerline = flowerline;
    this.flowerline2 = flowerline2;
    this.flowerline3 = flowerline3;
    this.flowertxt = flowertxt;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.homeworkStatus = homeworkStatus;
    this.img = img;
    this.imgHomeworkStatus = imgHomeworkStatus;
    this.info = info;
    this.layModel = layModel;
    this.layTeacher = layTeacher;
    this.leftImg = leftImg;
    this.line4 = line4;
    this.lineTeacher = lineTeacher;
    this.radio = radio;
    this.recordHistory = recordHistory;
    this.rightOneImg = rightOneImg;
    this.rightOneImg1 = rightOneImg1;
    this.rightTwoImg = rightTwoImg;
    this.rootLayout = rootLayout;
    this.scrollview = scrollview;
    this.shuoming = shuoming;
    this.subhomeworklay = subhomeworklay;
    this.teacherate = teacherate;
    this.teacherDesc = teacherDesc;
    this.teacherImg = teacherImg;
    this.teacherName = teacherName;
    this.teacherTime = teacherTime;
    this.txtTeacher = txtTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TexthomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TexthomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params for the
    // root; addView then attaches it only when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.texthomework_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root holding all thirty-five ids below; the root view itself is not
   * searched for any of them.
   */
  @NonNull
  public static TexthomeworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    // For example, if flowertxt is absent, the first nine lookups succeed and the break leaves id
    // equal to R.id.flowertxt.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.et_work;
      EditText etWork = ViewBindings.findChildViewById(rootView, id);
      if (etWork == null) {
        break missingId;
      }

      id = R.id.flowerimg1;
      ImageView flowerimg1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerimg1 == null) {
        break missingId;
      }

      id = R.id.flowerimg2;
      ImageView flowerimg2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerimg2 == null) {
        break missingId;
      }

      id = R.id.flowerlay;
      RelativeLayout flowerlay = ViewBindings.findChildViewById(rootView, id);
      if (flowerlay == null) {
        break missingId;
      }

      id = R.id.flowerlayit;
      RelativeLayout flowerlayit = ViewBindings.findChildViewById(rootView, id);
      if (flowerlayit == null) {
        break missingId;
      }

      id = R.id.flowerline;
      View flowerline = ViewBindings.findChildViewById(rootView, id);
      if (flowerline == null) {
        break missingId;
      }

      id = R.id.flowerline2;
      View flowerline2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerline2 == null) {
        break missingId;
      }

      id = R.id.flowerline3;
      View flowerline3 = ViewBindings.findChildViewById(rootView, id);
      if (flowerline3 == null) {
        break missingId;
      }

      id = R.id.flowertxt;
      TextView flowertxt = ViewBindings.findChildViewById(rootView, id);
      if (flowertxt == null) {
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
      TextView homeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkstatus == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_model;
      LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_teacher;
      View lineTeacher = ViewBindings.findChildViewById(rootView, id);
      if (lineTeacher == null) {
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

      // The cast comes after the first twenty-six lookups. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-id exception. The lookups that follow
      // still search rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups resume after the cast and keep the same stop-at-first-null rule.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.txt_teacher;
      TextView txtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (txtTeacher == null) {
        break missingId;
      }

      // The root is cast again here, so the first argument and rootLayout are one object. The
      // argument order must match the constructor's parameter order exactly.
      return new TexthomeworkLayoutBinding((LinearLayout) rootView, desktopTaskbar, etWork,
          flowerimg1, flowerimg2, flowerlay, flowerlayit, flowerline, flowerline2, flowerline3,
          flowertxt, headerLeft, headerText, homeworkstatus, img, imgHomeworkstatus, info,
          layModel, layTeacher, leftImg, line4, lineTeacher, radio, recordHistory, rightOneImg,
          rightOneImg1, rightTwoImg, rootLayout, scrollview, shuoming, subhomeworklay, teacherate,
          teacherdesc, teacherimg, teachername, teachertime, txtTeacher);
    }
    // Runs only after a break. The message carries the fully qualified resource name of the first
    // missing id, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
