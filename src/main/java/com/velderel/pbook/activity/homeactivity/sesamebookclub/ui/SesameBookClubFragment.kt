/*
 * Shows two tabs for upcoming broadcasts and broadcast replays, asks a presenter for home info,
 * and then updates the tab counts and a trial banner. onCreateView inflates the binding, registers
 * for bus events, builds the tabs and requests the data. The presenter answers through
 * onHomeInfoLoaded, which passes the data to showHomeInfo; that method rewrites the shared titles
 * list in place and hands it to the adapter. The binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.velderel.pbook.activity.homeactivity.sesamebookclub.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.HomeActivity
import com.velderel.pbook.activity.homeactivity.sesamebookclub.adapter.SesameBookClubAdapter
import com.velderel.pbook.bean.home.sesame.Product
import com.velderel.pbook.bean.home.sesame.SesameHomeInfoBean
import com.velderel.pbook.common.base.MvpBaseFragment
import com.velderel.pbook.databinding.FragmentSesameBookClubBinding

import presenter.SesameBookClubPresenter

import contract.SesameBookClubView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SesameBookClubFragment : MvpBaseFragment<SesameBookClubPresenter, SesameBookClubView>(), SesameBookClubView {

    private var binding: FragmentSesameBookClubBinding? = null

    /**
     * Holds two entries once initView has run; showHomeInfo overwrites indices 0 and 1, so
     * initView must run before any data arrives.
     */
    val titles: ArrayList<String> = ArrayList()
    lateinit var homeActivity: HomeActivity
    lateinit var pagerAdapter: SesameBookClubAdapter

    fun initView() {
        binding!!.rlBookLoading.tvBookLoading.setTypeface(Typeface.DEFAULT_BOLD)
        titles.add("即将直播")
        titles.add("直播回放")
        pagerAdapter = SesameBookClubAdapter(childFragmentManager, titles)
        binding!!.let {
            it.rlBookLoading.viewPager.adapter = pagerAdapter
            it.rlBookLoading.tabs.setupWithViewPager(it.rlBookLoading.viewPager)
            // With saving turned off, the pager does not restore its own saved state when the view
            // is recreated.
            it.rlBookLoading.viewPager.isSaveEnabled = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSesameBookClubBinding.inflate(inflater, container, false)
        homeActivity = activity as HomeActivity
        // Paired with unregisterEvent in onDestroyView, so events reach this fragment only while
        // its view exists.
        registerEvent(this)
        initView()
        loadData()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: String) {
        // Only these two event strings cause a reload; any other string posted on the bus is
        // ignored.
        if ("SesameHomeRefresh" == type || "LoginStatusChange" == type) {
            loadData()
        }
    }

    fun loadData() {
        presenter.loadHomeInfo()
    }

    override fun createPresenter(): SesameBookClubPresenter {
        return SesameBookClubPresenter()
    }

    fun showHomeInfo(bean: SesameHomeInfoBean) {
        val productList = bean.product_list
        val recommendProductList = bean.recommend_product_list
        val broadcastList = bean.broadcast_list
        val playbackList = bean.playback_list
        val productAll: MutableList<Product> = java.util.ArrayList()
        if (productList != null) {
            productAll.addAll(productList)
        }
        if (recommendProductList != null) {
            productAll.addAll(recommendProductList)
        }
        // Only productList decides whether the banner shows; the recommended products are never
        // checked.
        if (hasActiveTrial(productList)) {
            binding!!.rlBookLoading.llReadingOnly.visibility = View.VISIBLE
        } else {
            binding!!.rlBookLoading.llReadingOnly.visibility = View.GONE
        }
        // For example, three upcoming broadcasts and five replays give the titles "即将直播(3)" and
        // "直播回放(5)".
        titles[0] = "即将直播(" + broadcastList.size + ")"
        titles[1] = "直播回放(" + playbackList.size + ")"
        pagerAdapter.setPageTitles(titles)
    }

    // True if any product has both order_status and trial_status set to "1"
    fun hasActiveTrial(list: List<Product>?): Boolean {
        // A null or empty list gives false, and the loop returns at the first product that
        // matches.
        if (list != null) {
            for (p in list) {
                if (p.order_status == "1" && p.trial_status == "1") {
                    return true
                }
            }
        }
        return false
    }

    override fun onHomeInfoLoaded(bean: SesameHomeInfoBean?) {
        // A null result leaves the current titles and banner as they are.
        if (bean != null) {
            showHomeInfo(bean)
        }
    }

    override fun showError(msg: String) {
        // An empty message falls back to the generic network error string.
        if (TextUtils.isEmpty(msg)) showToast(getString(R.string.net_error)) else showToast(msg)
    }
}
