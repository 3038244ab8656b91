/*
 * Shows the music library as a five-column grid of system song lists, with a header view above it
 * that holds the user's custom lists. On create, one request fetches both kinds of list. Later,
 * after a new list is made or a refresh event arrives, only the custom lists are fetched again.
 * Every response and every player status change pushes the player's current music and playing flag
 * into both adapters, so their rows show which list is playing. Results come back through
 * onAfterNet, which routes on the request path.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.AppUtils
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.HeaderMusicLibraryAdapter
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.MusicLibraryAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.musiclibrary.GetAllSongListRequest
import com.velderel.pbook.bean.activity.musiclibrary.GetAllSongListResponse
import com.velderel.pbook.bean.activity.musiclibrary.GetCustomSongListRequest
import com.velderel.pbook.bean.activity.musiclibrary.GetCustomSongListResponse
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.common.base.MusicBaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.velderel.pbook.databinding.ActivityMusicLibraryBinding
import com.velderel.pbook.databinding.LayoutMusicLibraryHeaderBinding
import com.velderel.pbook.service.music.MusicPlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicLibraryActivity : MusicBaseActivity(), INetinfo2Listener, MusicPlayer.PlayStatusListener {
    private lateinit var binding: ActivityMusicLibraryBinding
    private lateinit var headerBinding: LayoutMusicLibraryHeaderBinding
    private lateinit var headerAdapter: HeaderMusicLibraryAdapter
    private lateinit var adapter: MusicLibraryAdapter
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 布局渲染
        binding = ActivityMusicLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Event registration comes before the views are built. initView must precede
        // setupClickListeners, which reads the lateinit headerBinding. initData runs last so that
        // responses always find both adapters assigned.
        play()
        // 注册event
        registerEvent(this)
        // 视图初始化
        initView()
        // 监听器初始化
        setupClickListeners()
        // 数据初始化
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate, so onRefreshEvent stops receiving after
        // destruction.
        unregisterEvent(this)
    }

    fun initView() {
        binding.fakeStatusBar.let {
            statusBarView(it)
        }
        binding.headerTitle.typeface = Typeface.DEFAULT_BOLD

        // The header is inflated without a parent because the grid adapter attaches it below.
        headerBinding = LayoutMusicLibraryHeaderBinding.inflate(getLayoutInflater())
        headerBinding.tvCustomSongTitle.typeface = Typeface.DEFAULT_BOLD
        headerBinding.tvSystemSongTitle.typeface = Typeface.DEFAULT_BOLD
        headerAdapter = HeaderMusicLibraryAdapter(this)
        headerBinding.gvCustomSongList.adapter = headerAdapter
        binding.rvSongList.layoutManager = GridLayoutManager(this, 5)
        adapter = MusicLibraryAdapter()
        binding.rvSongList.adapter = adapter
        // Added as the adapter's header, the custom-list area scrolls together with the
        // system-list grid.
        adapter.addHeaderView(headerBinding.root)
    }

    /**
     * The ids handled here are the views that setupClickListeners registers with this activity.
     * Other ids fall through with no action.
     */
    override fun bindClickView(id: Int) {
        super.bindClickView(id)
        when (id) {
            R.id.header_left -> {
                finish()
            }

            // Both the empty-state entry and the add icon open the same creation dialog.
            R.id.cl_new_create, R.id.iv_new_song_list -> {
                val dialog = CreateNewSongListDialog()
                dialog.setListener {
                    // After a list is created, only the custom lists are fetched again. The system
                    // grid keeps its data.
                    requestCustomSongList()
                }
                dialog.show(supportFragmentManager, dialog.getName())
            }

            R.id.tv_show_cache -> {
                startActivity(Intent(this, CacheMusicListActivity::class.java))
            }

            R.id.iv_song_list_manage -> {
                startActivity(Intent(this, CustomSongListManageActivity::class.java))
            }
        }
    }


    fun setupClickListeners() {
        binding.headerLeft.setOnClickListener(this)
        binding.tvShowCache.setOnClickListener(this)

        headerBinding.clNewCreate.setOnClickListener(this)
        headerBinding.ivNewSongList.setOnClickListener(this)
        headerBinding.ivSongListManage.setOnClickListener(this)
        // Status changes from the base class's player drive onPlayStatusChanged, which refreshes
        // both adapters.
        musicPlayer.setPlayStatusListener(this)
    }

    fun initData() {
        val request = GetAllSongListRequest()
        // The response arrives in onAfterNet under the path checked there.
        AppUtils.apiClient.request(request, this)
    }

    override fun onAfterNet(
        path: String?,
        response: Response?,
        errBean: NetErrorBean?,
        `object`: Any?
    ) {
        // A response whose type does not match its path leaves the screen unchanged, as does a
        // null response on an error.
        if (path == "coursemusic/getallplaylist.json") {
            if (response is GetAllSongListResponse) {
                val allSongListBean = response.rlt_data
                val customList = allSongListBean?.customlist
                val sysList = allSongListBean?.syslist

                // A null or empty custom list shows only the create entry and hides the grid and
                // its add and manage icons. Otherwise the grid and icons are shown in place of the
                // entry.
                if (customList.isNullOrEmpty()) {
                    headerBinding.ivNewSongList.visibility = View.GONE
                    headerBinding.ivSongListManage.visibility = View.GONE
                    headerBinding.clNewCreate.visibility = View.VISIBLE
                    headerBinding.gvCustomSongList.visibility = View.GONE
                } else {
                    headerBinding.ivNewSongList.visibility = View.VISIBLE
                    headerBinding.ivSongListManage.visibility = View.VISIBLE
                    headerBinding.clNewCreate.visibility = View.GONE
                    headerBinding.gvCustomSongList.visibility = View.VISIBLE
                    headerAdapter.setData(customList)
                    // Set after setData so the new rows get the playing mark right away.
                    headerAdapter.setPlayStatus(musicPlayer.currentMusic, musicPlayer.isPlaying)
                }

                adapter.setNewData(sysList)
                // The system grid is replaced on every full response, then re-marked with the
                // current play state.
                adapter.setPlayStatus(musicPlayer.currentMusic, musicPlayer.isPlaying)
            }
        } else if (path == "coursemusic/getcustomplaylist.json") {
            // Reached after a list is created or a refresh event arrives. It repeats the header's
            // empty and non-empty toggle but leaves the system grid untouched.
            if (response is GetCustomSongListResponse) {
                val customList = response.rlt_data
                if (customList.isNullOrEmpty()) {
                    headerBinding.ivNewSongList.visibility = View.GONE
                    headerBinding.ivSongListManage.visibility = View.GONE
                    headerBinding.clNewCreate.visibility = View.VISIBLE
                    headerBinding.gvCustomSongList.visibility = View.GONE
                } else {
                    headerBinding.ivNewSongList.visibility = View.VISIBLE
                    headerBinding.ivSongListManage.visibility = View.VISIBLE
                    headerBinding.clNewCreate.visibility = View.GONE
                    headerBinding.gvCustomSongList.visibility = View.VISIBLE
                    headerAdapter.setData(customList)
                    headerAdapter.setPlayStatus(musicPlayer.currentMusic, musicPlayer.isPlaying)
                }
            }
        }

    }

    /**
     * Delivered on the main thread, so the request starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(msg: String) {
        // Only this exact string triggers a reload. Other string events are ignored.
        if ("CustomSongListRefresh" == msg) {
            requestCustomSongList()
        }
    }

    fun requestCustomSongList() {
        val request = GetCustomSongListRequest()
        AppUtils.apiClient.request(request, this)
    }

    override fun onPlayStatusChanged(status: String?) {
        // Both adapters get the same track and flag, so custom and system rows stay consistent.
        headerAdapter.setPlayStatus(musicPlayer.currentMusic, musicPlayer.isPlaying)
        adapter.setPlayStatus(musicPlayer.currentMusic, musicPlayer.isPlaying)
    }
}
