package com.velderel.pbook.widget.audiov2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.velderel.pbook.bean.radio.Programintent;
import com.velderel.pbook.service.Program;

import listener.AudioShowListener;

/**
 * 语音按钮基类：点击后经 AudioBtnManager 播放本按钮的音频，播放中按间隔刷新动画和显示回调。
 */
public abstract class BaseAudioBtn extends RelativeLayout {
    /** 播放中刷新显示的间隔(毫秒) */
    public static final long REFRESH_INTERVAL = 500;
    /** 声波动画一轮的时长(毫秒) */
    public static final long ANIM_DURATION = 900;

    public Context context;
    public long animDuration = ANIM_DURATION;
    public String audioPath;
    public int playType;
    public boolean collect;
    public boolean playing;
    public AudioBtnManager manager;
    public AudioShowListener showListener;
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            long next = startWaveAnimation();
            if (showListener != null) {
                long interval = showListener.onProgress();
                if (interval > 0) next = interval;
            }
            refreshHandler.postDelayed(this, next > 0 ? next : REFRESH_INTERVAL);
        }
    };

    public BaseAudioBtn(Context context) {
        this(context, null);
    }

    public BaseAudioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    public abstract void initLayout();

    public abstract void resetWaveIcon();

    /** 开始声波动画，返回一轮动画时长 */
    public abstract long startWaveAnimation();

    public abstract void stopWaveAnimation();

    public abstract void setVoiceDuration(long duration);

    public void setContentView(int layoutId) {
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public void bindManager(AudioBtnManager manager) {
        this.manager = manager;
        if (manager != null) manager.register(this);
    }

    public void setOnShowListener(AudioShowListener listener) {
        this.showListener = listener;
    }

    /**
     * 设置音频地址、节目类型(intentype)和是否收藏
     */
    public void setAudio(String path, int type, boolean collect) {
        this.audioPath = path;
        this.playType = type;
        this.collect = collect;
    }

    /** 回到未播放的样子 */
    public void reset() {
        playing = false;
        refreshHandler.removeCallbacks(refreshTask);
        resetWaveIcon();
    }

    public void handleVoiceClick() {
        if (manager == null || audioPath == null) return;
        manager.toggle(toProgram());
    }

    public Program toProgram() {
        Program program = new Program();
        program.name = audioPath;
        program.enabled = false;
        program.intent = new Programintent();
        program.intent.intentype = playType;
        return program;
    }

    public boolean matches(Program program) {
        return program != null && audioPath != null && audioPath.equals(program.name)
                && program.intent != null && program.intent.intentype == playType;
    }

    public void onPlayStateChanged(boolean isPlaying) {
        if (isPlaying == playing) return;
        playing = isPlaying;
        refreshHandler.removeCallbacks(refreshTask);
        if (isPlaying) {
            refreshHandler.post(refreshTask);
        } else {
            stopWaveAnimation();
            if (showListener != null) showListener.onStop();
        }
    }

    public void onPlayComplete() {
        playing = false;
        refreshHandler.removeCallbacks(refreshTask);
        stopWaveAnimation();
        if (showListener != null) showListener.onComplete();
    }
}
