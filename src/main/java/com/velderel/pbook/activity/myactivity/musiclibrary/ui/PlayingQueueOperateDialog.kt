/*
 * Shows the playing playlist as a bottom sheet where the user can play a track, change the repeat
 * mode, or open the song-selection screen for the same playlist. onCreateView builds the views,
 * wires the listeners and requests the track list. onAfterNet fills the adapter from the reply and
 * marks the playing row, and player status callbacks mark it again. setPlaylist must be called
 * before the view is created, and setDismissListener before the dialog is dismissed.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import app.util.SingleClickListener
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.PlayingQueueAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListRequest
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListResponse
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import com.velderel.pbook.databinding.DialogPlayingQueueOperateBinding
import com.velderel.pbook.service.music.MusicPlayer

class PlayingQueueOperateDialog : DialogFragment(), INetinfo2Listener, MusicPlayer.PlayStatusListener,
    View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: DialogPlayingQueueOperateBinding? = null
    val binding get() = _binding!!

    private lateinit var adapter: PlayingQueueAdapter
    private lateinit var player: MusicPlayer
    private var playlistId: String? = null
    private var isSys: String? = null
    /**
     * Lateinit, so onDismiss fails unless setDismissListener was called first.
     */
    private lateinit var listener: () -> Unit

    private lateinit var fontFace: Typeface

    fun initView() {
        // 字体
        fontFace = Typeface.createFromAsset(activity!!.assets, "PoppinsSemiBold.ttf")

        // 播放器管理
        player = MusicPlayer(activity)
        // Registered once per created view and unregistered in onDestroyView.
        player.registerRadioReceiver()
        player.setPlayStatusListener(this)
        updatePlayModeText()

        // 播放队列
        binding.queueList.layoutManager = LinearLayoutManager(activity)
        adapter = PlayingQueueAdapter(fontFace)
        binding.queueList.adapter = adapter
    }

    /**
     * Sends the id and flag stored by setPlaylist; the reply is handled in onAfterNet.
     */
    fun loadMusicList() {
        val reqBean = GetMusicListRequest()
        reqBean.is_sys = isSys
        reqBean.playlist_id = playlistId
        AppUtils.apiClient.request(reqBean, this)
    }

    fun refreshPlayingState() {
        val current = player.getCurrentMusic()
        var lastIndex = 0
        var newIndex = 0
        // One pass clears the old playing flag and sets it on the row whose mi equals the current
        // music id. For example, if row 2 was marked and the id matches row 4, lastIndex is 2 and
        // newIndex is 4. If neither test matches any row, both stay 0.
        adapter.data.forEachIndexed { index, music ->
            if (music.isPlaying == true) {
                music.isPlaying = false
                lastIndex = index
            }
            if (music.mi == current.getMusicId()) {
                music.isPlaying = true
                newIndex = index
            }
        }
        adapter.updatePlayingState(lastIndex, newIndex, player.isPlaying())
    }

    fun updatePlayModeText() {
        // "1" selects the random icon, "2" the single-track icon, and any other value the loop
        // icon.
        when (player.getRepeatMode()) {
            "1" -> {
                binding.ivPlayModel.setImageResource(R.drawable.icon_music_random)
                binding.tvPlayModel.text = "随机播放"
            }
            "2" -> {
                binding.ivPlayModel.setImageResource(R.drawable.icon_music_single)
                binding.tvPlayModel.text = "单曲循环"
            }
            else -> {
                binding.ivPlayModel.setImageResource(R.drawable.icon_music_loop)
                binding.tvPlayModel.text = "循环播放"
            }
        }
    }

    fun setPlaylist(playlistId: String?, isSys: String?) {
        this.playlistId = playlistId
        this.isSys = isSys
    }

    fun initListener() {
        binding.addButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val intent =
                    Intent(activity, PlayingSongListOperateActivity::class.java).apply {
                        // The activity reads these extras back under the same keys.
                        putExtra("playlist_id",this@PlayingQueueOperateDialog.playlistId)
                        putExtra("is_sys",this@PlayingQueueOperateDialog.isSys)
                    }
                activity?.startActivity(intent)
            }
        })

        binding.tvClose.setOnClickListener(this)
        binding.ivPlayModel.setOnClickListener(this)
        binding.tvPlayModel.setOnClickListener(this)
        // Playing a row also dismisses the dialog, which runs the dismiss callback through
        // onDismiss.
        adapter.setOnItemClickListener {
            player.play(it)
            dismiss()
        }
    }

    override fun onAfterNet(tag: String?, response: Response?, error: NetErrorBean?, arg: Any?) {
        when (tag) {
            "coursemusic/getmusic.json" -> {
                // Errors and other response types are ignored. A null list clears the rows, and
                // only a non-null list triggers marking the playing row.
                if (response is GetMusicListResponse && response.rlt_data != null) {
                    if (response.rlt_data!!.musicList == null) {
                        adapter.setNewData(null)
                    } else {
                        adapter.setNewData(response.rlt_data!!.musicList)
                        refreshPlayingState()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                dismiss()
            }
            R.id.iv_play_model,
            R.id.tv_play_model -> {
                // Advances the player's mode, then reads it back so the icon and label match it.
                player.cycleRepeatMode()
                updatePlayModeText()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.wiki_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = DialogPlayingQueueOperateBinding.inflate(inflater, container, false)
        // initView creates the adapter that initListener and the network reply both use, so it
        // must run first and loadMusicList last.
        initView()
        initListener()
        loadMusicList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.unregisterRadioReceiver()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)

        val window = dialog?.window
        val dm = resources.displayMetrics
        val windowParams = window!!.attributes
        window.setGravity( Gravity.BOTTOM )
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // Docks the window at the bottom at full width and 65% of the screen height; a
        // 2000-pixel-tall screen gives 1300 pixels.
        windowParams.height = (dm.heightPixels * 0.65).toInt()
        window.attributes = windowParams
    }

    fun setDismissListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun getName(): String {
        return "PlayingQueueOperateDialog"
    }

    /**
     * Any status change marks the playing row again from the player's current music.
     */
    override fun onPlayStatusChanged(isPlaying: String) {
        refreshPlayingState()
    }

}
