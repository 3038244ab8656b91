package com.velderel.pbook.activity.myactivity.mydeliveryinquiry

import android.content.Intent
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.home.mydeliveryinquiry.DeliveryItemBean

/**
 * 我的投递的一行：课程、寄送状态、收件人和地址、快递公司与单号（还没发货时提示暂无物流信息）。
 * 点一行：有单号的打开物流详情，没有的提示暂无物流信息
 */
class DeliveryListAdapter : BaseQuickAdapter<DeliveryItemBean, BaseViewHolder>(R.layout.item_delivery_list, null) {

    init {
        setOnItemClickListener { _, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            val context = view.context
            if (item.delivery_no.isNullOrEmpty()) {
                Toast.makeText(context, R.string.mylists_delivery_no_trace, Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(context, ExpressDeliveryDetailActivity::class.java)
                intent.putExtra("delivery_company", item.delivery_company)
                intent.putExtra("delivery_no", item.delivery_no)
                intent.putExtra("phone", item.delivery_phone)
                intent.putExtra("name", item.delivery_name)
                intent.putExtra("address", item.delivery_address)
                context.startActivity(intent)
            }
        }
    }

    override fun convert(helper: BaseViewHolder?, item: DeliveryItemBean?) {
        if (helper == null || item == null) return
        val context = helper.itemView.context

        helper.setText(R.id.tv_course_name, item.course_name)
        helper.setText(R.id.tv_delivery_state, item.delivery_status_name)
        helper.setText(
            R.id.tv_receiver,
            context.getString(R.string.mylists_delivery_receiver, item.delivery_name ?: "", item.delivery_phone ?: "")
        )
        helper.setText(R.id.tv_address, item.delivery_address)
        helper.setText(
            R.id.tv_delivery_info,
            if (item.delivery_no.isNullOrEmpty()) context.getString(R.string.mylists_delivery_no_trace)
            else context.getString(R.string.mylists_delivery_info, item.delivery_company ?: "", item.delivery_no)
        )
    }
}
