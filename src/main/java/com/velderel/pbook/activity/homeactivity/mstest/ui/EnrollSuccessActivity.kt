package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.view.View
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity

/**
 * 报名成功页：报名（或选好级别、省份报名）成功后打开，只有一句说明和返回按钮。
 */
class EnrollSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enroll_success)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_done).setOnClickListener { finish() }
    }

    override fun isModifyTextTheme(): Boolean {
        return false
    }
}
