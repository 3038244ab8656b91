package com.velderel.pbook.widget.pageview.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 轮播的缩放效果：居中的页为原大小，两侧的页按离中心的距离缩小、变淡
 */
public class ZoomPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
