package com.velderel.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 长音频的播放进度条：缓冲时 showLoading 显示为不确定进度并且不能拖动，hideLoading 恢复。
 */
public class ListenmusicGifSeekBar extends AppCompatSeekBar {
    public boolean loading;

    public ListenmusicGifSeekBar(Context context) {
        super(context);
    }

    public ListenmusicGifSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        loading = true;
        setIndeterminate(true);
        setEnabled(false);
    }

    public void hideLoading() {
        loading = false;
        setIndeterminate(false);
        setEnabled(true);
    }
}
