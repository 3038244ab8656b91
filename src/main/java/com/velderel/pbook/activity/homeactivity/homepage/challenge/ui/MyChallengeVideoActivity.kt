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
import com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter.MyChallengeVideoAdapter
import com.velderel.pbook.bean.home.challenge.MyChallengeVideoBean
import com.velderel.pbook.common.base.MvpBaseActivity
import app.util.ParseUtils
import challenge.MyChallengeVideoPresenter
import challengeview.MyChallengeVideoView

/**
 * 我的挑战作品：两列列表，下拉刷新、上拉加载下一页；“编辑”后点作品选中，“删除”删掉选中的作品。
 */
class MyChallengeVideoActivity : MvpBaseActivity<MyChallengeVideoPresenter, MyChallengeVideoView>(),
    MyChallengeVideoView, BaseQuickAdapter.RequestLoadMoreListener {

    /** 编辑模式下点作品是选中，不是播放（MyChallengeVideoAdapter 读） */
    var isEditMode = false
    private var page = 1
    private var total = 0
    /** 还在等结果的删除请求数 */
    private var deleting = 0
    private lateinit var adapter: MyChallengeVideoAdapter
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var tvEdit: TextView
    private lateinit var tvDelete: TextView
    private lateinit var tvEmpty: TextView

    override fun createPresenter(): MyChallengeVideoPresenter = MyChallengeVideoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_challenge_video)
        refresh = findViewById(R.id.refresh_my_video)
        tvEdit = findViewById(R.id.tv_my_video_edit)
        tvDelete = findViewById(R.id.tv_my_video_delete)
        tvEmpty = findViewById(R.id.tv_my_video_empty)
        val rv = findViewById<RecyclerView>(R.id.rv_my_video)
        rv.layoutManager = GridLayoutManager(this, 2)
        adapter = MyChallengeVideoAdapter(this)
        rv.adapter = adapter
        adapter.setOnLoadMoreListener(this, rv)
        refresh.setOnRefreshListener { reload() }
        findViewById<View>(R.id.iv_my_video_back).setOnClickListener { finish() }
        tvEdit.setOnClickListener { switchEditMode(!isEditMode) }
        tvDelete.setOnClickListener { deleteSelected() }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        page = 1
        presenter.requestMyVideoList(page)
    }

    private fun switchEditMode(edit: Boolean) {
        isEditMode = edit
        tvEdit.text = if (edit) "完成" else "编辑"
        tvDelete.visibility = if (edit) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    private fun deleteSelected() {
        val selected = adapter.data.filter { it != null && it.isSelect && it.feedback_id != null }
        if (selected.isEmpty()) {
            showToast("请选择要删除的作品")
            return
        }
        deleting = selected.size
        selected.forEach { presenter.deleteVideo(it.feedback_id!!) }
    }

    override fun showMyVideoList(bean: MyChallengeVideoBean?) {
        refresh.isRefreshing = false
        total = ParseUtils.parseInt(bean?.total)
        val list = bean?.challengeFeedbackList ?: emptyList()
        if (page <= 1) adapter.setNewData(ArrayList(list)) else adapter.addData(list)
        tvEmpty.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        if (adapter.data.size >= total) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
    }

    override fun onLoadMoreRequested() {
        page++
        presenter.requestMyVideoList(page)
    }

    override fun delete() {
        deleting--
        // 选中的都删完了，退出编辑并重新加载第一页
        if (deleting <= 0) {
            switchEditMode(false)
            reload()
        }
    }

    override fun showError(msg: String?) {
        refresh.isRefreshing = false
        // 删除的应答也会走到这里：删完（不论成败）后重新加载
        if (deleting > 0) {
            delete()
        }
        if (page > 1) {
            page--
            adapter.loadMoreFail()
        }
        showToast(if (TextUtils.isEmpty(msg)) getString(R.string.net_error) else msg)
    }
}
