/*
 * Shows the delivery records one page at a time, loading each page through a view model and
 * appending it to the list. page holds the number of the last page requested, starting at 1, and
 * total holds the count reported by the server. A load-more request raises page before fetching,
 * and the error handler lowers it again so the same page is retried. The empty view stays off
 * until the first reply or error arrives, so it does not appear during the first load.
 */
package com.velderel.pbook.activity.myactivity.mydeliveryinquiry

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.mydeliveryinquiry.viewmodel.DeliveryListViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityDeliveryListBinding
import com.velderel.pbook.databinding.LayoutEmptyViewBinding

/**
 * 我的投递-记录列表
 */
class DeliveryListActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var binding: ActivityDeliveryListBinding
    private lateinit var adapter: DeliveryListAdapter

    private var page = 1
    private var total = 0

    private lateinit var viewModel: DeliveryListViewModel

    private fun initView() {
        statusBarView(binding.bar)

        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager

        adapter = DeliveryListAdapter()
        // Load-more starts while 10 rows are still left below the visible ones, before the end is
        // reached.
        adapter.setPreLoadNumber(10)
        adapter.setOnLoadMoreListener(this, binding.recyclerView)
        binding.recyclerView.adapter = adapter

        val inflate = LayoutEmptyViewBinding.inflate(layoutInflater, null, false)
        adapter.emptyView = inflate.root
        adapter.isUseEmpty(false)

        binding.backIcon.setOnClickListener { finish() }
    }

    private fun observeViewModel() {
        val model = getActivityScopeViewModel(DeliveryListViewModel::class.java)

        viewModel = model
        model.inquiryData().observe(this, Observer {
            adapter.isUseEmpty(true)

            // should is true when the reply has no data or an empty list. A non-empty list returns
            // from the observer early, so the rows are not cleared.
            val should = it.rlt_data?.let { data ->
                val list = data.list

                if (list == null || list.isEmpty()) true else {
                    total = data.total

                    // Later pages are appended and the load-more state is ended. Page 1 replaces
                    // the rows.
                    if (page > 1) {
                        adapter.addData(list)
                        adapter.loadMoreComplete()
                    } else adapter.setNewData(list)

                    return@Observer
                }
            } ?: true

            if (should)
                adapter.setNewData(null)
        })

        model.message.observe(this) {
            adapter.isUseEmpty(true)
            // An error on the first page clears the rows and lets the empty view show; a later page keeps the rows.
            if (page > 1) {
                // Lowers page again so the retry asks for the same page. For example, a failed
                // page 3 leaves page at 2, and the next load-more requests 3.
                --page
                adapter.loadMoreFail()
            } else adapter.setNewData(null)

            if (it.isNullOrEmpty())
                showToast(getString(R.string.net_error)) else showToast(it)
        }

        // The first request goes out only after both observers are registered, for page 1.
        loadPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        observeViewModel()
    }

    private fun loadPage() {
        viewModel.requestList(page)
    }

    override fun onLoadMoreRequested() {
        // The check runs 5 ms later, posted on the list view.
        binding.recyclerView.postDelayed(
            {
                val c = adapter.data.size

                // With 20 rows and a total of 20, loading stops. With 10 rows and a total of 25,
                // page 2 is requested.
                if (c >= total && total >= 0)
                    adapter.loadMoreEnd(true)
                else {
                    ++page
                    loadPage()
                }

            }, 5L
        )
    }

}
