/*
 * Sits between the adapter and a RepeatreadRecorder. The constructor builds the recorder with this
 * object as its listener. Every recorder event is passed unchanged to the callback, and
 * startRecording toggles the recorder for the given step.
 */
package com.velderel.pbook.activity.courseactivity.repeatread2;

import android.app.Activity;

import com.velderel.pbook.bean.course.Stepmodelinfo;

public class RepeatreadRecordController implements RepeatreadRecorder.RecordListener {
    public RepeatreadRecorder recorder;
    public RepeatreadRecordCallback callback;

    public interface RepeatreadRecordCallback {

        void resetRecording(Stepmodelinfo currentRecordingModel);

        void clearRecordTime(Stepmodelinfo currentRecordingModel);

        void setRecordTime(String timeStr, Stepmodelinfo model);

        Activity onGetContext();

        void onRecordSuccess(Stepmodelinfo currentRecordingModel);

        void onRecordStart();

    }

    public RepeatreadRecordController(RepeatreadRecordCallback callback) {
        this.callback=callback;
        // The recorder belongs to this controller; release frees it.
        recorder = new RepeatreadRecorder(this);
    }

    @Override
    public Activity onGetContext() {
        return callback.onGetContext();
    }

    @Override
    public void onRecordStart() {
        callback.onRecordStart();

    }

    @Override
    public void onRecordSuccess(Stepmodelinfo currentRecordingModel) {
        callback.onRecordSuccess(currentRecordingModel);
    }

    @Override
    public void clearRecordTime(Stepmodelinfo currentRecordingModel) {
        callback.clearRecordTime(currentRecordingModel);
    }

    @Override
    public void setRecordTime(String timeStr, Stepmodelinfo currentRecordingModel) {
        callback.setRecordTime(timeStr,currentRecordingModel);
    }

    @Override
    public void resetRecording(Stepmodelinfo currentRecordingModel) {
        callback.resetRecording(currentRecordingModel);
    }

    /**
     * A single toggle: the same call starts a recording for the step or ends the current one.
     */
    public void startRecording(Stepmodelinfo stepmodelinfo) {
        recorder.toggleRecording(stepmodelinfo);
    }

    public void release() {
        recorder.release();
    }
}
