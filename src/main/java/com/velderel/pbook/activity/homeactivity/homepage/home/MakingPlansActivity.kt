package com.velderel.pbook.activity.homeactivity.homepage.home

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.velderel.pbook.common.base.BaseActivity

/**
 * 制定/修改学习计划（收到 "classId"、"isModify"、"classification"、"backHome"）
 */
class MakingPlansActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val classId = intent.getStringExtra("classId") ?: ""
        val isModify = intent.getBooleanExtra("isModify", false)
        setContentView(TextView(this).apply {
            text = (if (isModify) "修改计划" else "制定计划") + "\n" + classId
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
