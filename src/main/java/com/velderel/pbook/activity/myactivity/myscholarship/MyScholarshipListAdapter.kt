package com.velderel.pbook.activity.myactivity.myscholarship

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.course.scholarship.ScholarshipItemBean
import app.config.AppConfig
import app.util.ParseUtils

/**
 * 奖学金记录的一行：谁买了哪门课、得到的奖学金（分换成元）、时间
 */
class MyScholarshipListAdapter(val context: Context, data: ArrayList<ScholarshipItemBean>) :
    BaseQuickAdapter<ScholarshipItemBean, BaseViewHolder>(R.layout.item_my_scholarship, data) {

    override fun convert(helper: BaseViewHolder?, item: ScholarshipItemBean?) {
        if (helper == null || item == null) return

        helper.setText(
            R.id.tv_scholarship_name,
            context.getString(R.string.mylists_scholarship_from, item.customer_name ?: "", item.course_name ?: "")
        )
        val fee = AppConfig.roundTo2(ParseUtils.parseDouble(item.scholarship_fee) / 100.0)
        helper.setText(R.id.tv_scholarship_fee, context.getString(R.string.mylists_scholarship_fee, fee.toString()))
        helper.setText(R.id.tv_scholarship_time, item.create_time)
    }
}
