package com.velderel.pbook.activity.homeactivity.live.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 直播间答题区域的容器
 */
public class LiveAskQuestionsView extends FrameLayout {
    public LiveAskQuestionsView(Context context) {
        super(context);
    }

    public LiveAskQuestionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
