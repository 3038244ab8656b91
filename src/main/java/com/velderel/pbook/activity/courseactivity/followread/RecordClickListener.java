/*
 * Handles a tap on the record button by requesting microphone permission, plus external-storage
 * write permission on devices without scoped storage, and hands the result to the matching
 * callback that starts recording. Its adapter and step fields are public so those callbacks can
 * reach them.
 */
package com.velderel.pbook.activity.courseactivity.followread;

import android.Manifest;

import com.velderel.pbook.bean.course.Stepmodelinfo;

import app.util.Platform;
import app.util.SingleClickListener;
import app.permission.request.PermissionRequester;

public class RecordClickListener extends SingleClickListener {
    public final FollowReadAdapter adapter;
    public final Stepmodelinfo stepmodelinfo;

    public RecordClickListener(FollowReadAdapter adapter, Stepmodelinfo stepmodelinfo) {

        this.adapter = adapter;
        this.stepmodelinfo = stepmodelinfo;

    }

    @Override
    public void onSingleClick() {
        // On scoped storage only the microphone is requested; otherwise both permissions are
        // requested together before recording can start.
        if (Platform.INSTANCE.isScopedStorage()) {
            PermissionRequester.request(adapter.mContext, new RecordAudioPermissionCallback(this), Manifest.permission.RECORD_AUDIO);
        } else {
            PermissionRequester.request(adapter.mContext, new RecordStoragePermissionCallback(this), Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
