package com.velderel.pbook.activity.homeactivity.search

import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import com.velderel.pbook.common.base.BaseActivity

/**
 * 搜索计划（首页、全部计划页的搜索框进入，需登录）
 */
class SearchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.TOP
            addView(EditText(this@SearchActivity).apply { hint = "搜索计划" })
        })
    }
}
