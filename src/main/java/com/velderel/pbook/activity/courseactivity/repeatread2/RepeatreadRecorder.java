package com.velderel.pbook.activity.courseactivity.repeatread2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.velderel.pbook.activity.courseactivity.followread.SpeechRecorder;
import com.velderel.pbook.bean.course.Stepmodelinfo;

/**
 * 跟读录音（repeatread2）：同一个键开始、结束录音（SpeechRecorder），录音中每秒报一次已录时长，
 * 录完的文件在 audioPath，录不起来时 resetRecording。
 */
public class RepeatreadRecorder implements SpeechRecorder.SpeechRecorderListener {
    public final RecordListener listener;
    public SpeechRecorder speechRecorder;
    public boolean recording;
    public Stepmodelinfo currentRecordingModel;
    /** 最近录完的文件 */
    public String audioPath;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public interface RecordListener {
        Activity onGetContext();

        void onRecordStart();

        void onRecordSuccess(Stepmodelinfo currentRecordingModel);

        void clearRecordTime(Stepmodelinfo currentRecordingModel);

        void setRecordTime(String timeStr, Stepmodelinfo currentRecordingModel);

        void resetRecording(Stepmodelinfo currentRecordingModel);
    }

    public RepeatreadRecorder(RecordListener listener) {
        this.listener = listener;
    }

    public void toggleRecording(Stepmodelinfo stepmodelinfo) {
        if (speechRecorder == null) {
            speechRecorder = new SpeechRecorder(listener.onGetContext(), this);
        }
        if (recording) {
            handler.removeCallbacksAndMessages(null);
            recording = false;
            listener.clearRecordTime(currentRecordingModel);
            speechRecorder.stopRecording();
            return;
        }
        currentRecordingModel = stepmodelinfo;
        speechRecorder.startRecording(stepmodelinfo);
        if (!speechRecorder.isRecording()) {
            listener.resetRecording(stepmodelinfo);
            return;
        }
        recording = true;
        listener.onRecordStart();
        tick();
    }

    /** 已录秒数，如 3" */
    private void tick() {
        long seconds = (System.currentTimeMillis() - currentRecordingModel.getCustomModelInfoBean().recording_startime) / 1000;
        listener.setRecordTime(seconds + "\"", currentRecordingModel);
        handler.postDelayed(this::tick, 1000);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        recording = false;
        if (speechRecorder != null) {
            speechRecorder.destroy();
        }
    }

    @Override
    public void onRefreshRecordingtime(Stepmodelinfo item) {
    }

    @Override
    public void onStopPlaying() {
    }

    @Override
    public void uploadAudio(Stepmodelinfo item, String audiopath) {
        audioPath = audiopath;
        listener.onRecordSuccess(item);
    }
}
