package com.velderel.pbook.activity.dictionary

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.TextView
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity

/**
 * 体验单词学完：告诉用户体验结束。这里不开通任何东西，要学全部单词得先开通词库。
 */
class TrialFinishActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("isLandscape", false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        setContentView(R.layout.activity_trial_finish)
        findViewById<TextView>(R.id.tv_title).setText(R.string.dict3_trial_finish_title)
        findViewById<TextView>(R.id.tv_message).setText(R.string.dict3_trial_finish_message)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { finish() }
    }
}
