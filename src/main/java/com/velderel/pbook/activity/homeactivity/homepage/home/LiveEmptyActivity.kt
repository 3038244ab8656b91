package com.velderel.pbook.activity.homeactivity.homepage.home

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.velderel.pbook.common.base.BaseActivity

/**
 * 直播还没有房间时的空页面
 */
class LiveEmptyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "当前暂无直播，请稍后再来"
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
