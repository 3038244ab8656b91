/*
 * A dialog anchored to the bottom of the screen lists the user's custom playlists and adds one
 * music item to the playlist the user taps. On view creation it sets up the list, wires the create
 * button and requests the playlists. Replies to both the list request and the add request arrive
 * in onAfterNet, which tells them apart by tag. setModelId keeps the music id in a field and also
 * in the fragment arguments. A successful add posts a refresh event and runs the callback given to
 * setListener.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.SongListChooseAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.musiclibrary.Add2SongListRequest
import com.velderel.pbook.bean.activity.musiclibrary.CustomSong
import com.velderel.pbook.bean.activity.musiclibrary.GetCustomSongListRequest
import com.velderel.pbook.bean.activity.musiclibrary.GetCustomSongListResponse
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.velderel.pbook.databinding.DialogSongListChooseBinding
import app.ui.ToastUtil
import org.greenrobot.eventbus.EventBus
import app.util.AppUtils
import app.util.SingleClickListener

/**
 * 音乐添加到歌单对话框
 */
class SongListChooseDialog : DialogFragment(), INetinfo2Listener {

    private var _binding: DialogSongListChooseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding: DialogSongListChooseBinding get() = _binding!!

    private lateinit var adapter: SongListChooseAdapter

    /**
     * 音乐id
     */
    private var modelId: String? = null

    /**
     * 歌单添加成功后回调
     */
    private lateinit var listener: () -> Unit

    /**
     * 添加歌曲到歌单
     */
    private fun addSongToPlaylist(id: String) {
        val request = Add2SongListRequest().apply {
            playlist_id = id
            // Falls back to the copy that setModelId stored in the arguments when the field is
            // null.
            model_id = modelId ?: arguments?.getString("model_id")
        }

        AppUtils.apiClient.request(request, this)
    }

    /**
     * 加载自定义音乐列表
     */
    private fun loadCustomSongList() {
        GetCustomSongListRequest().let {
            AppUtils.apiClient.request(it, this)
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager

        adapter = SongListChooseAdapter()
        // The clicked item's value goes straight into the add request as the playlist id.
        adapter.setOnItemClickListener { addSongToPlaylist(it) }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 网络请求结果回调
     */
    override fun onAfterNet(tag: String?, ans: Response?, errorBean: NetErrorBean?, extra: Any?) {
        // The tag is the endpoint path, and replies with any other tag are ignored.
        if ("coursemusic/getcustomplaylist.json" == tag) {
            if (ans is GetCustomSongListResponse) {
                // A missing rlt_data clears the list and returns early, so the later setNewData is
                // skipped.
                val list: List<CustomSong> = ans.rlt_data ?: run {
                    adapter.setNewData(null)
                    return
                }

                adapter.setNewData(list)
            }
        } else if ("coursemusic/addmusictoplaylist.json" == tag) {
            // Only "00" counts as success. Any other code, or a null reply, shows the server's
            // rlt_msg when it is non-empty and the generic failure text otherwise.
            if (ans?.rlt_code == "00") {
                ToastUtil.show(context, "操作成功")
                EventBus.getDefault().post("CustomSongListRefresh")
                // Skipped if setListener was never called, for example after the dialog is recreated.
                if (::listener.isInitialized) listener()
            } else {
                if (ans != null && ans.rlt_msg.isNotEmpty()) {
                    ToastUtil.show(context, ans.rlt_msg)
                } else {
                    ToastUtil.show(context, "操作失败")
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, since the style is read when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.wiki_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSongListChooseBinding.inflate(inflater, container, false)

        // initView has to come before the load, because onAfterNet writes into the adapter it
        // creates.
        initView()
        initListener()

        //加载自定义歌单
        loadCustomSongList()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.setCanceledOnTouchOutside(true)

        val window = dialog?.window
        val dm = resources.displayMetrics
        // Throws if the dialog or its window is absent.
        val lp = window!!.attributes

        window.setGravity(Gravity.BOTTOM)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 65% of the screen height, so a 2000-pixel screen gives a 1300-pixel
        // dialog.
        lp.height = (dm.heightPixels * 0.65).toInt()

        window.attributes = lp
    }

    /**
     * Dialog名称
     */
    fun getName(): String {
        return "SongListChooseDialog"
    }

    private fun initListener() {
        //点击创建新歌单
        binding.createButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val dialog = CreateNewSongListDialog()
                // After a playlist is created, the refresh event is posted and this dialog's own
                // list is reloaded so the new entry appears.
                dialog.setListener {
                    EventBus.getDefault().post("CustomSongListRefresh")
                    loadCustomSongList()
                }

                // Throws if the fragment is no longer attached to an activity.
                dialog.show(activity!!.supportFragmentManager, dialog.getName())
            }
        })
    }

    fun setModelId(modelId: String?) {
        // The arguments bundle is created when absent, so the id is kept along with the fragment's
        // saved arguments.
        this.modelId = modelId
        (arguments ?: Bundle().also { arguments = it }).putString("model_id", modelId)
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}
