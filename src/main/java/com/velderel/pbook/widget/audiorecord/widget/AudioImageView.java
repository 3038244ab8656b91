package com.velderel.pbook.widget.audiorecord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velderel.pbook.R;
import com.velderel.pbook.widget.audiov2.BaseAudioBtn;

/**
 * 带音频的图片：点图片播放/暂停它的音频(经 AudioBtnManager)，右下角的 playIcon 由调用方按播放状态换图
 */
public class AudioImageView extends BaseAudioBtn {
    public ImageView imageView;
    public ImageView playIcon;

    public AudioImageView(Context context) {
        super(context);
    }

    public AudioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.audio_image_view);
        initView();
    }

    /** 取子控件并设置点击；重复调用无妨 */
    public void initView() {
        imageView = findViewById(R.id.audio_image);
        playIcon = findViewById(R.id.audio_play_icon);
        imageView.setOnClickListener(v -> handleVoiceClick());
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /** 直接播放本图片的音频 */
    public void play() {
        if (manager == null || audioPath == null) return;
        manager.play(toProgram());
    }

    @Override
    public void resetWaveIcon() {
        clearAnimation();
    }

    @Override
    public long startWaveAnimation() {
        return animDuration;
    }

    @Override
    public void stopWaveAnimation() {
        clearAnimation();
    }

    @Override
    public void setVoiceDuration(long duration) {
    }
}
