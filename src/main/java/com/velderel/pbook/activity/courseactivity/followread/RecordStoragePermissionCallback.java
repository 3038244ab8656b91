/*
 * Used when storage write permission is requested along with the microphone; on grant it acts like
 * the scoped-storage callback, refusing trial courses and otherwise starting recording for the
 * clicked step.
 */
package com.velderel.pbook.activity.courseactivity.followread;

import app.permission.PermissionCallback;
import app.ui.ToastUtil;

import java.util.List;

public class RecordStoragePermissionCallback implements PermissionCallback {
    private final RecordClickListener recordClickListener;

    public RecordStoragePermissionCallback(RecordClickListener recordClickListener) {
        this.recordClickListener = recordClickListener;
    }

    @Override
    public void onPermissionsGranted(List<String> grantedPermissions) {
        // Trial status comes from the item at openIndex, while recording uses the step held by the
        // click listener.
        if (recordClickListener.adapter.getItem(recordClickListener.adapter.openIndex).istry()) {//试学用户点击启动录音时提示购买课程
            ToastUtil.show(recordClickListener.adapter.mContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
            return;
        } else {
            recordClickListener.adapter.iseDoer.startRecording(recordClickListener.stepmodelinfo);
        }
    }

    /**
     * No action is taken when permissions are denied.
     */
    @Override
    public void onPermissionsDenied(List<String> deniedPermissions) {
    }
}
