package com.velderel.pbook.activity.homeactivity.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.HttpParams
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.HomeClassListAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.home.homepage.HomeClassPageResultBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import app.util.ApiPaths
import app.util.AppUtils

/**
 * 搜索计划（首页、全部计划页的搜索框进入，需登录）：按名称搜，结果点进计划报名页
 */
class SearchActivity : BaseActivity(), INetinfo2Listener {

    private lateinit var adapter: HomeClassListAdapter
    private lateinit var etSearch: EditText
    private lateinit var tvEmpty: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        etSearch = findViewById(R.id.et_search)
        tvEmpty = findViewById(R.id.tv_empty)
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_search).setOnClickListener { search() }
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        val list = findViewById<RecyclerView>(R.id.rv)
        list.layoutManager = LinearLayoutManager(this)
        adapter = HomeClassListAdapter(this)
        adapter.bindToRecyclerView(list)
    }

    private fun search() {
        val key = etSearch.text.toString().trim()
        if (key.isEmpty()) {
            showToast("请输入计划名称")
            return
        }
        hideKeyboard()
        val params = HttpParams()
        params.put("customer_id", AppUtils.HashUtil.getCustomerId())
        params.put("class_name", key)
        params.put("page_id", "1")
        params.put("count", "50")
        AppUtils.apiClient.postForm(ApiPaths.ORG_USER_CLASS_PAGE_SEARCH, params, HomeClassPageResultBean::class.java, this)
    }

    override fun onAfterNet(url: String?, response: Response?, error: NetErrorBean?, tag: Any?) {
        if (error != null) {
            showToast(error.msg)
            return
        }
        val found = (response as? HomeClassPageResultBean)?.rlt_data?.list
        adapter.setNewData(found)
        tvEmpty.text = if (found.isNullOrEmpty()) "没有找到相关计划" else ""
    }
}
