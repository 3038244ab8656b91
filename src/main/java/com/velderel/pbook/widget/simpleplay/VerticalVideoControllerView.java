package com.velderel.pbook.widget.simpleplay;

import android.content.Context;
import android.util.AttributeSet;

import videocontrol.ControlView;

/**
 * 竖屏播放的控制条。
 */
public class VerticalVideoControllerView extends ControlView {

    public interface ControllerListener extends ControlView.BtnClickListener {
    }

    public VerticalVideoControllerView(Context context) {
        super(context);
    }

    public VerticalVideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
