/*
 * Plays one challenge feedback video in a loop and shows its author, title, description, like
 * count and view count. Startup reads the feedback from the intent and parses its JSON info into a
 * video URL and description. It then starts playback and asks the presenter to record a view. Each
 * resume reloads the login user and requests the video again. Presenter callbacks keep
 * admireStatus, likeCount and the like icon in step, while player state changes start or stop a 60
 * ms timer that moves the seek bar unless the user is dragging it.
 */
package com.velderel.pbook.activity.homeactivity.homepage.challenge.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.bean.home.challenge.ChallengeFeedback
import com.velderel.pbook.bean.home.challenge.ChallengeVideoInfo
import com.velderel.pbook.common.base.MvpBaseActivity
import com.velderel.pbook.databinding.ActivityChallengeVideoBinding
import com.velderel.pbook.entity.LoginBackVo
import challenge.ChallengeFeedbackPresenter
import app.login.LoginHelper
import contract.ChallengeFeedbackView
import app.util.AppUtils
import app.core.UserSession
import java.util.Timer
import java.util.TimerTask
import xyz.doikki.videoplayer.player.BaseVideoView

class ChallengeVideoActivity : MvpBaseActivity<ChallengeFeedbackPresenter, ChallengeFeedbackView>(),
    ChallengeFeedbackView, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
    BaseVideoView.OnStateChangeListener {

    private lateinit var binding: ActivityChallengeVideoBinding
    /**
     * Last position in milliseconds, taken from the player or from a finished drag; updateProgress
     * compares against it to skip seek bar writes when playback has not moved.
     */
    private var seekPosition: Long = 0
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; while set, timer ticks leave the seek
     * bar alone.
     */
    private var seeking = false
    /**
     * Lets applyDuration write the seek bar max only once until onPlayStateChanged clears it.
     */
    private var durationSet = false
    private var progressTimer: Timer? = null
    private lateinit var gson: Gson
    private var feedback: ChallengeFeedback? = null
    private var challengeId: String? = null
    private var likeCount = 0
    private var viewCount = 0
    private var videoInfo: ChallengeVideoInfo? = null
    private var loginUser: LoginBackVo? = null
    private var mainHandler = Handler(Looper.getMainLooper())
    private var feedbackId: String? = ""
    private var videoUrl: String? = ""
    /**
     * "1" selects the filled like icon and makes a tap cancel the admire; any other value makes a
     * tap admire.
     */
    private var admireStatus = ""

    override fun createPresenter(): ChallengeFeedbackPresenter = ChallengeFeedbackPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityChallengeVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleBarMarginTop(binding.titleBar)

        // initData must run first because initVideo reads the videoUrl and feedbackId it sets.
        initData()
        initListener()
        initVideo()
    }

    override fun updateAdmireIcon(challengeFeedback: ChallengeFeedback?) {
        // A null status becomes the string "null", which is not "1", so the plain icon is shown.
        admireStatus = challengeFeedback?.admire_status.toString()
        if ("1" == admireStatus) {
            binding.ivLike.setImageResource(R.drawable.icon_video_like1)
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_video_like)
        }
    }

    override fun onAdmireSuccess() {
        admireStatus = "1"
        binding.ivLike.setImageResource(R.drawable.icon_video_like1)
        // The count is changed locally only, for example 5 becomes 6, without reloading it.
        likeCount++
        binding.tvLikeCount.text = likeCount.toString()
    }

    override fun onCancelAdmireSuccess() {
        admireStatus = "0"
        binding.ivLike.setImageResource(R.drawable.icon_video_like)
        likeCount--
        binding.tvLikeCount.text = likeCount.toString()
    }

    override fun showError(errorMsg: String?) {
        // A null or empty message falls back to the generic network error text.
        if (TextUtils.isEmpty(errorMsg)) {
            showToast(getString(R.string.net_error))
        } else {
            showToast(errorMsg)
        }
    }

    override fun hideLoading() {
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivLike.setOnClickListener(this)
        binding.video.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)
    }

    private fun initVideo() {
        binding.video.addOnStateChangeListener(this)
        // With no controller, the activity's own views handle pause, resume and seeking.
        binding.video.setVideoController(null)
        binding.video.setLooping(true)
        binding.video.setUrl(videoUrl)
        binding.video.start()

        // Runs once per onCreate, not on every resume.
        presenter.updateViewCount(challengeId, feedbackId)
    }

    private fun initData() {
        challengeId = intent.getStringExtra("challengeId")
        // The extra supplies the id, counts, admire status and the JSON feedback_info.
        feedback = intent.getSerializableExtra("challengeVideoDetail") as ChallengeFeedback
        feedbackId = feedback?.feedback_id
        admireStatus = feedback?.admire_status.toString()
        // Missing counts become 0.
        likeCount = feedback?.admire_count?.toInt() ?: 0
        viewCount = feedback?.view_count?.toInt() ?: 0
        gson = Gson()
        // feedback_info is a JSON string whose uploadvideo and feedback_desc fields give the URL
        // and description.
        videoInfo = gson.fromJson(feedback?.feedback_info, ChallengeVideoInfo::class.java)
        videoUrl = videoInfo?.uploadvideo

        binding.tvLikeCount.text = likeCount.toString()
        // The shown count includes this view, so a stored 41 displays as 42.
        binding.tvViewCount.text = (viewCount + 1).toString()
        binding.tvTitle.text = "#" + feedback?.feedback_title
        binding.tvDesc.setText(videoInfo?.feedback_desc)
        // Only counts above 100, such as 101, get the hot1 icon; exactly 100 keeps the plain one.
        if (viewCount > 100) {
            binding.ivHot.setImageResource(R.drawable.icon_video_hot1)
        } else {
            binding.ivHot.setImageResource(R.drawable.icon_video_hot)
        }
        if ("1" == admireStatus) {
            binding.ivLike.setImageResource(R.drawable.icon_video_like1)
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_video_like)
        }
        AppUtils.loadImage(this, binding.ivAvatar, feedback?.customer_photo, -1)
        binding.tvName.setText(feedback?.customer_name)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_like -> {
                // loginUser is refreshed in onResume, so returning from the login screen lets the
                // next tap go through.
                if (loginUser == null) {
                    LoginHelper.toLogin(this)
                    return
                }
                // The icon and count change only when the presenter reports success.
                if ("1" == admireStatus) {
                    presenter.cancelAdmire(feedbackId)
                } else {
                    presenter.admire(feedbackId)
                }
            }

            R.id.video -> {
                if (binding.video.isPlaying) {
                    binding.video.pause()
                } else {
                    binding.video.start()
                }
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // The player handles back first; the activity closes only if the player did not consume
        // it.
        if (!binding.video.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.video.pause()
    }

    override fun onResume() {
        super.onResume()
        loginUser = UserSession.getLoginInfo()
        binding.video.resume()
        // Also runs on the first resume right after onCreate.
        presenter.requestVideo(feedbackId, challengeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.video.release()
    }

    override fun onPlayStateChanged(playState: Int) {
        // Clearing this on every state change makes the next timer tick write the duration into
        // the seek bar max again.
        durationSet = false
        // State 4 shows the play overlay; states 1, 2 and 6 show the loading indicator.
        if (playState == 4) {
            binding.ivPlay.visibility = View.VISIBLE
        } else {
            binding.ivPlay.visibility = View.GONE
        }

        if (playState == 1 || playState == 2 || playState == 6) {
            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
        }
        // Posted to the main handler so the seek bar and timer are handled after this callback
        // returns.
        mainHandler.post { handlePlayerState(playState, this) }
    }

    override fun onPlayerStateChanged(playerState: Int) {
    }

    companion object {

        private fun getHandler(activity: ChallengeVideoActivity): Handler {
            return activity.mainHandler
        }

        // Starts or stops progress tracking and enables the seek bar according to the play state
        private fun handlePlayerState(playerState: Int, activity: ChallengeVideoActivity) {
            // State 3 starts the timer, 2 sets the max from the duration, -1 and 0 stop the timer,
            // and 5 stops it and fills the bar. Other values, such as 4 and 6, leave the timer and
            // seek bar as they are.
            when (playerState) {
                3 -> {
                    activity.startProgressTimer()
                    activity.binding.seekBar.isEnabled = true
                }
                1 -> {
                    activity.binding.seekBar.isEnabled = false
                }
                2 -> {
                    activity.binding.seekBar.isEnabled = true
                    activity.binding.seekBar.max = activity.binding.video.duration.toInt()
                }
                -1, 0 -> {
                    activity.stopProgressTimer()
                    activity.binding.seekBar.isEnabled = false
                }
                5 -> {
                    activity.stopProgressTimer()
                    activity.binding.seekBar.progress = activity.binding.seekBar.max
                    activity.binding.seekBar.isEnabled = false
                }
            }
        }
    }

    private fun updateProgress() {
        val currentPosition = binding.video.currentPosition
        val tempPosition = seekPosition
        // A position of 0 is never stored, and nothing is stored during a drag.
        if (currentPosition > 0 && !seeking) {
            seekPosition = currentPosition
        }
        if (seeking) return
        val duration = binding.video.duration
        // While the duration is unknown (0 or less), the bar is not touched.
        if (duration <= 0) return
        applyDuration(duration)
        // tempPosition holds the value from before this tick, so the bar is written only when
        // playback moved, for example from 1200 to 1260.
        if (tempPosition != currentPosition) {
            binding.seekBar.progress = currentPosition.toInt()
        }
    }

    private fun applyDuration(duration: Long) {
        if (durationSet) return
        binding.seekBar.max = duration.toInt()
        // Only a positive duration marks the max as set; otherwise the next tick tries again.
        if (duration > 0) {
            durationSet = true
        }
    }

    private fun startProgressTimer() {
        // Cancelling first ensures repeated state 3 events never leave two timers running.
        progressTimer?.cancel()
        progressTimer = null
        progressTimer = Timer()
        // The task runs on the timer's own thread, so each tick posts updateProgress to the main
        // handler. The first run comes at once, then every 60 ms.
        progressTimer?.schedule(object : TimerTask() {
            override fun run() {
                val activity: ChallengeVideoActivity = this@ChallengeVideoActivity
                getHandler(
                    activity
                ).post { activity.updateProgress() }
            }
        }, 0, 60)
    }

    private fun stopProgressTimer() {
        progressTimer?.cancel()
        progressTimer = null
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        seeking = true
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (binding.video.duration > 0) {
            // The seek bar max is the duration, so its progress is already a position in
            // milliseconds.
            seekPosition = seekBar!!.progress.toLong()
            binding.video.seekTo(seekBar.progress.toLong())
        }
        // Cleared only after the seek, so the next tick resumes from the new position.
        seeking = false
    }
}
