/*
 * Shows the tracking details of one parcel: the recipient, the carrier, the tracking number and
 * its progress timeline. onCreate sets up the views first, then the ViewModel observers, then
 * reads the intent extras and asks the ViewModel to load the progress. The traces LiveData
 * delivers a result whose payload is a JSON string. That string is parsed with Gson into
 * DeliveryProgressData, which either fills the state label and the list or switches to the error
 * layout. The message LiveData shows toasts.
 */
package com.velderel.pbook.activity.myactivity.mydeliveryinquiry

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.mydeliveryinquiry.viewmodel.ExpressDeliveryDetailViewModel
import com.velderel.pbook.bean.home.homepage.StringResultBean
import com.velderel.pbook.bean.home.mydeliveryinquiry.DeliveryProgressData
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityExpressDeliveryDetailBinding

class ExpressDeliveryDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityExpressDeliveryDetailBinding
    private lateinit var viewModel: ExpressDeliveryDetailViewModel
    private lateinit var adapter: ExpressDeliveryProgressAdapter
    private lateinit var gson: Gson

    /**
     * The order of the three calls matters. initData calls viewModel.loadProgress, which needs
     * viewModel set in observeViewModel. The observer callbacks use gson and adapter, which are
     * created in initView. Any other order could touch an uninitialized lateinit property.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpressDeliveryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        observeViewModel()
        initData()
    }

    /**
     * 数据
     */
    fun initData() {
        // Extras that are absent come back as null and are passed as they are to loadProgress and
        // to the text views.
        intent?.apply {
            val delivery_company = getStringExtra("delivery_company")
            val delivery_no = getStringExtra("delivery_no")
            val phone = getStringExtra("phone")
            val name = getStringExtra("name")
            val address = getStringExtra("address")
            viewModel.loadProgress(delivery_company, delivery_no, phone)

            binding.tvName.text = name
            binding.tvPhone.text = phone
            binding.tvAddress.text = address
            binding.tvDeliveryCompany1.text = delivery_company
            binding.tvDeliveryCompany2.text = delivery_company
            binding.tvDeliveryNo1.text = delivery_no
            binding.tvDeliveryNo2.text = delivery_no
        }
    }

    /**
     * view
     */
    fun initView() {
        gson = Gson()
        titleBarMarginTopAndDarkFont(binding.titleBar)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ExpressDeliveryProgressAdapter(this)
        binding.recyclerView.adapter = adapter

        binding.ivBack.setOnClickListener { finish() }
        // Each copy button copies the text currently shown in its own view, not the raw extra.
        binding.copyDeliveryNo1.setOnClickListener {
            val system = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            system.text = binding.tvDeliveryNo1.text.toString()
            showToast("复制成功")
        }
        binding.copyDeliveryNo2.setOnClickListener {
            val system = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            system.text = binding.tvDeliveryNo2.text.toString()
            showToast("复制成功")
        }
    }

    /**
     * viewModel
     */
    fun observeViewModel() {
        // The ViewModel is scoped to the activity, so the same instance is returned while the
        // activity lives.
        viewModel =
            getActivityScopeViewModel(ExpressDeliveryDetailViewModel::class.java) as ExpressDeliveryDetailViewModel

        viewModel.traces.observe(this, Observer<StringResultBean> {
            // A null rlt_data skips parsing, so data stays null and the error layout is shown.
            val data = it.rlt_data?.let { rlt_data ->
                gson.fromJson(rlt_data, DeliveryProgressData::class.java)
            }
            val traces = data?.traces
            // The error layout is shown in three cases: no parsed data, success false, or a null
            // or empty traces list.
            if (data == null || !data.success || traces.isNullOrEmpty()) {
                showErrorLayout()
            } else {
                showContentLayout()
                // Each known stateEx code maps to a fixed label, and any other code gives an empty
                // label.
                binding.tvState.text = when (data.stateEx) {
                    "1" -> "已揽收"
                    "2" -> "在途中"
                    "201" -> "到达派件城市"
                    "202" -> "派件中"
                    "211" -> "已放入快递柜或驿站"
                    "3" -> "已签收"
                    "304" -> "代收签收"
                    "311" -> "快递柜或驿站签收"
                    "4" -> "问题件"
                    "401" -> "发货无信息"
                    "402" -> "超时未签收"
                    "403" -> "超时未更新"
                    "404" -> "拒收(退件)"
                    "405" -> "派件异常"
                    "406" -> "退货签收"
                    "407" -> "退货未签收"
                    "412" -> "快递柜或驿站超时未取"
                    "301" -> "正常签收"
                    "302" -> "派件异常后最终签收"
                    "0" -> "暂无轨迹信息"
                    else -> ""
                }

                // INVISIBLE rather than GONE keeps the label's space in the layout. The label is
                // shown only for code "202".
                binding.tvDelivering.visibility =
                    if (data.stateEx == "202") View.VISIBLE else View.INVISIBLE
                // The traces are copied into a new mutable list before being handed to the
                // adapter.
                adapter.setNewData(traces.toMutableList())
            }
        })

        viewModel.message.observe(this, Observer<String> {
            // A null or empty message falls back to the generic network-error string.
            if (it.isNullOrEmpty()) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        })
    }

    /**
     * The error and content layouts are always toggled as a pair, and the state label is hidden
     * together with the content.
     */
    private fun showErrorLayout() {
        binding.tvState.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
    }

    private fun showContentLayout() {
        binding.tvState.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }
}
