package com.velderel.pbook.customer.tab.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 消息角标：红色圆角底、白字，可加白色描边（像素）。
 */
public class MsgView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.parseColor("#f6404f"));
        background.setCornerRadius(1000f);
        setBackground(background);
    }

    public void setStrokeWidth(int width) {
        background.setStroke(Math.max(0, width), Color.WHITE);
        invalidate();
    }
}
