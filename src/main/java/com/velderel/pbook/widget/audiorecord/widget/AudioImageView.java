package com.velderel.pbook.widget.audiorecord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.audiov2.BaseAudioBtn;

/**
 * 只有一个播放图标的音频按钮：点图标经 AudioBtnManager 播放/暂停 audioPath；
 * 图标的样子由使用者在 AudioShowListener 里换（播放中、停止、播完）。
 */
public class AudioImageView extends BaseAudioBtn {
    public ImageView playIcon;

    public AudioImageView(Context context) {
        super(context);
    }

    public AudioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.audio_image_view_layout);
        playIcon = findViewById(R.id.play_icon);
        playIcon.setOnClickListener(v -> handleVoiceClick());
    }

    /** 节目类型（AudioBtnManager 按它区分播放来源）；setAudio 会再设一次。 */
    public void setPlayType(int type) {
        this.playType = type;
    }

    @Override
    public void resetWaveIcon() {
        playIcon.clearAnimation();
    }

    @Override
    public long startWaveAnimation() {
        return animDuration;
    }

    @Override
    public void stopWaveAnimation() {
        playIcon.clearAnimation();
    }

    @Override
    public void setVoiceDuration(long duration) {
    }
}
