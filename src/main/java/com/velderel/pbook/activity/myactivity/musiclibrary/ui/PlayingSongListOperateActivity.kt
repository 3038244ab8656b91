/*
 * Lets the user select tracks from a playlist and add them to a song list chosen in
 * SongListChooseDialog. The playlist id and flag come from intent extras, and the tracks are
 * loaded over the network into selectable rows. The select-all label and the count follow the
 * adapter's selection callback. Pressing add joins the selected ids into a comma-separated string
 * and passes it to the chooser, whose callback closes both the dialog and this screen.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import app.util.SingleClickListener
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.PlayingSongListOperateAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListRequest
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListResponse
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.velderel.pbook.databinding.ActivityPlayingSongListOperateBinding

/**
 * 播放歌单选择队列
 */
class PlayingSongListOperateActivity : BaseActivity(), INetinfo2Listener {
    private lateinit var binding: ActivityPlayingSongListOperateBinding
    private lateinit var adapter: PlayingSongListOperateAdapter
    private var playlistId: String? = null
    private var isSys: String? = null
    private lateinit var fontFace: Typeface
    /**
     * Tracks whether every row is selected. Both the select-all button and the adapter's selection
     * callback update it, so the next toggle starts from the current state.
     */
    private var allSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayingSongListOperateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView creates the adapter that initListeners and the network reply need, so it runs
        // before initData starts the request.
        initView()
        initListeners()
        initData()
    }

    fun initData() {
        playlistId = intent.getStringExtra("playlist_id")
        isSys = intent.getStringExtra("is_sys")
        loadMusicList()
    }

    fun initView() {
        // 字体
        fontFace = Typeface.createFromAsset(assets, "PoppinsSemiBold.ttf")

        // 设置合适的StatusBar
        statusBarView(binding.statusBar)

        // 播放队列
        binding.rvSongList.layoutManager = LinearLayoutManager(this)
        adapter = PlayingSongListOperateAdapter(fontFace)
        binding.rvSongList.adapter = adapter
    }

    fun loadMusicList() {
        val reqBean = GetMusicListRequest()
        reqBean.is_sys = isSys
        reqBean.playlist_id = playlistId
        AppUtils.apiClient.request(reqBean, this)
    }

    fun initListeners() {
        binding.btnBack.setOnClickListener{ onBackClick(it) }
        binding.tvSelectAll.setOnClickListener{ onSelectAllClick(it) }
        binding.btnAdd.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val selectedSongIds = getSelectedSongIds()
                // With nothing selected, a prompt is shown and the chooser never opens with an
                // empty id string.
                if (selectedSongIds.isEmpty()) {
                    showToast("请选择要添加的歌曲")
                    return
                }
                val dialog = SongListChooseDialog().apply {
                    setModelId(selectedSongIds)
                    // When the chooser reports back, it dismisses itself and this activity
                    // finishes.
                    setListener {
                        dismiss()
                        finish()
                    }
                }
                dialog.show(supportFragmentManager, dialog.getName())
            }
        })

        adapter.setOnSelectionChangeListener { isAllSelected, selectedCount ->
            allSelected = isAllSelected
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectedCount.text = "已选${selectedCount}首"
        }
    }

    /**
     * Joins the mi of every selected row with commas, then trims the trailing comma. Ids "a" and
     * "b" build "a,b," and return "a,b". With no rows selected, it returns an empty string.
     */
    private fun getSelectedSongIds(): String {
        val items = adapter.data
        val temp = StringBuffer()
        items.forEach {
            if (it.isSelect) {
                temp.append(it.mi)
                temp.append(",")
            }
        }
        val tempString = temp.toString()
        return if (tempString.isNotEmpty())
            tempString.substring(0, tempString.length - 1) else ""
    }

    override fun onAfterNet(tag: String?, response: Response?, error: NetErrorBean?, arg: Any?) {
        when (tag) {
            "coursemusic/getmusic.json" -> {
                // Errors and other response types are ignored, and a null list clears the rows.
                if (response is GetMusicListResponse && response.rlt_data != null) {
                    if (response.rlt_data!!.musicList == null) {
                        adapter.setNewData(null)
                    } else {
                        adapter.setNewData(response.rlt_data!!.musicList)
                    }
                }
            }
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSelectAllClick(v: View) {
        // Flips the flag and sets the label and count straight from the data size, then asks the
        // adapter to select or clear every row.
        allSelected = !allSelected
        if (allSelected) {
            binding.tvSelectAll.text = "取消全选"
            binding.tvSelectedCount.text = "已选${adapter.data.size}首"
        } else {
            binding.tvSelectAll.text = "全选"
            binding.tvSelectedCount.text = "已选0首"
        }
        adapter.selectAll(allSelected)
    }

}
