/*
 * Lets the user mark the task given by the taskId extra as done in one tap. onCreate inflates the
 * view binding and sets it as content, then calls init, which reads the task id and wires four
 * click handlers. Minus and plus change clockInCount and show it in tvCount. The clock-in button
 * builds a completion request with empty feedback data and sends it through the shared ApiClient.
 * On a success reply the activity posts two events and shows a toast.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.os.Bundle;
import android.view.View;

import app.common.ApiClient;

import com.google.gson.Gson;
import com.velderel.pbook.bean.Response;
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean;
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent;
import com.velderel.pbook.bean.classmanage.TaskCompleteRequestBean;
import com.velderel.pbook.bean.wiki.ClockInUploadBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivityQuickClockInBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class QuickClockInActivity extends BaseActivity {
   /**
    * Set in onCreate before init runs. Every later read is guarded by a check that throws
    * UninitializedPropertyAccessException if the field is still null.
    */
   public ActivityQuickClockInBinding binding;
   @Nullable
   public String taskId;
   /**
    * Value shown in tvCount. It starts at 1, and onMinusClick never takes it below 1.
    */
   public int clockInCount = 1;

   public final void init() {
      // This is null when the extra is absent, and is then sent as null in both the request and
      // the success event.
      this.taskId = this.getIntent().getStringExtra("taskId");
      ActivityQuickClockInBinding current = this.binding;
      ActivityQuickClockInBinding viewBinding = current;
      if (current == null) {
         // Kotlin's helper throws here, so the null assignment below is never reached and
         // viewBinding is non-null after this block.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivBack.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      current = this.binding;
      viewBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivMinus.setOnClickListener((view) -> {
         onMinusClick(this, view);
      });
      current = this.binding;
      viewBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.ivPlus.setOnClickListener((view) -> {
         onPlusClick(this, view);
      });
      current = this.binding;
      ActivityQuickClockInBinding lastBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         lastBinding = null;
      }

      lastBinding.tvClockIn.setOnClickListener((view) -> {
         onClockInClick(this, view);
      });
   }

   public static final void onBackClick(QuickClockInActivity activity, View v) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      activity.finish();
   }

   public static final void onMinusClick(QuickClockInActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      int count = activity.clockInCount;
      // Lower bound: a count of 2 becomes 1, and a count of 1 stays 1 with tvCount left untouched.
      if (count > 1) {
         --count;
         activity.clockInCount = count;
         ActivityQuickClockInBinding current = activity.binding;
         ActivityQuickClockInBinding viewBinding = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
         }

         viewBinding.tvCount.setText(String.valueOf(activity.clockInCount));
      }

   }

   public static final void onPlusClick(QuickClockInActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // There is no upper bound; each click adds one.
      ++activity.clockInCount;
      ActivityQuickClockInBinding current = activity.binding;
      ActivityQuickClockInBinding viewBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.tvCount.setText(String.valueOf(activity.clockInCount));
   }

   public static final void onClockInClick(QuickClockInActivity activity, View v) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Mask 1 has the first bit set, so the helper replaces the null isAdd with an empty string
      // before submitting.
      submitTaskCompleteWithDefaults(activity, null, 1, null);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityQuickClockInBinding inflated = ActivityQuickClockInBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ActivityQuickClockInBinding current = this.binding;
      ActivityQuickClockInBinding contentBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         contentBinding = null;
      }

      this.setContentView(contentBinding.getRoot());
      current = this.binding;
      ActivityQuickClockInBinding barBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         barBinding = null;
      }

      this.statusBarView(barBinding.titleBar);
      // init runs after setContentView so that the views it wires are already in place.
      this.init();
   }

   public final void submitTaskComplete(String isAdd) {
      ClockInUploadBean feedbackInfo = new ClockInUploadBean();
      // The feedback bean holds an empty list, and Gson turns the whole bean into the JSON string
      // stored in feedback_info.
      feedbackInfo.setData(new ArrayList<>());
      ApiClient apiClient = AppUtils.apiClient;
      TaskCompleteRequestBean requestBean = new TaskCompleteRequestBean();
      requestBean.setIs_add(isAdd);
      requestBean.setTask_id(this.taskId);
      requestBean.setFeedback_info((new Gson()).toJson(feedbackInfo));
      // The callback captures this activity and passes the reply to onSubmitResult.
      apiClient.request(requestBean, (requestId, response, errorBean, extra) -> {
         onSubmitResult(this, requestId, response, errorBean, extra);
      });
   }

   // Uses an empty "is_add" value when the first bit of the mask is set
   public static void submitTaskCompleteWithDefaults(QuickClockInActivity activity, String isAdd, int mask, Object marker) {
      if ((mask & 1) != 0) {
         isAdd = "";
      }

      activity.submitTaskComplete(isAdd);
   }

   public static final void onSubmitResult(QuickClockInActivity activity, String requestId, Response response, NetErrorBean errorBean, Object t) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // A null response, or an rlt_code other than "00", ends here with nothing posted; errorBean
      // is not read.
      if (response != null && Intrinsics.areEqual("00", response.getRlt_code())) {
         activity.postEvent("CompletedPlan");
         // A second event carries taskId, so listeners can tell which task was completed.
         activity.postEvent(new PlanCompletedIdEvent(activity.taskId));
         activity.showToast("打卡成功");
      }

   }
}
