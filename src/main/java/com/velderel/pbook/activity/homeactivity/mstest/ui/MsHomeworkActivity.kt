package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.util.loadImageWithOptions
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity

/**
 * 一轮比赛的课后作业：整屏显示作业图片，点返回关闭。
 */
class MsHomeworkActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun toImageView(activity: Activity, url: String?) {
            if (url.isNullOrEmpty()) {
                (activity as? BaseActivity)?.showToast("暂无课后作业")
                return
            }
            activity.startActivity(Intent(activity, MsHomeworkActivity::class.java).putExtra("url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ms_homework)
        findViewById<ImageView>(R.id.iv_homework)
            .loadImageWithOptions(this, intent.getStringExtra("url"), -1)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
}
