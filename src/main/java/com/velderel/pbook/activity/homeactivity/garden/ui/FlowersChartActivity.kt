package com.velderel.pbook.activity.homeactivity.garden.ui

import android.app.Activity
import android.os.Bundle
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppUtils
import com.lzy.okgo.model.HttpParams
import com.velderel.pbook.activity.homeactivity.garden.adapter.FlowerListAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.home.homepage.garden.GiftBoxInfo
import com.velderel.pbook.common.base.BaseActivity

/**
 * 花卉图鉴：已经开出的花。返回时告诉花园页刷新。
 */
class FlowersChartActivity : BaseActivity() {

    private lateinit var adapter: FlowerListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply {
            text = "花卉图鉴"
            setPadding(32, 32, 32, 32)
            setOnClickListener { finish() }
        })
        adapter = FlowerListAdapter(this)
        root.addView(GridView(this).apply {
            numColumns = 3
            adapter = this@FlowersChartActivity.adapter
            setOnItemClickListener { _, _, position, _ -> this@FlowersChartActivity.adapter.refresh(position) }
        })
        setContentView(root)
        setResult(Activity.RESULT_OK)
        val params = HttpParams()
        params.put("customer_id", AppUtils.HashUtil.getCustomerId())
        AppUtils.apiClient.postForm(FLOWER_LIST, params, FlowerListResponse::class.java) { _, response, error, _ ->
            if (response is FlowerListResponse && error == null) {
                adapter.setData(response.rlt_data)
            } else {
                showToast(error?.msg ?: "")
            }
        }
    }

    /** garden/getFlowerList.json 的应答 */
    data class FlowerListResponse(val rlt_data: ArrayList<GiftBoxInfo>?) : Response()

    companion object {
        const val FLOWER_LIST = "garden/getFlowerList.json"
    }
}
