package com.velderel.pbook.customer.cardswipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 叠放的卡片：后加的卡片在上面，下面的每张依次缩小、下移一点露出边缘。
 */
public class StackCardsView extends FrameLayout {
    public StackCardsView(Context context) {
        super(context);
    }

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float step = 8 * getResources().getDisplayMetrics().density;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int depth = Math.min(count - 1 - i, 3);
            child.setScaleX(1f - depth * 0.05f);
            child.setScaleY(1f - depth * 0.05f);
            child.setTranslationY(depth * step);
        }
    }
}
