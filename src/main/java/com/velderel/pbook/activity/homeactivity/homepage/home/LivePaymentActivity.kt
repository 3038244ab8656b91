package com.velderel.pbook.activity.homeactivity.homepage.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.ParseUtils
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity
import com.velderel.pbook.bean.home.sesame.Broadcast
import com.velderel.pbook.common.base.BaseActivity

/**
 * 直播课购买页（收到 "liveBroadcast"）：直播的标题、主播和时间；直播属于一门课程时，要先买这门课程，
 * “购买课程”打开课程详情页下单（订单的支付在那里，本机付不成）。
 */
class LivePaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_page)
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        val broadcast = intent.getSerializableExtra("liveBroadcast") as Broadcast?
        findViewById<TextView>(R.id.tv_live_title).apply {
            visibility = View.VISIBLE
            text = broadcast?.broadcast_title ?: "直播课"
        }
        findViewById<TextView>(R.id.tv_live_info).apply {
            visibility = View.VISIBLE
            text = "主播：${broadcast?.broadcast_anchor ?: ""}\n${ParseUtils.formatDisplayDate(broadcast?.broadcast_date)} ${ParseUtils.formatTime(broadcast?.broadcast_date)}开始"
        }
        val course = broadcast?.course_bean
        val tip = findViewById<TextView>(R.id.tv_tip)
        if (course?.course_id.isNullOrEmpty()) {
            tip.text = "直播还没有开始，请在开播前 30 分钟进入"
            return
        }
        tip.text = "本直播属于课程《${course!!.course_name}》，购买课程后即可观看"
        findViewById<TextView>(R.id.tv_buy).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                startActivity(Intent(this@LivePaymentActivity, CoursedetaisActivity::class.java).apply {
                    putExtra("courseid", course.course_id)
                    putExtra("coursename", course.course_name)
                })
            }
        }
    }
}
