/*
 * Handles the result of the camera permission request made by SelectClockInTypeActivity. When
 * permission is granted, it opens ScanClockInActivity with pageType "1", plus the task id and
 * completion flag read through the activity's static readers.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.permission.PermissionCallback;

import org.jetbrains.annotations.Nullable;

public final class ScanPermissionCallback implements PermissionCallback {
   public final SelectClockInTypeActivity activity;

   public ScanPermissionCallback(SelectClockInTypeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPermissionsGranted(@Nullable List<String> permissions) {
      Context context = this.activity;
      Intent intent = new Intent(this.activity, ScanClockInActivity.class);
      SelectClockInTypeActivity source = this.activity;
      intent.putExtra("pageType", "1");
      // The fields are read when permission is granted, not when the callback was created.
      intent.putExtra("taskId", SelectClockInTypeActivity.readTaskId(source));
      intent.putExtra("isCompleted", SelectClockInTypeActivity.readCompleted(source));
      context.startActivity(intent);
   }

   @Override
   public void onPermissionsDenied(@Nullable List<String> permissions) {
   }
}
