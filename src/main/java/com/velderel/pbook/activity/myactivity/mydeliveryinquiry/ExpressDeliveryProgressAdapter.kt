package com.velderel.pbook.activity.myactivity.mydeliveryinquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.home.mydeliveryinquiry.DeliveryProgressData

/**
 * 快递轨迹的一行：所到之处与时间
 */
class ExpressDeliveryProgressAdapter(val activity: ExpressDeliveryDetailActivity) :
    BaseQuickAdapter<DeliveryProgressData.DeliveryTrace, BaseViewHolder>(R.layout.item_express_progress, null) {

    override fun convert(helper: BaseViewHolder?, item: DeliveryProgressData.DeliveryTrace?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tv_trace_station, item.acceptStation)
        helper.setText(R.id.tv_trace_time, item.acceptTime)
    }
}
