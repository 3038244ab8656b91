package com.aliyun.aliinteraction.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 阿里云互动直播组件的替身（stand-in，按调用处写成）：直播间底栏（评论、点赞）。没有直播服务，它是一个空的容器。
 */
public class LiveBottomComponent extends FrameLayout {
    public LiveBottomComponent(Context context) {
        super(context);
    }

    public LiveBottomComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBottomComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
