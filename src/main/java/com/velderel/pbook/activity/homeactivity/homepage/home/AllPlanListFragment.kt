/*
 * Shows a paged four-column grid of plan entries loaded through a fragment-scoped view model, with
 * scan and search entry points that need a logged-in user. init wires the clicks, binds the
 * adapter, observes page results and errors, then requests page 1. pageIndex and totalCount are
 * shared by the page observer and loadMoreData: each load-more request raises pageIndex and asks
 * for the next page, and the observer replaces the list for page 1 or appends for later pages.
 * loginUser is refreshed in onResume and read by the scan and search handlers.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.permission.PermissionCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.HomeActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.AllPlanListAdapter
import com.velderel.pbook.activity.homeactivity.homepage.home.vm.AllPlanListVM
import com.velderel.pbook.activity.homeactivity.scan.ScanActivity
import com.velderel.pbook.activity.homeactivity.search.SearchActivity
import com.velderel.pbook.bean.home.homepage.HomeClassPageBean
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.databinding.FragmentAllPlanListBinding
import com.velderel.pbook.entity.LoginBackVo
import app.login.LoginHelper
import app.permission.request.PermissionRequester
import app.core.UserSession
import app.util.AppUtils
import app.util.ParseUtils
import app.util.Platform
import app.util.SingleClickListener
import app.util.setGone
import app.util.setVisible

class AllPlanListFragment : BaseFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    private val viewModel by lazy { getFragmentScopeViewModel(AllPlanListVM::class.java) }
    private lateinit var adapter: AllPlanListAdapter
    var loginUser: LoginBackVo? = null
    private var pageIndex = 1
    private var totalCount = 0
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses in init and getBinding
     * depend on being called inside that window.
     */
    private var binding: FragmentAllPlanListBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAllPlanListBinding.inflate(inflater, container, false)
        init()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, so the click handlers act on the session as it stood at the
        // last resume.
        loginUser = UserSession.getLoginInfo()
    }

    private fun init() {
        // Inside HomeActivity the back arrow is hidden. In any other host it is shown, and tapping
        // the title also finishes the activity.
        if (activity is HomeActivity) {
            binding!!.ivBack.setGone()
        } else {
            binding!!.ivBack.setVisible()
            binding!!.titleText.setOnClickListener { onHomeBackClick() }
        }
        binding!!.ivBack.setOnClickListener { onBackClick() }
        binding!!.scanIcon.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginUser == null) {
                    LoginHelper.toLogin(context)
                } else {
                    // Camera is always requested, paired with READ_MEDIA_IMAGES on Android 13 and
                    // above and with WRITE_EXTERNAL_STORAGE below. The scanner opens only from the
                    // grant callback.
                    if (Platform.isAndroid13OrAbove()) {
                        PermissionRequester.request(
                            this@AllPlanListFragment,
                            ScanPermissionCallback(),
                            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        PermissionRequester.request(
                            this@AllPlanListFragment,
                            ScanPermissionCallback(),
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }

                }
            }
        })
        binding!!.searchIcon.setOnClickListener { onSearchClick() }
        binding!!.recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = AllPlanListAdapter(requireContext())
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        adapter.bindToRecyclerView(binding!!.recyclerView)
        adapter.setOnLoadMoreListener(this, binding!!.recyclerView)

        viewModel.homePageLiveData.observe(viewLifecycleOwner) { pageBean: HomeClassPageBean? ->
            pageBean ?: return@observe
            // Used by loadMoreData to decide when paging stops.
            totalCount = ParseUtils.parseInt(pageBean.total)
            val pageEmpty = pageBean.list.isNullOrEmpty()
            if (!pageEmpty) {
                // A pageIndex of 1 or less marks a first-page result, which replaces the list.
                // Later pages append and close the pending load-more.
                if (pageIndex <= 1) {
                    adapter.setNewData(pageBean.list)
                } else {
                    adapter.addData(pageBean.list!!)
                    adapter.loadMoreComplete()
                }
            } else {
                // An empty first page clears the grid. An empty later page ends load-more.
                if (pageIndex <= 1) {
                    adapter.setNewData(null)
                } else {
                    adapter.loadMoreEnd(true)
                }
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Any error clears the whole list, whichever page failed, and falls back to the
            // generic network message when the text is empty.
            adapter.setNewData(null)
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
        // init runs on every onCreateView, so a recreated view restarts paging from the first
        // page.
        pageIndex = 1
        viewModel.loadPage(pageIndex)
    }

    private fun onBackClick() {
        activity?.finish()
    }

    private fun onHomeBackClick() {
        activity?.finish()
    }

    private fun onSearchClick() {
        if (loginUser == null) {
            LoginHelper.toLogin(context)
        } else {
            AppUtils.startActivity(activity, SearchActivity::class.java)
        }
    }

    private fun getBinding(): FragmentAllPlanListBinding {
        return binding!!
    }

    /**
     * A grant opens ScanActivity. A denial does nothing.
     */
    inner class ScanPermissionCallback : PermissionCallback {
        override fun onPermissionsGranted(permissions: List<String>) {
            AppUtils.startActivity(context, ScanActivity::class.java)
        }

        override fun onPermissionsDenied(permissions: List<String>) {

        }
    }

    override fun onLoadMoreRequested() {
        // Runs after a 5 ms delay on the recycler view. The safe call skips the load once the view
        // is destroyed.
        binding?.recyclerView?.postDelayed(Runnable {
            this.loadMoreData()
        }, 5)
    }

    private fun loadMoreData() {
        val s1 = adapter.data.size
        // With totalCount 40 and 40 items loaded, paging ends. With 32 loaded and pageIndex 4,
        // page 5 is requested. A negative total never ends paging here.
        if (s1 >= totalCount && totalCount >= 0) {
            adapter.loadMoreEnd(true)
            return
        }
        // pageIndex is raised before the request, so the observer treats the reply as a later page
        // and appends it.
        pageIndex++
        viewModel.loadPage(pageIndex)
    }
}
