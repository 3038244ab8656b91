package com.velderel.pbook.customer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 单词学习进度圆环，画法同 CircularProgressView。
 */
public class CircleSeekBar extends CircularProgressView {
    public CircleSeekBar(Context context) {
        super(context);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
