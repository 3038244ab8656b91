package com.velderel.pbook.activity.dictionary

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.velderel.pbook.common.base.BaseActivity

/**
 * 词库详情（收到 "thesaurusId"，"isTask" 为从今日任务进入）
 */
class ThesaurusDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val thesaurusId = intent.getStringExtra("thesaurusId") ?: ""
        setContentView(TextView(this).apply {
            text = "词库 $thesaurusId"
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
