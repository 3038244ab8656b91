/*
 * Drives a custom overlay for the video player: a cover image, elapsed and total time labels, a
 * seek bar, a full-screen button and a play/pause button. The player reports to it through
 * onPlayStateChanged, which stores the state and swaps icons, and through setProgress, which
 * refreshes the labels and seek bar. User drags and taps go back to the player through
 * mControlWrapper. When a tap is about to start playback inside NewHomeworkPicActivity, any other
 * playing video views there are paused first. The view fields are filled in initView, and most
 * methods dereference them with !!, so initView must have run before they are called.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.customer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.AttrRes
import app.util.AppUtils
import app.util.BitmapSaver
import app.util.setGone
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.homeworkpic.NewHomeworkPicActivity
import com.velderel.pbook.customer.RoundImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView.STATE_ERROR
import xyz.doikki.videoplayer.player.VideoView.STATE_IDLE
import xyz.doikki.videoplayer.player.VideoView.STATE_PAUSED
import xyz.doikki.videoplayer.player.VideoView.STATE_PLAYBACK_COMPLETED
import xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING
import xyz.doikki.videoplayer.player.VideoView.STATE_PREPARED
import xyz.doikki.videoplayer.player.VideoView.STATE_PREPARING

@Suppress("NAME_SHADOWING")
class TaskVideoController : BaseVideoController {
    private var coverView: RoundImageView? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    private var seekBar: SeekBar? = null
    private var screenView: ImageView? = null
    private var playStatusView: ImageView? = null
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int {
        return R.layout.layout_task_video_controller
    }

    /**
     * Milliseconds are truncated to whole seconds, and hours are shown only when nonzero:
     * 3,725,000 ms becomes 3725 s and "01:02:05", while 65,500 ms becomes "01:05".
     */
    private fun formatTime(ms: Int) = (ms / 1000).let {
        val hour = it / 3600
        val min = it % 3600 / 60
        val second = it % 60

        if (hour != 0) String.format("%02d:%02d:%02d", hour, min, second)
        else String.format("%02d:%02d", min, second)
    }

    override fun initView() {
        super.initView()
        coverView = findViewById(R.id.iv_sl)
        endTimeView = findViewById(R.id.tv_end)
        seekBar = findViewById(R.id.seekbar)
        startTimeView = findViewById(R.id.tv_start)
        screenView = findViewById(R.id.iv_screen)
        playStatusView = findViewById(R.id.iv_play_status)
        // The bar has no range until setProgress supplies the duration.
        seekBar!!.max = 0
        screenView!!.setOnClickListener {
            listener?.onFullScreenClick()
        }
        playStatusView!!.setOnClickListener {
            (context as? NewHomeworkPicActivity)?.let { activity ->
                if (playState == STATE_IDLE || playState == STATE_PLAYBACK_COMPLETED || playState == STATE_PAUSED) {
                    activity.getVideoViews().forEach { view ->
                        if (view.isPlaying) {
                            view.pause()
                        }
                    }
                }
            }
            // After completion, the video is restarted with replay instead of togglePlay.
            if (playState == STATE_PLAYBACK_COMPLETED) {
                mControlWrapper.replay(true)
            } else {
                togglePlay()
            }
        }
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Updates made by setProgress report fromUser as false, so
                // they do not loop back into seekTo. Progress is in milliseconds because the max
                // is set to the duration.
                if (fromUser) mControlWrapper.seekTo(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    fun loadCover(url: String?, path: String?) {
        // A non-empty url is loaded through AppUtils. Null or empty falls back to the local path.
        when (url.isNullOrEmpty()) {
            // Without a cover url, decode a 178x100 bitmap from the path off the main thread
            true -> {
                CoroutineScope(Dispatchers.IO).launch {
                    val bitmap = BitmapSaver.loadBitmap(path, 178, 100)
                    // The bitmap is applied on the main thread because views may only be changed
                    // there. This scope is created per call and is not tied to the view's
                    // lifetime.
                    withContext(Dispatchers.Main) {
                        coverView!!.cornerRadius = 0
                        coverView!!.setImageBitmap(bitmap) }
                }
            }

            else -> AppUtils.loadImage(context, coverView, url, 1)
        }
    }

    /**
     * Holds the last state from the player and is read by the play button's click handler. It
     * stays 0 until the first callback arrives.
     */
    private var playState = 0
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        this.playState = playState
        when (playState) {
            // Error, idle, completed and paused share one icon. Preparing, prepared and playing
            // share the other.
            STATE_ERROR, STATE_IDLE, STATE_PLAYBACK_COMPLETED, STATE_PAUSED -> {
                playStatusView!!.setImageResource(R.drawable.icon_video_pause2)
            }
            STATE_PREPARING, STATE_PREPARED, STATE_PLAYING -> {
                playStatusView!!.setImageResource(R.drawable.icon_video_play2)
            }
        }

        when (playState) {
            STATE_PLAYING -> {
                startProgress()
                // The cover is hidden once playback starts, and nothing in this class makes it
                // visible again.
                coverView!!.visibility = INVISIBLE
            }
            STATE_PLAYBACK_COMPLETED, STATE_PAUSED -> stopProgress()
        }
    }

    /**
     * Duration and position are both in milliseconds, the same unit the seek bar uses, so a drag
     * position maps straight to seekTo.
     */
    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        startTimeView!!.text = formatTime(position)
        endTimeView!!.text = formatTime(duration)
        seekBar!!.max = duration
        seekBar!!.progress = position
    }

    /**
     * With no listener set, the full-screen button does nothing.
     */
    private var listener: FullScreenListener? = null
    fun setListener(listener: FullScreenListener?) {
        this.listener = listener
    }

    interface FullScreenListener {
        fun onFullScreenClick()
    }

    /** Edge-to-edge layout: the cover loses its rounded corners. */
    fun resetView() {
        // The safe call makes this a no-op if the cover view has not been found yet.
        coverView?.cornerRadius = 0
    }

    fun hideScreenView() {
        // Uses !!, so calling this before initView throws.
        screenView!!.setGone()
    }
}
