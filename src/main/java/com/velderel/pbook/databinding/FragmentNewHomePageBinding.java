/*
 * Wraps the layout R.layout.fragment_new_home_page, whose root is a ConstraintLayout holding
 * thirty-three children that are bound by ID. inflate loads the layout and always passes the tree
 * to bind. bind finds each child in a fixed order and builds the object only when all are present.
 * Callers then use the final fields and getRoot to work with the views. The field types must match
 * the layout's elements, because each lookup is cast to its field type on assignment, while a
 * missing ID is turned into a NullPointerException naming it.
 */
package com.velderel.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.velderel.pbook.R;
import com.velderel.pbook.customer.recyclerview.SlideRecyclerView;
import com.lihang.ShadowLayout;

public final class FragmentNewHomePageBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout, so this layout's top element
   * must be a ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Bound as a ScrollView even though clMessage, with the same cl prefix, is a ConstraintLayout.
   * Each field type follows the element in the layout, not the ID prefix.
   */
  @NonNull
  public final ScrollView clLeft;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivFairy;

  @NonNull
  public final ImageView ivGarden;

  @NonNull
  public final ImageView ivMonthN;

  @NonNull
  public final ImageView ivMonthP;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final LinearLayout llFooterTips;

  @NonNull
  public final SlideRecyclerView rv;

  @NonNull
  public final ShadowLayout slCalendar;

  @NonNull
  public final ShadowLayout slHeader;

  @NonNull
  public final ShadowLayout slRight;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountB;

  @NonNull
  public final TextView tvFairyMessage;

  @NonNull
  public final TextView tvJoinClass;

  @NonNull
  public final TextView tvLearnTask;

  @NonNull
  public final TextView tvPlanCalendar;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Typed as plain View, so whatever class sits under R.id.view13 binds without a type check.
   */
  @NonNull
  public final View view13;

  /**
   * Takes all thirty-three children positionally and assigns them with no checks. Sixteen
   * consecutive parameters, from textView1 to tvYearMonth, are all TextView, so a misplaced
   * argument compiles silently.
   */
  public FragmentNewHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ScrollView clLeft,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivFairy, @NonNull ImageView ivGarden,
      @NonNull ImageView ivMonthN, @NonNull ImageView ivMonthP, @NonNull ImageView ivScan,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llChild,
      @NonNull LinearLayout llFooterTips, @NonNull SlideRecyclerView rv,
      @NonNull ShadowLayout slCalendar, @NonNull ShadowLayout slHeader,
      @NonNull ShadowLayout slRight, @NonNull SwipeRefreshLayout srl, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvCancel,
      @NonNull TextView tvChildTitle, @NonNull TextView tvConfirm, @NonNull TextView tvCount,
      @NonNull TextView tvCountB, @NonNull TextView tvFairyMessage, @NonNull TextView tvJoinClass,
      @NonNull TextView tvLearnTask, @NonNull TextView tvPlanCalendar, @NonNull TextView tvRate,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvYearMonth,
      @NonNull View view13) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clLeft = clLeft;
    this.clMessage = clMessage;
    this.ivFairy = ivFairy;
    this.ivGarden = ivGarden;
    this.ivMonthN = ivMonthN;
    this.ivMonthP = ivMonthP;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.llChild = llChild;
    this.llFooterTips = llFooterTips;
    this.rv = rv;
    this.slCalendar = slCalendar;
    this.slHeader = slHeader;
    this.slRight = slRight;
    this.srl = srl;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCancel = tvCancel;
    this.tvChildTitle = tvChildTitle;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCountB = tvCountB;
    this.tvFairyMessage = tvFairyMessage;
    this.tvJoinClass = tvJoinClass;
    this.tvLearnTask = tvLearnTask;
    this.tvPlanCalendar = tvPlanCalendar;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvYearMonth = tvYearMonth;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so adding it to a container or setting
    // it as a fragment's view uses the inflated layout root directly.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams. The caller
    // attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only to build LayoutParams, and the
    // optional attach below is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Lookups are independent of one another. Their order only decides which ID is named when
    // several are missing, because the first failure breaks out with id still set to it.
    missingId: {
      id = R.id.calendarView;
      // The first check. If calendarView and later views such as srl are both absent, only
      // calendarView's ID appears in the exception.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_left;
      // A view of another class under cl_left makes the assignment cast throw ClassCastException
      // rather than take the missing-view path.
      ScrollView clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_fairy;
      ImageView ivFairy = ViewBindings.findChildViewById(rootView, id);
      if (ivFairy == null) {
        break missingId;
      }

      id = R.id.iv_garden;
      ImageView ivGarden = ViewBindings.findChildViewById(rootView, id);
      if (ivGarden == null) {
        break missingId;
      }

      id = R.id.iv_month_n;
      ImageView ivMonthN = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthN == null) {
        break missingId;
      }

      id = R.id.iv_month_p;
      ImageView ivMonthP = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthP == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.ll_footer_tips;
      LinearLayout llFooterTips = ViewBindings.findChildViewById(rootView, id);
      if (llFooterTips == null) {
        break missingId;
      }

      id = R.id.rv;
      // SlideRecyclerView is a custom class, so the layout must declare exactly that class, or a
      // subclass of it, under R.id.rv.
      SlideRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sl_calendar;
      // The three ShadowLayout lookups share one type. A mixed-up ID among them would bind the
      // wrong view without any error.
      ShadowLayout slCalendar = ViewBindings.findChildViewById(rootView, id);
      if (slCalendar == null) {
        break missingId;
      }

      id = R.id.sl_header;
      ShadowLayout slHeader = ViewBindings.findChildViewById(rootView, id);
      if (slHeader == null) {
        break missingId;
      }

      id = R.id.sl_right;
      ShadowLayout slRight = ViewBindings.findChildViewById(rootView, id);
      if (slRight == null) {
        break missingId;
      }

      id = R.id.srl;
      // Found like any other child. The SwipeRefreshLayout is bound by ID only, so its position in
      // the hierarchy does not matter to bind.
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The sixteen TextView lookups from here on differ only in ID. A wrong R.id on any of them
      // still binds, just to the wrong view.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_b;
      TextView tvCountB = ViewBindings.findChildViewById(rootView, id);
      if (tvCountB == null) {
        break missingId;
      }

      id = R.id.tv_fairy_message;
      TextView tvFairyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFairyMessage == null) {
        break missingId;
      }

      id = R.id.tv_join_class;
      TextView tvJoinClass = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinClass == null) {
        break missingId;
      }

      id = R.id.tv_learn_task;
      TextView tvLearnTask = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnTask == null) {
        break missingId;
      }

      id = R.id.tv_plan_calendar;
      TextView tvPlanCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCalendar == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.view13;
      // Last lookup. Reaching the return below means every one of the thirty-three IDs resolved to
      // a view of the expected type.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameters exactly. With six ImageView and
      // sixteen TextView arguments in runs, the compiler cannot catch a swap within a run.
      return new FragmentNewHomePageBinding((ConstraintLayout) rootView, calendarView, clLeft,
          clMessage, ivFairy, ivGarden, ivMonthN, ivMonthP, ivScan, ivSearch, llChild, llFooterTips,
          rv, slCalendar, slHeader, slRight, srl, textView1, textView2, textView3, tvCancel,
          tvChildTitle, tvConfirm, tvCount, tvCountB, tvFairyMessage, tvJoinClass, tvLearnTask,
          tvPlanCalendar, tvRate, tvTime, tvUserName, tvYearMonth, view13);
    }
    // Reached only through a break, so id is the first ID that was not found. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
