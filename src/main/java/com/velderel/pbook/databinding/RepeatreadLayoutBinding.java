/*
 * Ties the inflated repeatread_layout view tree to typed fields, so callers reach its 24 child
 * views without their own lookups. A binding is made in one of two ways: inflate builds the layout
 * resource and hands the new root to bind, or bind is called directly on a tree that already
 * exists. bind resolves every child by ID before the constructor runs, so a finished binding holds
 * no null field. If any child is absent, no binding is made and an exception names the first
 * missing ID. The fields are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.TwolevercmtRadioBtn;

public final class RepeatreadLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it is given to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout dotLays;

  @NonNull
  public final LinearLayout genSoundLay;

  @NonNull
  public final TextView genSoundText;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final LinearLayout layTrybuy;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed as TwolevercmtRadioBtn. The lookup in bind casts to this type, so the view with ID radio
   * must be that class or a subclass.
   */
  @NonNull
  public final TwolevercmtRadioBtn radio;

  @NonNull
  public final ImageView rightOneImg1;

  @NonNull
  public final ImageView rightTwoImg;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final LinearLayout subhomeworklay;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without any check. bind is the path that ensures each argument was
   * found in the same tree, so code calling this directly must supply non-null views itself.
   */
  public RepeatreadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout dotLays,
      @NonNull LinearLayout genSoundLay, @NonNull TextView genSoundText,
      @NonNull LinearLayout headerLeft, @NonNull TextView headerText,
      @NonNull TextView homeworkStatus, @NonNull ImageView imageView2,
      @NonNull ImageView imgHomeworkstatus, @NonNull LinearLayout layTeacher,
      @NonNull LinearLayout layTrybuy, @NonNull ImageView leftImg, @NonNull ViewPager pager,
      @NonNull TwolevercmtRadioBtn radio, @NonNull ImageView rightOneImg1,
      @NonNull ImageView rightTwoImg, @NonNull ScrollView scrollview, @NonNull TextView shuoming,
      @NonNull LinearLayout subhomeworklay, @NonNull TextView teacherdesc,
      @NonNull ImageView teacherimg, @NonNull TextView teachername, @NonNull TextView teachertime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.dotLays = dotLays;
    this.genSoundLay = genSoundLay;
    this.genSoundText = genSoundText;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.homeworkStatus = homeworkStatus;
    this.imageView2 = imageView2;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layTeacher = layTeacher;
    this.layTrybuy = layTrybuy;
    this.leftImg = leftImg;
    this.pager = pager;
    this.radio = radio;
    this.rightOneImg1 = rightOneImg1;
    this.rightTwoImg = rightTwoImg;
    this.scrollview = scrollview;
    this.shuoming = shuoming;
    this.subhomeworklay = subhomeworklay;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no layout params from a
   * container. Use the three-argument form when a parent must honor them.
   */
  @NonNull
  public static RepeatreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done below, so bind always receives the layout's own root;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.repeatread_layout, parent, false);
    // When attachToParent is true and parent is null, addView throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatreadLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each lookup below breaks out of this block on null, which skips the return and falls through
    // to the throw. The checks run in the order listed, so only the first absent view is reported.
    // For example, if desktop_taskbar exists but dot_lays does not, id equals R.id.dot_lays when
    // the block exits.
    missingId: {
      // findChildViewById searches the children under rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this ID but of another class fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.dot_lays;
      LinearLayout dotLays = ViewBindings.findChildViewById(rootView, id);
      if (dotLays == null) {
        break missingId;
      }

      id = R.id.gensoundlay;
      LinearLayout genSoundLay = ViewBindings.findChildViewById(rootView, id);
      if (genSoundLay == null) {
        break missingId;
      }

      id = R.id.gensoundtxt;
      TextView genSoundText = ViewBindings.findChildViewById(rootView, id);
      if (genSoundText == null) {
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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.lay_trybuy;
      LinearLayout layTrybuy = ViewBindings.findChildViewById(rootView, id);
      if (layTrybuy == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.radio;
      TwolevercmtRadioBtn radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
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
      LinearLayout subhomeworklay = ViewBindings.findChildViewById(rootView, id);
      if (subhomeworklay == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The root cast here is the one place the
      // root's type is checked.
      return new RepeatreadLayoutBinding((LinearLayout) rootView, desktopTaskbar, dotLays,
          genSoundLay, genSoundText, headerLeft, headerText, homeworkStatus, imageView2,
          imgHomeworkstatus, layTeacher, layTrybuy, leftImg, pager, radio, rightOneImg1, rightTwoImg,
          scrollview, shuoming, subhomeworklay, teacherdesc, teacherimg, teachername, teachertime,
          tvTitle);
    }
    // getResourceName turns the saved numeric ID into its full resource name for the message. This
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
