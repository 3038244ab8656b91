package com.velderel.pbook.customer;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 应用里的视频播放控件（DKPlayer 的 VideoView），可以给播放区域设置背景。
 */
public class HSVideoView extends VideoView {
    public HSVideoView(Context context) {
        super(context);
    }

    public HSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 播放区域（视频画面后面）的背景图
     */
    public void setVideoBackground(int resId) {
        mPlayerContainer.setBackgroundResource(resId);
    }
}
