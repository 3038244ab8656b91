package com.velderel.pbook.activity.myactivity.myscholarship

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.myscholarship.viewmodel.MyScholarshipViewModel
import com.velderel.pbook.bean.course.scholarship.ScholarshipItemBean
import com.velderel.pbook.common.base.BaseActivity

/**
 * 奖学金明细：全部记录，分页加载；sourceType 为来源（"0" 全部）
 */
class MyScholarshipListActivity : BaseActivity(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var viewModel: MyScholarshipViewModel
    private lateinit var adapter: MyScholarshipListAdapter
    private lateinit var emptyText: TextView

    private var sourceType: String? = "0"
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_scholarship_list)
        sourceType = intent?.getStringExtra("sourceType") ?: "0"

        titleBarMarginTopAndDarkFont(findViewById(R.id.title_bar))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        emptyText = findViewById(R.id.tv_empty)

        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyScholarshipListAdapter(this, ArrayList())
        adapter.setOnLoadMoreListener(this, recyclerView)
        recyclerView.adapter = adapter

        viewModel = getActivityScopeViewModel(MyScholarshipViewModel::class.java)
        viewModel.getScholarshipListData().observe(this, Observer { bean ->
            val data = bean.rlt_data
            val list: List<ScholarshipItemBean> = data?.scholarshipList ?: emptyList()
            if (page > 1) adapter.addData(list) else adapter.setNewData(ArrayList(list))
            // 已显示的条数到了总数就不再加载
            if (list.isEmpty() || adapter.data.size >= (data?.total ?: 0)) adapter.loadMoreEnd(true)
            else adapter.loadMoreComplete()
            emptyText.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.message.observe(this, Observer {
            if (page > 1) page--
            adapter.loadMoreFail()
            showToast(if (TextUtils.isEmpty(it)) getString(R.string.net_error) else it)
        })

        viewModel.loadScholarshipList(sourceType, page)
    }

    override fun onLoadMoreRequested() {
        ++page
        viewModel.loadScholarshipList(sourceType, page)
    }
}
