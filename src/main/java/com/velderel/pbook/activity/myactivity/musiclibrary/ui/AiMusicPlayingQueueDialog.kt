/*
 * Shows the current play queue as a bottom sheet that takes 65% of the screen height, with a
 * play/pause button and a song list whose playing row follows the player. The caller passes the
 * list through setSongs before the view is created. The view setup then builds a MusicPlayer,
 * registers its receiver and listens for status changes. Each change re-runs updatePlayingStatus
 * and swaps the play/pause icon. The receiver is unregistered in onDestroyView, so every view
 * creation pairs one register with one unregister.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setBold
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.musiclibrary.adapter.AiMusicPlayingQueueAdapter
import com.velderel.pbook.bean.activity.musiclibrary.Music
import com.velderel.pbook.databinding.DialogSongTaskListBinding
import com.velderel.pbook.service.music.MusicPlayer

class AiMusicPlayingQueueDialog : DialogFragment(), MusicPlayer.PlayStatusListener {
    private var _binding: DialogSongTaskListBinding? = null
    private val binding
        get() = _binding!!
    private lateinit var adapter: AiMusicPlayingQueueAdapter

    private lateinit var fontFace: Typeface

    /**
     * The adapter holds this same list object, so its size and contents are read once when the
     * view is built.
     */
    private var songs: ArrayList<Music> = ArrayList()
    private lateinit var player: MusicPlayer


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super so the theme is already set when the base class builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.wiki_dialog_style)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogSongTaskListBinding.inflate(inflater, container, false)
        // initView must run first because initListener uses the lateinit adapter and player that
        // it assigns.
        initView()
        initListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registerRadioReceiver call made on the player created in initView.
        player.unregisterRadioReceiver()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val scale = 0.65
        val dm1 = resources.displayMetrics
        val params = window!!.attributes
        window.setGravity(Gravity.BOTTOM)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // For example, a 2000 px tall display gives a 1300 px tall sheet.
        params.height = (dm1.heightPixels * scale).toInt()
        window.attributes = params
    }

    override fun onPlayStatusChanged(status: String?) {
        updatePlayingStatus()

        if (player.isPlaying) {
            binding.ivPlayStatus.setImageResource(R.drawable.icon_ai_music_playing)
        } else {
            binding.ivPlayStatus.setImageResource(R.drawable.icon_ai_music_pause)
        }
    }

    fun initView() {
        setBold(binding.tvPlayCount)
        binding.tvPlayCount.text = "当前播放(" + songs.size + ")"

        fontFace = Typeface.createFromAsset(activity!!.assets, "PoppinsSemiBold.ttf")
        // A new player is made on every view creation, so the dialog's listener and receiver are
        // tied to this instance only.
        player = MusicPlayer(activity)
        player.registerRadioReceiver()
        player.setPlayStatusListener(this)

        binding.rvSongList.layoutManager = LinearLayoutManager(activity)
        adapter = AiMusicPlayingQueueAdapter(fontFace, songs)
        binding.rvSongList.adapter = adapter

        updatePlayingStatus()


        if (player.isPlaying) {
            binding.ivPlayStatus.setImageResource(R.drawable.icon_ai_music_playing)
        } else {
            binding.ivPlayStatus.setImageResource(R.drawable.icon_ai_music_pause)
        }
    }

    // Moves the playing mark to the current track and refreshes the old and new rows
    fun updatePlayingStatus() {
        // With no current track, every row keeps its existing mark and no row is refreshed.
        val currentMusic = player.currentMusic ?: return
        // Both indices default to 0, so if no row was marked, or none matches, row 0 is the one
        // refreshed in its place.
        var oldIndex = 0
        var newIndex = 0
        for (i in 0 until adapter.data.size) {
            val song = adapter.data[i]
            // The clear comes before the match in the same pass, so a row that is both marked and
            // current ends up marked. For example, with row 1 marked and row 3 current, the call
            // gets old 1 and new 3.
            if (song.isPlaying) {
                song.isPlaying = false
                oldIndex = i
            }
            if (song.mi == currentMusic.musicId) {
                song.isPlaying = true
                newIndex = i
            }
        }
        adapter.updatePlayingState(oldIndex, newIndex, player.isPlaying)
    }

    fun initListener() {
        binding.ivPlayStatus.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.resume()
            }
        }
        adapter.setOnItemClickListener { music ->
            player.play(music)
            // Closes the queue right after starting the chosen song.
            dismiss()
        }
    }


    /**
     * Must be called before the view is created, since initView reads the count and gives this
     * list to the adapter. A null argument keeps the previous list.
     */
    fun setSongs(songs: ArrayList<Music>?) {
        if (songs != null) {
            this.songs = songs
        }
    }

    fun getName(): String {
        return "AiMusicPlayingQueueDialog"
    }
}
