package com.velderel.pbook.widget.pageview.multipageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 同时露出左右两页边缘的 ViewPager（轮播图用）：不裁剪子页，相邻页各留一点间距。
 */
public class MultiViewPager extends ViewPager {
    public MultiViewPager(Context context) {
        this(context, null);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
        setPageMargin((int) (8 * getResources().getDisplayMetrics().density));
        setOffscreenPageLimit(3);
    }
}
