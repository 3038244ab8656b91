package com.velderel.pbook.customer;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

import app.constants.PathConstants;

/**
 * 按住录音的按钮：按下开始录到 AUDIO_DIR/cmt2.mp3，松手或录满 maxTime 秒结束，
 * 录到的时长和文件交给 AudioFinishRecorderListener。不足 1 秒的录音丢弃。
 */
public class RecordButton extends AppCompatButton {
    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }

    public int maxTime = 60;
    public AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File outputFile;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeUp = this::stopRecording;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    /**
     * 最长录音时间，秒
     */
    public void setMaxTime(int seconds) {
        this.maxTime = seconds;
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecording() {
        if (recorder != null) {
            return;
        }
        outputFile = new File(PathConstants.AUDIO_DIR, "cmt2.mp3");
        File dir = outputFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try {
            recorder = startRecorder(outputFile);
        } catch (Exception e) {
            // No microphone or no permission: nothing is recorded.
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        setText("松开 结束");
        handler.postDelayed(timeUp, maxTime * 1000L);
    }

    /** A recorder already recording the microphone into file (MPEG_4/AAC); released again when it cannot start. */
    public static MediaRecorder startRecorder(File file) throws Exception {
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            return recorder;
        } catch (Exception e) {
            recorder.release();
            throw e;
        }
    }

    private void stopRecording() {
        handler.removeCallbacks(timeUp);
        if (recorder == null) {
            return;
        }
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        setText("按住 说话");
        if (ok && seconds >= 1f && listener != null) {
            listener.onFinished(Math.min(seconds, maxTime), outputFile.getAbsolutePath());
        } else if (outputFile != null) {
            outputFile.delete();
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
