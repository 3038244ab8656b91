package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.bean.home.sesame.Broadcast
import com.velderel.pbook.bean.home.sesame.SesameHomeInfoBean
import com.velderel.pbook.common.base.MvpBaseFragment
import app.util.ParseUtils
import contract.SesameBookClubView
import presenter.SesameBookClubPresenter

/**
 * 芝麻书院的直播列表（参数 "type"："1" 即将直播，"2" 直播回放），取自书院首页信息：每行标题、主播和时间。
 */
class ComingLiveFragment : MvpBaseFragment<SesameBookClubPresenter, SesameBookClubView>(), SesameBookClubView {

    private var emptyView: TextView? = null
    private val adapter = object : BaseQuickAdapter<Broadcast, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
        override fun convert(helper: BaseViewHolder, item: Broadcast) {
            helper.setText(android.R.id.text1, item.broadcast_title)
            helper.setText(android.R.id.text2, "主播：${item.broadcast_anchor}  ${ParseUtils.formatDisplayDate(item.broadcast_date)}")
        }
    }

    override fun createPresenter(): SesameBookClubPresenter = SesameBookClubPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val empty = TextView(requireContext())
        empty.gravity = Gravity.CENTER
        empty.visibility = View.GONE
        emptyView = empty
        return FrameLayout(requireContext()).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.loadHomeInfo()
    }

    private fun isPlayback() = "2" == arguments?.getString("type")

    override fun onHomeInfoLoaded(bean: SesameHomeInfoBean?) {
        val lives = if (bean == null) ArrayList() else if (isPlayback()) bean.playback_list else bean.broadcast_list
        adapter.setNewData(lives)
        emptyView?.text = if (isPlayback()) "暂无直播回放" else "暂无即将开始的直播"
        emptyView?.visibility = if (lives.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showError(msg: String?) {
        showToast(msg)
        onHomeInfoLoaded(null)
    }
}
