package com.velderel.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 音频播放进度条
 */
public class GifSeekBar extends AppCompatSeekBar {
    public GifSeekBar(Context context) {
        super(context);
    }

    public GifSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 回到起点：进度和缓冲进度都清零 */
    public void reset() {
        setProgress(0);
        setSecondaryProgress(0);
    }

    /** 缓冲中：滑块变半透明，直到 stopLoading */
    public void startLoading() {
        if (getThumb() != null) getThumb().setAlpha(0x80);
    }

    public void stopLoading() {
        if (getThumb() != null) getThumb().setAlpha(0xFF);
    }
}
