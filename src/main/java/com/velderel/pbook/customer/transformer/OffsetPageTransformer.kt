package com.velderel.pbook.customer.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 翻页效果：左右相邻页面各露出 offsetPx，页面之间隔 pageMarginPx
 */
class OffsetPageTransformer(private val offsetPx: Int, private val pageMarginPx: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // 每离当前页一页，往回挪 (两边露出 + 间距)
        page.translationX = -position * (2 * offsetPx + pageMarginPx)
    }
}
