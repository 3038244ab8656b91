package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter.ChallengeVideoVerifyAdapter
import com.velderel.pbook.bean.home.challenge.VerifyVideoListBean
import com.velderel.pbook.common.base.MvpBaseActivity
import app.util.ParseUtils
import challenge.VerifyVideoListPresenter
import challengeview.VerifyVideoListView

/**
 * 挑战作品审核（审核员从“我的”进入，Intent 参数 chadmin_id）：两列待审核作品，下拉刷新、上拉加载下一页；
 * 点作品进审核详情，回到本页时重新加载。
 */
class ChallengeVideoVerifyActivity : MvpBaseActivity<VerifyVideoListPresenter, VerifyVideoListView>(),
    VerifyVideoListView, BaseQuickAdapter.RequestLoadMoreListener {

    private var page = 1
    private var total = 0
    private lateinit var adapter: ChallengeVideoVerifyAdapter
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var tvEmpty: TextView

    override fun createPresenter(): VerifyVideoListPresenter = VerifyVideoListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_video_verify)
        refresh = findViewById(R.id.refresh_verify)
        tvEmpty = findViewById(R.id.tv_verify_empty)
        val rv = findViewById<RecyclerView>(R.id.rv_verify)
        rv.layoutManager = GridLayoutManager(this, 2)
        adapter = ChallengeVideoVerifyAdapter(this, intent.getStringExtra("chadmin_id"))
        rv.adapter = adapter
        adapter.setOnLoadMoreListener(this, rv)
        refresh.setOnRefreshListener { reload() }
        findViewById<View>(R.id.iv_verify_back).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        page = 1
        presenter.requestVerifyList(page)
    }

    override fun showVerifyList(bean: VerifyVideoListBean?) {
        refresh.isRefreshing = false
        total = ParseUtils.parseInt(bean?.total)
        val list = bean?.challengeFeedbackList ?: emptyList()
        if (page <= 1) adapter.setNewData(ArrayList(list)) else adapter.addData(list)
        tvEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        if (adapter.data.size >= total) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
    }

    override fun onLoadMoreRequested() {
        page++
        presenter.requestVerifyList(page)
    }

    override fun showError(msg: String?) {
        refresh.isRefreshing = false
        if (page > 1) {
            page--
            adapter.loadMoreFail()
        }
        showToast(if (TextUtils.isEmpty(msg)) getString(R.string.net_error) else msg)
    }
}
