package com.velderel.pbook.widget.simpleplay;

import android.content.Context;
import android.util.AttributeSet;

import videocontrol.ControlView;

/**
 * 横屏播放的控制条。
 */
public class HorizontalVideoControllerView extends ControlView {

    public interface ControllerListener extends ControlView.BtnClickListener {
    }

    public HorizontalVideoControllerView(Context context) {
        super(context);
    }

    public HorizontalVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
