package com.aliyun.auiplayerkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 阿里云互动直播组件的替身（stand-in，按调用处写成）：直播画面。没有直播流可拉，它是一个空的容器。
 */
public class LivePlayerComponent extends FrameLayout {
    public LivePlayerComponent(Context context) {
        super(context);
    }

    public LivePlayerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePlayerComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
