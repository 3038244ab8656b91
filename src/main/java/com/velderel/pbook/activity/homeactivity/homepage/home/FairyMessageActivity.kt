package com.velderel.pbook.activity.homeactivity.homepage.home

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velderel.pbook.common.base.BaseActivity

/**
 * 百花仙子的消息：上周排名和仙子说的话（extras "rank"、"message"）。
 */
class FairyMessageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rank = intent.getStringExtra("rank")
        val message = intent.getStringExtra("message")
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
        }
        root.addView(TextView(this).apply {
            text = "百花仙子"
            textSize = 20f
        })
        if (!rank.isNullOrEmpty()) {
            root.addView(TextView(this).apply { text = "上周排名：第${rank}名" })
        }
        root.addView(TextView(this).apply {
            text = if (message.isNullOrEmpty()) "暂时没有新消息" else message
        })
        root.addView(TextView(this).apply {
            text = "知道了"
            setPadding(0, 48, 0, 0)
            setOnClickListener { finish() }
        })
        setContentView(root)
    }
}
