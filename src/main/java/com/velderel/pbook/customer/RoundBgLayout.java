package com.velderel.pbook.customer;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * 圆角底色的竖排布局：setBgColor 换底色（0 为透明），圆角 10dp。
 */
public class RoundBgLayout extends LinearLayout {
    private final GradientDrawable background = new GradientDrawable();

    public RoundBgLayout(Context context) {
        this(context, null);
    }

    public RoundBgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        setBackground(background);
    }

    public void setBgColor(int color) {
        background.setColor(color);
        invalidate();
    }
}
