package com.velderel.pbook.activity.homeactivity.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 直播间弹幕区域的容器
 */
public class LiveBarrageComponent extends FrameLayout {
    public LiveBarrageComponent(Context context) {
        super(context);
    }

    public LiveBarrageComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
