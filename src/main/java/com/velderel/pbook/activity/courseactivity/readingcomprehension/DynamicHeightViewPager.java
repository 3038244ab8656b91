/*
 * ViewPager that sizes its height to the page being shown. onMeasure finds the child whose
 * fragment is menu-visible and measures it with no height limit. It caps that height at the screen
 * height minus dp_110 and passes the result to the standard measure as an AT_MOST limit. The first
 * measure also adds a page-change listener that requests a new layout when a swipe starts
 * settling, so the height follows the new page. pageChangeListenerAdded ensures that listener is
 * added only once.
 */
package com.velderel.pbook.activity.courseactivity.readingcomprehension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.velderel.pbook.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtil;

public final class DynamicHeightViewPager extends ViewPager {

    private boolean pageChangeListenerAdded;

    public DynamicHeightViewPager(@NotNull Context context) {
        super(context);
    }

    public DynamicHeightViewPager(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are not in page order once a page has been removed, so the current page is found
        // as the child whose fragment the FragmentPagerAdapter has made menu-visible as its primary.
        View childView = null;
        // The loop runs over every child, so if several fragments were menu-visible, the last one
        // found would win.
        for (int i = 0; i < getChildCount(); i++) {
            if (FragmentManager.findFragment(getChildAt(i)).isMenuVisible()) childView = getChildAt(i);
        }
        // If no child qualifies, the height stays 0 and the parent measure gets an AT_MOST limit
        // of 0.
        int height = 0;
        if (childView != null) {
            // 测量子View
            childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = childView.getMeasuredHeight();

            // For example, with a 2000px screen and dp_110 resolving to 330px, the cap is 1670, so
            // a 1800px page is measured at 1670.
            int maxHeight = getResources().getDisplayMetrics().heightPixels - DensityUtil.dimenToPx(getContext(), R.dimen.dp_110);

            if (height > maxHeight){
                height = maxHeight;
            }
        }

        // 调用父类的onMeasure方法
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));

        // 监听页面切换事件，重新测量高度
        if (pageChangeListenerAdded) {
            // Later measures skip the setup below so listeners do not pile up.
            return;
        }
        pageChangeListenerAdded = true;
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            private int position;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling begins once the finger lifts and the target page is chosen, and
                // requestLayout then runs onMeasure again to pick up that page's height.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    requestLayout();
                }
            }
        });
    }
}
