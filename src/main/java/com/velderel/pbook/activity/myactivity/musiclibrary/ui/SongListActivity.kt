package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.SongListAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListRequest
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListResponse
import com.velderel.pbook.bean.activity.musiclibrary.ModifySongListEventMessage
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.velderel.pbook.customer.recyclerviewdrag.ItemDragHelperCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 歌单详情：列出一个歌单（is_sys 为 "1" 时是系统歌单）里的歌，点一首从它开始播放整个歌单。
 */
class SongListActivity : BaseActivity(), INetinfo2Listener {
    private lateinit var adapter: SongListAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_song_list)
        val playlistId = intent.getStringExtra("playlist_id")
        val isSys = intent.getStringExtra("is_sys")
        findViewById<TextView>(R.id.tv_song_list_name).text = intent.getStringExtra("playlist_name")
        findViewById<TextView>(R.id.tv_song_list_count).text = "${intent.getStringExtra("music_count") ?: "0"} 首"
        findViewById<TextView>(R.id.tv_song_list_back).setOnClickListener { finish() }
        // 自建歌单可改名、换封面：编辑页改完发 ModifySongListEventMessage，这里换上新名字
        if ("1" != isSys) {
            registerEvent(this)
            findViewById<TextView>(R.id.tv_song_list_edit).apply { visibility = View.VISIBLE }.setOnClickListener {
                startActivity(Intent(this, EditSongListActivity::class.java).putExtra("playlist_id", playlistId))
            }
        }

        val recyclerView = findViewById<RecyclerView>(R.id.rv_song_list_songs)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val helper = ItemTouchHelper(ItemDragHelperCallback())
        helper.attachToRecyclerView(recyclerView)
        adapter = SongListAdapter(helper, Typeface.DEFAULT, playlistId, "1" == isSys)
        adapter.setOnSelectionListener { }
        recyclerView.adapter = adapter

        val request = GetMusicListRequest()
        request.playlist_id = playlistId
        request.is_sys = isSys
        AppUtils.apiClient.request(request, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifySongList(message: ModifySongListEventMessage) {
        findViewById<TextView>(R.id.tv_song_list_name).text = message.name
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    override fun onAfterNet(path: String?, response: Response?, errBean: NetErrorBean?, `object`: Any?) {
        if (response is GetMusicListResponse) {
            val bean = response.rlt_data ?: return
            adapter.baseUrl = bean.model_url_prefix ?: ""
            adapter.setNewData(bean.musicList)
            findViewById<TextView>(R.id.tv_song_list_count).text = "${bean.musicList?.size ?: 0} 首"
        }
    }
}
