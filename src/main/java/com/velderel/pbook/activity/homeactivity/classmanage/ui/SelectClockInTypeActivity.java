/*
 * Lets the user choose how to clock in for a task. onCreate sets the bound layout as content and
 * then calls init. init bolds the title, copies the taskId and isCompleted extras into fields, and
 * wires three click handlers. The scan option first asks for the camera permission and hands off
 * to ScanPermissionCallback, which opens the scan screen on grant. The autonomous option opens
 * AutonomouslyClockInActivity directly. Both paths forward the same two fields.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.databinding.ActivitySelectClockInTypeBinding;

import kotlin.jvm.internal.Intrinsics;

import app.permission.request.PermissionRequester;

import org.jetbrains.annotations.Nullable;

import app.util.ViewExtKt;

public final class SelectClockInTypeActivity extends BaseActivity {
   public ActivitySelectClockInTypeBinding binding;
   @Nullable
   public String taskId;
   /**
    * False when the isCompleted extra is missing, because of the default passed to
    * getBooleanExtra.
    */
   public boolean completed;

   public final void init() {
      ActivitySelectClockInTypeBinding current = this.binding;
      ActivitySelectClockInTypeBinding viewBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      TextView title = viewBinding.tvTitle;
      Intrinsics.checkNotNullExpressionValue(title, "binding.tvTitle");
      ViewExtKt.setBold(title);
      // The fields are filled before any click handler is wired, so every handler sees them.
      this.taskId = this.getIntent().getStringExtra("taskId");
      this.completed = this.getIntent().getBooleanExtra("isCompleted", false);
      current = this.binding;
      ActivitySelectClockInTypeBinding backBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         backBinding = null;
      }

      backBinding.ivBack.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      current = this.binding;
      viewBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         viewBinding = null;
      }

      viewBinding.scanClockIn.setOnClickListener((view) -> {
         onScanClockInClick(this, view);
      });
      current = this.binding;
      ActivitySelectClockInTypeBinding lastBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         lastBinding = null;
      }

      lastBinding.autonomousClockIn.setOnClickListener((view) -> {
         onAutonomousClockInClick(this, view);
      });
   }

   public static final void onBackClick(SelectClockInTypeActivity activity, View v) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      activity.finish();
   }

   public static final void onScanClockInClick(SelectClockInTypeActivity activity, View v) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // A one-element array holding the camera permission; PermissionRequester gets the activity,
      // the callback and this array.
      String[] permissions = new String[1];
      permissions[0] = "android.permission.CAMERA";
      // Nothing is launched here; the scan screen opens from the callback's onPermissionsGranted.
      PermissionRequester.request(activity, new ScanPermissionCallback(activity), permissions);
   }

   public static final void onAutonomousClockInClick(SelectClockInTypeActivity activity, View v) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intent intent = new Intent(activity, AutonomouslyClockInActivity.class);
      // The same two values that ScanPermissionCallback forwards, passed directly because no
      // permission is needed on this path.
      intent.putExtra("taskId", activity.taskId);
      intent.putExtra("isCompleted", activity.completed);
      activity.startActivity(intent);
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivitySelectClockInTypeBinding inflated = ActivitySelectClockInTypeBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ActivitySelectClockInTypeBinding current = this.binding;
      ActivitySelectClockInTypeBinding contentBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         contentBinding = null;
      }

      this.setContentView(contentBinding.getRoot());
      current = this.binding;
      ActivitySelectClockInTypeBinding barBinding = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         barBinding = null;
      }

      this.statusBarView(barBinding.titleBar);
      this.init();
   }

   /**
    * Static readers that ScanPermissionCallback uses to get the fields from the activity it holds.
    */
   public static final String readTaskId(SelectClockInTypeActivity activity) {
      return activity.taskId;
   }

   public static final boolean readCompleted(SelectClockInTypeActivity activity) {
      return activity.completed;
   }
}
