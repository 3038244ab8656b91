/*
 * Shows one challenge's feedback entries in a two-column staggered grid, with a header image,
 * pull-to-refresh and paged load-more. onCreate reads the intent extras, init builds the views and
 * adapter, and loadData asks the presenter for the current page. The presenter answers through
 * showDetail or showError, which either replace or append data. The page field is shared state: a
 * refresh and the upload-success event reset it to 1, a load-more request increments it, and a
 * failed later page decrements it again. The upload button is visible only when source is "1", and
 * it needs the login info cached in onResume.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.homepage.challenge.adapter.ChallengeDetailAdapter
import com.velderel.pbook.bean.home.challenge.ChallengeDetailListBean
import com.velderel.pbook.common.base.MvpBaseActivity
import com.velderel.pbook.databinding.ActivityChallengeDetailBinding
import com.velderel.pbook.databinding.LayoutChallengeDetailEmptyBinding
import com.velderel.pbook.databinding.LayoutChallengeDetailHeaderBinding
import com.velderel.pbook.entity.LoginBackVo
import challenge.ChallengeDetailPresenter
import contract.ChallengeDetailView
import app.login.LoginHelper
import app.core.UserSession
import app.util.AppUtils
import app.util.ParseUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChallengeDetailActivity : MvpBaseActivity<ChallengeDetailPresenter, ChallengeDetailView>(),
    ChallengeDetailView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private var challengeId: String? = null
    private var challengeName: String? = null
    private var bigPic: String? = null
    private var detailPic: String? = null
    private var source: String? = null
    /**
     * page is 1-based; maxPage holds the response's total and is compared with the number of
     * loaded items, not with page.
     */
    private var page: Int = 1
    private var maxPage: Int = 0

    lateinit var binding: ActivityChallengeDetailBinding
    lateinit var headerBinding: LayoutChallengeDetailHeaderBinding
    private var loginUser: LoginBackVo? = null
    lateinit var adapter:ChallengeDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityChallengeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        challengeId = intent.getStringExtra("id")
        challengeName = intent.getStringExtra("name")
        bigPic = intent.getStringExtra("bigPic")
        detailPic = intent.getStringExtra("detailPic")
        source = intent.getStringExtra("source")

        // The activity stays registered until onDestroy, so onRefreshEvent can fire at any point
        // in between.
        registerEvent(this)
        init()
        // The adapter is created synchronously in init, so a response is never delivered to an
        // uninitialised adapter even though its RecyclerView setup is posted.
        loadData()

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)

    }

    /**
     * mvp模式关联
     */
    override fun createPresenter(): ChallengeDetailPresenter {
        return ChallengeDetailPresenter()
    }

    override fun onResume() {
        super.onResume()
        // The login info is re-read on every resume, so returning from the login screen lets
        // openUploadVideo see the new user.
        loginUser= UserSession.getLoginInfo()
    }

    override fun showDetail(rltData: ChallengeDetailListBean) {
        // init hides the empty view, so it appears only once a first response or error has
        // arrived.
        adapter.isUseEmpty(true)
        setRefreshing(false)
        maxPage = ParseUtils.parseInt(rltData.total)
        if (rltData.challengeFeedbackList != null && !rltData.challengeFeedbackList
                .isEmpty()
        ) {
            // Page 1 replaces the list, which is how refresh and the upload event restart it;
            // later pages append and close the load-more state.
            if (page <= 1) {
                adapter.setNewData(rltData.challengeFeedbackList)
            } else {
                adapter.addData(rltData.challengeFeedbackList)
                adapter.loadMoreComplete()
            }
        } else {
            if (page <= 1) {
                adapter.setNewData(null)
            } else {
                // When a later page comes back empty, paging stops, with true passed to
                // loadMoreEnd.
                adapter.loadMoreEnd(true)
            }
        }
    }

    override fun showError(errMsg: String?) {
        adapter.isUseEmpty(true)
        setRefreshing(false)
        if (page <= 1) {
            adapter.setNewData(null)
        } else {
            // This undoes the increment from onLoadMoreRequested, so the retry after loadMoreFail
            // asks for the same page again.
            page--
            adapter.loadMoreFail()
        }
        // A null or empty message falls back to the generic network error string.
        if (TextUtils.isEmpty(errMsg)) {
            showToast(getString(R.string.net_error))
        } else {
            showToast(errMsg)
        }
    }

    fun init(){
        binding.tvTitle.text=challengeName
        if("1"==source){
            binding.upload.visibility= View.VISIBLE
        }else{
            binding.upload.visibility= View.GONE
        }
        binding.swipeRefresh.setColorSchemeColors(
            Color.RED,
            Color.BLUE,
            Color.GREEN
        )
        binding.swipeRefresh.setOnRefreshListener(this)

        adapter= ChallengeDetailAdapter(this,challengeId,challengeName)
        headerBinding= LayoutChallengeDetailHeaderBinding.inflate(layoutInflater, null,false)
        // The setup is posted so the RecyclerView has been measured; half its width is the column
        // width, for example 1080px gives 540px images.
        binding.recyclerView.post {
            val imageWidth = binding.recyclerView.width / 2
            binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            (binding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter.setImageWidth(imageWidth)
            adapter.isFirstOnly(false)
            adapter.setPreLoadNumber(10)
            // The header stays visible while the empty view shows; the footer is not shown with
            // it.
            adapter.setHeaderFooterEmpty(true, false)
            binding.recyclerView.adapter = adapter
            adapter.setOnLoadMoreListener(this, binding.recyclerView)
            AppUtils.loadImage(this,headerBinding.ivHeader, bigPic,-1)
            adapter.addHeaderView(headerBinding.root)

            val errorView= LayoutChallengeDetailEmptyBinding.inflate(layoutInflater, null,false)
            adapter.setEmptyView(errorView.root)
            adapter.isUseEmpty(false)
        }

        binding.back.setOnClickListener(View.OnClickListener { v: View -> onBackClick(v) })
        headerBinding.ivHeader.setOnClickListener(View.OnClickListener { v: View ->
            openChallengePic(v)
        })
        binding.upload.setOnClickListener(View.OnClickListener { v: View -> openUploadVideo(v) })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openChallengePic(v: View?) {
        val intent= Intent(this, ChallengePicActivity::class.java)
        intent.putExtra("url", detailPic)
        startActivity(intent)
    }

    private fun openUploadVideo(v: View?) {
        // A user with no cached login info is sent to login instead of the upload screen.
        if(loginUser==null){
            LoginHelper.toLogin(this)
            return
        }
        val intent= Intent(this, UploadVideoActivity::class.java)
        intent.putExtra("challengeId",challengeId)
        intent.putExtra("challengeName",challengeName)
        startActivity(intent)
    }

    override fun onRefresh() {
        // Resetting page to 1 makes showDetail replace the list rather than append to it.
        setRefreshing(true)
        page=1
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: String) {
        // Only the "UploadVideoSuccess" string reloads the list from page 1; other string events
        // are ignored.
        if ("UploadVideoSuccess"==type) {
            page=1
            loadData()
        }
    }

    override fun onLoadMoreRequested() {
        binding.recyclerView.postDelayed({
            val size = adapter.data.size
            // Paging ends once the loaded count reaches the total. For example, with a total of
            // 25, 25 loaded items stop paging, while 20 loaded items request the next page.
            if (size >= maxPage && maxPage >= 0) {
                adapter.loadMoreEnd(true)
            } else {
                page++
                loadData()
            }
        }, 5)
    }


    fun loadData(){
        presenter.requestDetailList(page,challengeId)
    }

    private fun setRefreshing(isRefresh: Boolean) {
        // The refresh indicator change is posted to the view's queue rather than applied
        // immediately.
        binding.swipeRefresh.post { binding.swipeRefresh.isRefreshing = isRefresh }
    }
}
