package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.velderel.pbook.R
import com.velderel.pbook.common.base.MusicBaseActivity
import com.velderel.pbook.service.music.MusicInfo
import com.velderel.pbook.service.music.MusicPlayer

/**
 * 播放页：播放传来的歌单 musicList，从第 position 首开始；可暂停/继续、上一首、下一首、选倍速，
 * “播放列表”打开歌单 playlist_id（is_sys）的播放队列。
 */
class MusicPlayActivity : MusicBaseActivity(), MusicPlayer.PlayStatusListener, MusicPlayer.SwitchingListener {
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var titleView: TextView
    private lateinit var statusView: ImageView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_play)
        titleView = findViewById(R.id.tv_music_play_title)
        statusView = findViewById(R.id.iv_music_play_status)
        findViewById<TextView>(R.id.tv_music_play_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_music_play_previous).setOnClickListener { previous() }
        findViewById<TextView>(R.id.tv_music_play_next).setOnClickListener { next() }
        // 在播放和暂停之间切换
        statusView.setOnClickListener { release() }
        val speedView = findViewById<TextView>(R.id.tv_music_play_speed)
        speedView.setOnClickListener {
            val dialog = MusicSpeedDialog()
            dialog.setSpeed(musicPlayer.speed)
            dialog.setListener { speed ->
                musicPlayer.speed = speed
                speedView.text = "${speed}X"
            }
            dialog.show(supportFragmentManager, dialog.name)
        }
        findViewById<TextView>(R.id.tv_music_play_queue).setOnClickListener {
            val dialog = PlayingQueueOperateDialog()
            dialog.setPlaylist(intent.getStringExtra("playlist_id"), intent.getStringExtra("is_sys"))
            dialog.setDismissListener { }
            dialog.show(supportFragmentManager, dialog.getName())
        }
        musicPlayer.setPlayStatusListener(this)
        musicPlayer.setSwitchingListener(this)

        val list: ArrayList<MusicInfo> = intent.getParcelableArrayListExtra("musicList") ?: ArrayList()
        val position = intent.getIntExtra("position", 0)
        play()
        if (position in list.indices) {
            titleView.text = list[position].title
            startWhenBound(list, list[position])
        }
    }

    /** 服务连上以后才能交给它播放，连上之前每 100 毫秒再看一次。 */
    private fun startWhenBound(list: List<MusicInfo>, item: MusicInfo) {
        if (isFinishing) return
        if (MusicPlayer.sService == null) {
            handler.postDelayed({ startWhenBound(list, item) }, 100)
            return
        }
        playList(list, item)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPlayStatusChanged(playStatus: String?) {
        statusView.setImageResource(if (isPlaying()) R.drawable.build_pause else R.drawable.build_play)
    }

    override fun onMusicSwitching() {
        titleView.text = getCurrentMusic()?.title
    }
}
