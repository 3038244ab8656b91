package com.velderel.pbook.activity.homeactivity.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 直播间上层可清屏的内容容器
 */
public class CustomLiveClearScreenView extends FrameLayout {
    public CustomLiveClearScreenView(Context context) {
        super(context);
    }

    public CustomLiveClearScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
