package com.velderel.pbook.activity.courseactivity.followread;

import android.content.Context;
import android.media.MediaRecorder;

import com.velderel.pbook.bean.course.Stepinfo;
import com.velderel.pbook.bean.course.Stepmodelinfo;

import com.lzy.okgo.model.HttpParams;
import com.velderel.pbook.bean.net.FileUploadRequest;
import com.velderel.pbook.bean.wiki.UploadFileResultBean;
import com.velderel.pbook.common.base.BaseActivity;
import com.velderel.pbook.customer.RecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.constants.PathConstants;
import app.log.Logger;
import app.util.AppUtils;

/**
 * 跟读录音：一次录一页（Stepmodelinfo）。开始前先停掉正在放的音频，录音期间 recording_startime
 * 记开始时间（-1 为未录），结束后把录音文件交给 uploadAudio；取消的录音删掉不交。
 */
public class SpeechRecorder {

    public final Context context;
    public final SpeechRecorderListener listener;
    private MediaRecorder recorder;
    private Stepmodelinfo recordingModel;
    private File outputFile;

    public SpeechRecorder(Context context, SpeechRecorderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * 开始录这一页；已在录音时不理会。没有麦克风或没有权限时不录。
     */
    public void startRecording(Stepmodelinfo model) {
        if (isRecording()) {
            return;
        }
        listener.onStopPlaying();
        Stepinfo stepinfo = listener.getCurrentStepinfo();
        String stepId = stepinfo == null ? model.getStep_id() : stepinfo.getStep_id();
        outputFile = new File(PathConstants.AUDIO_DIR, "followread_" + stepId + "_" + model.getModel_id() + ".m4a");
        try {
            outputFile.getParentFile().mkdirs();
            outputFile.createNewFile();
            recorder = RecordButton.startRecorder(outputFile);
        } catch (Exception e) {
            Logger.logException(e);
            release();
            return;
        }
        recordingModel = model;
        model.getCustomModelInfoBean().recording_startime = System.currentTimeMillis();
        listener.onRefreshRecordingtime(model);
    }

    /**
     * 结束录音并交给 uploadAudio。
     */
    public void stopRecording() {
        Stepmodelinfo model = finish();
        if (model != null) {
            listener.uploadAudio(model, outputFile.getAbsolutePath());
        }
    }

    /**
     * 放弃本次录音：不上传，删除文件。
     */
    public void cancelRecording() {
        if (isRecording()) {
            finish();
            outputFile.delete();
        }
    }

    public void destroy() {
        cancelRecording();
    }

    /** 停下录音机，返回录完的那一页；没在录或录音失败时为 null。 */
    private Stepmodelinfo finish() {
        if (recorder == null) {
            return null;
        }
        Stepmodelinfo model = recordingModel;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        model.getCustomModelInfoBean().recording_startime = -1;
        listener.onRefreshRecordingtime(model);
        return ok ? model : null;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recordingModel = null;
    }

    /**
     * 把一页的录音交给 /course/dohomework.json（替身上同一页后交的顶替先交的），成功后提示并 then。
     */
    public static void upload(BaseActivity activity, String courseId, String stepId, String modelId, String audiopath, Runnable then) {
        List<File> files = new ArrayList<>();
        files.add(new File(audiopath));
        HttpParams params = new HttpParams();
        params.put("customer_id", AppUtils.HashUtil.getCustomerId());
        params.put("course_id", courseId);
        params.put("step_id", stepId);
        params.put("model_id", modelId);
        AppUtils.apiClient.uploadFile(new FileUploadRequest("/course/dohomework.json", params, "file", files),
                UploadFileResultBean.class, (api, response, error, extra) -> {
                    if (response != null && "00".equals(response.getRlt_code())) {
                        activity.showToast("录制成功！");
                        then.run();
                    } else {
                        activity.showToast(error == null ? "系统返回异常" : error.code + "--" + error.msg);
                    }
                });
    }

    public interface SpeechRecorderListener {

        /** 录音开始、结束时回调，页面据此刷新录音状态 */
        void onRefreshRecordingtime(Stepmodelinfo item);

        /** 开始录音前停止正在播放的音频 */
        void onStopPlaying();

        void uploadAudio(Stepmodelinfo item, String audiopath);

        /** 录音所属的环节；不知道时为 null（文件名用页面自己的 step_id） */
        default Stepinfo getCurrentStepinfo() {
            return null;
        }
    }
}
