package com.velderel.pbook.activity.homeactivity.homepage.home

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.velderel.pbook.bean.home.sesame.Broadcast
import com.velderel.pbook.common.base.BaseActivity

/**
 * 直播课购买页（收到 "liveBroadcast"）。本机没有支付渠道：点支付只提示未支付，不会开通。
 */
class LivePaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val broadcast = intent.getSerializableExtra("liveBroadcast") as Broadcast?
        val status = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(this@LivePaymentActivity).apply {
                text = broadcast?.broadcast_title ?: "直播课"
                gravity = Gravity.CENTER
            })
            addView(TextView(this@LivePaymentActivity).apply {
                text = broadcast?.course_bean?.course_name ?: ""
                gravity = Gravity.CENTER
            })
            addView(Button(this@LivePaymentActivity).apply {
                text = "立即支付"
                setOnClickListener { status.text = "支付未完成，课程尚未开通" }
            })
            addView(status)
        })
    }
}
