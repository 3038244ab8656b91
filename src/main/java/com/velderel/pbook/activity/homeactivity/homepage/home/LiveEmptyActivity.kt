package com.velderel.pbook.activity.homeactivity.homepage.home

import android.os.Bundle
import android.widget.TextView
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity

/**
 * 直播还没有房间时的空页面
 */
class LiveEmptyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_page)
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_tip).text = "当前暂无直播，请稍后再来"
    }
}
