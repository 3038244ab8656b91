package com.velderel.pbook.activity.myactivity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.velderel.pbook.common.base.BaseActivity

/**
 * 我的计划（收到标题 "title"）
 */
class MyPlanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = intent.getStringExtra("title") ?: "我的计划"
            gravity = Gravity.CENTER_HORIZONTAL
        })
    }
}
