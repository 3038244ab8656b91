/*
 * Binds the views of the activity_learning_weekly layout to typed final fields, so callers can
 * reach each one without repeating lookups. Both inflate overloads build the view tree from that
 * layout resource and pass its root to bind. bind looks up every required child by ID in a fixed
 * order and calls the constructor only once all of them are found. The first ID that cannot be
 * found ends the lookup and is reported by name in a NullPointerException, so a returned binding
 * never holds a null field. The root of the tree must be a RelativeLayout, and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.pbook.R;
import com.velderel.pbook.customer.LoadingView;
import com.velderel.pbook.customer.RoundImageView;
import com.velderel.pbook.customer.flowlayout.TagFlowLayout;
import com.velderel.pbook.widget.NoScrollListView;
import com.velderel.pbook.widget.PieChartView;

/**
 * Holds one final reference for each bound view, plus the root. Every field is assigned once in
 * the constructor and never reassigned, so a binding always describes the single view tree it was
 * built from.
 */
public final class ActivityLearningWeeklyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns it, and bind found every
   * other field by searching below it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout clAddActivities;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final LinearLayout completedNumber;

  @NonNull
  public final LinearLayout completionRate;

  /**
   * Typed as TagFlowLayout. bind assigns the generic lookup result to a variable of this type, so
   * a view of another class under R.id.flow_layout fails with a ClassCastException rather than a
   * null check.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final LinearLayout fri;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLearningWeeklyText;

  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final RoundImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout mon;

  @NonNull
  public final LinearLayout number;

  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final NoScrollListView rv;

  @NonNull
  public final LinearLayout sat;

  @NonNull
  public final LinearLayout sun;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final LinearLayout thu;

  @NonNull
  public final LinearLayout tue;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLearningContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberOfTimes;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vFri;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vMon;

  @NonNull
  public final View vSat;

  @NonNull
  public final View vSun;

  @NonNull
  public final View vTab;

  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final View vTab3;

  @NonNull
  public final View vTab4;

  @NonNull
  public final View vThu;

  @NonNull
  public final View vTue;

  @NonNull
  public final View vWed;

  /**
   * Bound to R.id.view, not to an ID spelled like the field name. Renaming either the field or the
   * ID means updating the matching lookup in bind.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * layoutView1, layoutView2 and layoutView3 are bound to R.id.view1, view2 and view3. The first
   * two are ConstraintLayouts and the third is a LinearLayout, so each lookup must keep its own
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutView1;

  @NonNull
  public final ConstraintLayout layoutView2;

  @NonNull
  public final LinearLayout layoutView3;

  @NonNull
  public final LinearLayout wed;

  /**
   * The arguments are positional and follow the field order. Many neighbouring parameters share a
   * type, such as View, TextView or LinearLayout, so swapping two of them compiles and silently
   * binds the wrong view. Callers other than bind must supply non-null views themselves.
   */
  public ActivityLearningWeeklyBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout clAddActivities, @NonNull ConstraintLayout clBase,
      @NonNull LinearLayout completedNumber, @NonNull LinearLayout completionRate,
      @NonNull TagFlowLayout flowLayout, @NonNull LinearLayout fri, @NonNull RelativeLayout header,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView ivBack,
      @NonNull ImageView ivLearningWeeklyText, @NonNull RoundImageView ivPhoto,
      @NonNull RoundImageView ivQrCode, @NonNull ImageView ivSave,
      @NonNull ConstraintLayout loading, @NonNull LoadingView loadingView, @NonNull LinearLayout mon,
      @NonNull LinearLayout number, @NonNull PieChartView pieChart, @NonNull NoScrollListView rv,
      @NonNull LinearLayout sat, @NonNull LinearLayout sun, @NonNull TextView textView20,
      @NonNull LinearLayout thu, @NonNull LinearLayout tue, @NonNull TextView tvCompletionRate,
      @NonNull TextView tvDate, @NonNull TextView tvLearningContent, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberOfTimes, @NonNull TextView tvShare, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull View vFri,
      @NonNull View vLine, @NonNull View vMon, @NonNull View vSat, @NonNull View vSun,
      @NonNull View vTab, @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTab3,
      @NonNull View vTab4, @NonNull View vThu, @NonNull View vTue, @NonNull View vWed,
      @NonNull View viewSeparator, @NonNull ConstraintLayout layoutView1,
      @NonNull ConstraintLayout layoutView2, @NonNull LinearLayout layoutView3,
      @NonNull LinearLayout wed) {
    // Only assignments happen here, with no null or type checks. The non-null guarantee on every
    // field therefore rests on bind having found each view before calling this constructor.
    this.rootLayout = rootLayout;
    this.clAddActivities = clAddActivities;
    this.clBase = clBase;
    this.completedNumber = completedNumber;
    this.completionRate = completionRate;
    this.flowLayout = flowLayout;
    this.fri = fri;
    this.header = header;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.ivBack = ivBack;
    this.ivLearningWeeklyText = ivLearningWeeklyText;
    this.ivPhoto = ivPhoto;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.loading = loading;
    this.loadingView = loadingView;
    this.mon = mon;
    this.number = number;
    this.pieChart = pieChart;
    this.rv = rv;
    this.sat = sat;
    this.sun = sun;
    this.textView20 = textView20;
    this.thu = thu;
    this.tue = tue;
    this.tvCompletionRate = tvCompletionRate;
    this.tvDate = tvDate;
    this.tvLearningContent = tvLearningContent;
    this.tvNumber = tvNumber;
    this.tvNumberOfTimes = tvNumberOfTimes;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vFri = vFri;
    this.vLine = vLine;
    this.vMon = vMon;
    this.vSat = vSat;
    this.vSun = vSun;
    this.vTab = vTab;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vTab3 = vTab3;
    this.vTab4 = vTab4;
    this.vThu = vThu;
    this.vTue = vTue;
    this.vWed = vWed;
    this.viewSeparator = viewSeparator;
    this.layoutView1 = layoutView1;
    this.layoutView2 = layoutView2;
    this.layoutView3 = layoutView3;
    this.wed = wed;
  }

  /**
   * Returns the same RelativeLayout instance on every call. This is the view to hand to
   * setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attaching. The inflated root therefore gets no layout
   * parameters from a parent and is not added to any view.
   */
  @NonNull
  public static ActivityLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_learning_weekly and binds it. When attachToParent is true, parent
   * must be non-null, because it is dereferenced to add the new root.
   */
  @NonNull
  public static ActivityLearningWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false is what keeps the result the layout's own root. With true, LayoutInflater
    // returns the parent instead, and bind would then search and cast the wrong view. The parent
    // is still passed, so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_learning_weekly, parent, false);
    // Attaching happens here, after inflating, so the view added to parent is the same root that
    // bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view that is not found surfaces from here as the NullPointerException thrown by bind. A
    // root that is not a RelativeLayout surfaces as a ClassCastException.
    return bind(root);
  }

  /**
   * Works on an already inflated tree, for example one created by a framework inflater rather than
   * by inflate. Each required ID is looked up in turn, and the constructor runs only after all of
   * them are non-null. Nothing is partially built on failure: either a complete binding is
   * returned or an exception is thrown.
   */
  @NonNull
  public static ActivityLearningWeeklyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each lookup so that, after a break,
    // it still names the view that was not found.
    int id;
    // Finishing every lookup returns from inside this block. A break skips that return and falls
    // through to the exception after the block.
    missingId: {
      // The lookups run in field order, so when several views are absent, the one listed first
      // here is the one reported.
      id = R.id.cl_add_activities;
      // The generic result is assigned straight to the declared type. A null result only means no
      // view with this ID exists below rootView.
      ConstraintLayout clAddActivities = ViewBindings.findChildViewById(rootView, id);
      if (clAddActivities == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.completed_number;
      LinearLayout completedNumber = ViewBindings.findChildViewById(rootView, id);
      if (completedNumber == null) {
        break missingId;
      }

      id = R.id.completion_rate;
      LinearLayout completionRate = ViewBindings.findChildViewById(rootView, id);
      if (completionRate == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.fri;
      LinearLayout fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_learning_weekly_text;
      ImageView ivLearningWeeklyText = ViewBindings.findChildViewById(rootView, id);
      if (ivLearningWeeklyText == null) {
        break missingId;
      }

      // The photo and QR code views must both be RoundImageView instances, not plain ImageViews.
      // Otherwise this assignment fails with a ClassCastException before any null check runs.
      id = R.id.iv_photo;
      RoundImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      RoundImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The loading container and the LoadingView inside it are looked up separately, and both are
      // required.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mon;
      LinearLayout mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.number;
      LinearLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // rv must be a NoScrollListView. A plain ListView under R.id.rv would fail the cast at this
      // assignment.
      id = R.id.rv;
      NoScrollListView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sat;
      LinearLayout sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      LinearLayout sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.thu;
      LinearLayout thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      LinearLayout tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.tv_completion_rate;
      TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_learning_content;
      TextView tvLearningContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_of_times;
      TextView tvNumberOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfTimes == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The View fields found from here through viewSeparator are typed only as View, so any
      // widget class under these IDs passes the lookup.
      id = R.id.v_fri;
      View vFri = ViewBindings.findChildViewById(rootView, id);
      if (vFri == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_mon;
      View vMon = ViewBindings.findChildViewById(rootView, id);
      if (vMon == null) {
        break missingId;
      }

      id = R.id.v_sat;
      View vSat = ViewBindings.findChildViewById(rootView, id);
      if (vSat == null) {
        break missingId;
      }

      id = R.id.v_sun;
      View vSun = ViewBindings.findChildViewById(rootView, id);
      if (vSun == null) {
        break missingId;
      }

      id = R.id.v_tab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      id = R.id.v_tab1;
      View vTab1 = ViewBindings.findChildViewById(rootView, id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.v_tab2;
      View vTab2 = ViewBindings.findChildViewById(rootView, id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.v_tab3;
      View vTab3 = ViewBindings.findChildViewById(rootView, id);
      if (vTab3 == null) {
        break missingId;
      }

      id = R.id.v_tab4;
      View vTab4 = ViewBindings.findChildViewById(rootView, id);
      if (vTab4 == null) {
        break missingId;
      }

      id = R.id.v_thu;
      View vThu = ViewBindings.findChildViewById(rootView, id);
      if (vThu == null) {
        break missingId;
      }

      id = R.id.v_tue;
      View vTue = ViewBindings.findChildViewById(rootView, id);
      if (vTue == null) {
        break missingId;
      }

      id = R.id.v_wed;
      View vWed = ViewBindings.findChildViewById(rootView, id);
      if (vWed == null) {
        break missingId;
      }

      // The separator is looked up under R.id.view. Its null check still reports the resource name
      // of that ID, not the field name.
      id = R.id.view;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // view1 and view2 must be ConstraintLayouts and view3 must be a LinearLayout. A layout that
      // swaps these types under the same IDs fails here with a ClassCastException.
      id = R.id.view1;
      ConstraintLayout layoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout layoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout layoutView3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView3 == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all the views were
      // found, so every constructor argument is non-null.
      id = R.id.wed;
      LinearLayout wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Any other root type throws a
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityLearningWeeklyBinding((RelativeLayout) rootView, clAddActivities, clBase,
          completedNumber, completionRate, flowLayout, fri, header, imageView17, imageView18,
          ivBack, ivLearningWeeklyText, ivPhoto, ivQrCode, ivSave, loading, loadingView, mon, number,
          pieChart, rv, sat, sun, textView20, thu, tue, tvCompletionRate, tvDate, tvLearningContent,
          tvNumber, tvNumberOfTimes, tvShare, tvTip, tvTitle, tvUserName, vFri, vLine, vMon, vSat,
          vSun, vTab, vTab1, vTab2, vTab3, vTab4, vThu, vTue, vWed, viewSeparator, layoutView1,
          layoutView2, layoutView3, wed);
    }
    // Reached only through a break, with id still holding the missing view's ID. For example, if
    // cl_add_activities is found but cl_base is not, id is R.id.cl_base, and getResourceName
    // returns a name of the form package:id/cl_base.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with that resource name, for instance "Missing
    // required view with ID: package:id/cl_base", so the failing layout entry can be read from the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
