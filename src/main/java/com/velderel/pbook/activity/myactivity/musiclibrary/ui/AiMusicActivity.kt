/*
 * Runs a task's music playback screen. It takes a song list from the launching intent, reconciles
 * it with whatever the shared player already has, and mirrors player callbacks into the play icon,
 * title, cover and an endlessly rotating cover. A countdown seeded from the task's remaining study
 * time drives a progress bar and time text; it runs while the player reports status "3" and stops
 * on "4". When the countdown finishes, it posts a completion event, flags every song and
 * re-submits the list to the player. onCreate calls play(), then initView, which registers the
 * listeners, then initData.
 */
package com.velderel.pbook.activity.myactivity.musiclibrary.ui

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.musiclibrary.MusicListBean
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent
import com.velderel.pbook.common.base.MusicBaseActivity
import com.velderel.pbook.databinding.ActivityAiMusicBinding
import com.velderel.pbook.service.music.MusicInfo
import com.velderel.pbook.service.music.MusicPlayer
import app.telvarix.TelvaRixTimes
import app.constant.FilePathConst
import app.file.FileUtil
import app.util.ParseUtils
import app.util.PreferenceUtil
import app.util.ScreenUtils
import app.util.loadImageWithOptions
import app.util.loadLocalImage
import app.util.setBold
import app.util.setGone
import app.util.setVisible

/**
 * Registered as both listener types in initView; after initData, song view updates come from
 * onPlayStatusChanged and onMusicSwitching.
 */
class AiMusicActivity : MusicBaseActivity(), MusicPlayer.PlayStatusListener, MusicPlayer.SwitchingListener {
    private lateinit var binding: ActivityAiMusicBinding

    /**
     * Read from the intent and set true when the countdown finishes; once true, starting and
     * stopping the timer do nothing and onFinish skips the completion event.
     */
    private var isCompleted = false
    /**
     * Must hold at least one song: initData and findStartMusic index element 0 with !!, so a
     * missing or empty extra throws.
     */
    private var musicList :ArrayList<MusicInfo>? = null

    /**
     * Only handed to the playing-queue dialog; playback itself is driven by musicList.
     */
    private var dialogMusicList: MusicListBean? = null

    private var rotateAnimator: ObjectAnimator? = null

    //当前播放的音乐
    private var currentMusic: MusicInfo? = null

    //任务倒计时
    private var countDownTimer : TaskCountDownTimer? = null
    /**
     * Milliseconds left in the task, computed in initData and overwritten on every tick, so a
     * timer restarted after a pause resumes from the last tick.
     */
    private var remainingTime: Long = 0L
    /**
     * Set true only on the first onTick, so between start() and that tick the guard in
     * startCountDownTimer relies on countDownTimer being non-null.
     */
    private var timerRunning = false


    /**
     * Passes the resources to ScreenUtils.adaptDensityToHeight on every call before returning
     * them, so every lookup sees the adjusted density.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        ScreenUtils.adaptDensityToHeight(resources)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiMusicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)

        //初始化历史记录本地文件路径
        FileUtil.createDirectory(FilePathConst.historyDir)
        play()
        initView()
        // Runs after initView so that status changes caused by playList or release reach the
        // listeners already registered.
        initData()
    }

    private fun initView() {
        // Play mode "0" is shown as list loop; any other value is shown as single-track loop.
        binding.musicModeTv.text = if (getPlayMode() == "0") "列表循环" else "单曲循环"
        loadLocalImage(binding.ivGif, this, R.drawable.dinosaur_listening)
        binding.tvTitle.setBold()
        binding.tvSongName.setBold()
        binding.musicModeIcon.setImageResource(getPlayModeIcon())

        //设置音乐代理的监听器---updateUI
        musicPlayer.setPlayStatusListener(this)
        musicPlayer.setSwitchingListener(this)

        //返回
        binding.backIv.setOnClickListener { finish() }
        //切换播放模式
        binding.musicMode.setOnClickListener{
            // Toggles between modes "0" and "2"; any mode other than "0" switches back to "0".
            if(getPlayMode() == "0"){
                musicPlayer.setPlayMode("2")
            }else{
                musicPlayer.setPlayMode("0")
            }
            //更新播放模式图标
            binding.musicModeIcon.setImageResource(getPlayModeIcon())
            //更新播放模式文字
            binding.musicModeTv.text = if (getPlayMode() == "0") "列表循环" else "单曲循环"
        }
        //开始暂停
        binding.playPlayPause.setOnClickListener {
            release()
        }
        //播放上一首
        binding.playPrevious.setOnClickListener {
            TelvaRixTimes.resetPlayPosition()
            previous()
        }
        //播放下一首
        binding.playNext.setOnClickListener {
            TelvaRixTimes.resetPlayPosition()
            next()
        }
        //弹出播放队列
        binding.playPlayingQueueTv.setOnClickListener {
            // A new dialog is built on each tap and gets the intent's queue list, which may be
            // null.
            val dialog = AiMusicPlayingQueueDialog()
            dialog.setSongs(dialogMusicList?.musicList)
            dialog.show(supportFragmentManager, dialog.javaClass.name)
        }

        startRotation()
    }

    private fun initData() {
        isCompleted = intent.getBooleanExtra("isCompleted", false)
        musicList = intent.getParcelableArrayListExtra("musicList")
        dialogMusicList = intent.getSerializableExtra("dialogMusicListData") as MusicListBean?

        if (isPlaying()) {
            if (getCurrentMusic().songListId == musicList!![0].songListId) {
                currentMusic = getCurrentMusic()
            } else {
                val musicP = findStartMusic()
                currentMusic = musicP
                playList(musicList, musicP)
            }
        } else {
            // When not playing, a current song from this list gets the list reloaded and release()
            // called. A song from another list, or no song at all, starts this list at
            // findStartMusic.
            if (getCurrentMusic() != null) {
                if (getCurrentMusic().songListId == musicList!![0].songListId) {
                    currentMusic = getCurrentMusic()
                    setPlaylist(musicList)
                    release()
                }else{
                    val musicP = findStartMusic()
                    currentMusic = musicP
                    playList(musicList, musicP)
                }
            } else {
                val musicP = findStartMusic()
                currentMusic = musicP
                playList(musicList, musicP)
            }
        }

        //设置开始播放/暂停的图标
        val startOrPausePlay = getCurrentMusicTitle()
        updatePlayIcon(startOrPausePlay)
        updateSongView()

        // The countdown starts here only if playback is already running; otherwise it waits for
        // status "3" in onPlayStatusChanged.
        if(!isCompleted){
            computeRemainingTime()
            if(isPlaying()) startCountDownTimer()
            binding.tv1.setVisible()
        }else{
            binding.progressBar.postDelayed({
                binding.progressBar.progress = 100
            }, 5)
            binding.tv1.setGone()
            binding.todayTimeDec.textSize = 23f
            binding.todayTimeDec.text = "今日任务已完成"
        }
    }

    /**
     * Returns the song whose musicId equals the saved PlayPositionKey preference. It falls back to
     * the first song when none matches.
     */
    private fun findStartMusic(): MusicInfo {
        /**
         *  从本地保存的播放队列位置开始播放
         */
        val key = PreferenceUtil.getInstance().getString("PlayPositionKey", "")
        for (musicP in musicList!!) {
            if (key == musicP.musicId) {
                return musicP
            }
        }
        return musicList!![0]
    }

    private fun updatePlayIcon(startOrPausePlay: String?) {
        // Status "3" selects the playing icon; any other value, null included, shows the pause
        // icon.
        if(startOrPausePlay == "3"){
            binding.playPlayPause.setImageResource(R.drawable.icon_ai_music_playing)
        }else{
            binding.playPlayPause.setImageResource(R.drawable.icon_ai_music_pause)
        }
    }

    /**
     * 计算剩余时间
     */
    private fun computeRemainingTime() {
        // Study history is read per task from a file in historyDir named after the current song
        // list id.
        val historyTimeString = FileUtil.readText(FilePathConst.historyDir + currentMusic?.songListId)
        var nowDur = musicPlayer.duration
        // A duration of 0 (the player is not ready yet) is replaced by the listed one. Like the
        // music service, the sum uses it only to cap an unfinished last segment.
        if(nowDur == 0){
            nowDur = ParseUtils.parseInt(currentMusic?.duration) * 1000
        }
        val allDur = ParseUtils.parseInt(currentMusic?.duration) * 1000
        // Remaining time is the full duration minus the study time summed from the task's history
        // file. For a 600 s track with 200000 ms studied, that leaves 400000 ms.
        remainingTime = allDur.toLong() - TelvaRixTimes.sumStudyTime(historyTimeString, nowDur)
    }

    /**
     * 更新歌曲的显示
     */
    private fun updateSongView() {
        binding.tvSongName.text = currentMusic?.title

        loadImageWithOptions(binding.iv, this, currentMusic?.cover, -1)
    }

    /**
     * 开始旋转动画
     */
    private fun startRotation() {
        // Animating from -360 to 0 degrees turns the cover clockwise, one turn per 15 s; nothing
        // but onDestroy cancels it, so it keeps turning while paused.
        rotateAnimator = ObjectAnimator.ofFloat(binding.iv, "Rotation", -360f, 0f).apply {
            duration = 15000  //设置动画持续时间为15秒
            repeatMode = ObjectAnimator.RESTART  //动画结束时重新开始
            interpolator = LinearInterpolator()  //设置动画为匀速
            repeatCount = ObjectAnimator.INFINITE  //设置无限循环
            start()  //启动动画
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDownTimer() {
        // Prevents a second timer when status "3" arrives repeatedly or when initData already
        // started one.
        if(timerRunning || countDownTimer != null) {
            return
        }
        if(isCompleted) return
        countDownTimer = TaskCountDownTimer(remainingTime)
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, which would otherwise touch the
        // binding after destruction.
        countDownTimer?.let {
            it.cancel()
            timerRunning = false
            countDownTimer = null
        }
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    override fun onMusicSwitching() {
        //更新当前播放音乐信息
        currentMusic = getCurrentMusic()
        updateSongView()
    }

    /**
     * Status "1" refreshes title and cover, "3" starts the GIF and countdown, and "4" stops both;
     * every status updates the icon.
     */
    override fun onPlayStatusChanged(playStatus: String?) {
        //播放状态
        updatePlayIcon(playStatus)

        //音乐切换
        if(playStatus == "1"){
            currentMusic = getCurrentMusic()
            updateSongView()
        }
        //gif动画
        if(playStatus == "3"){
            (binding.ivGif.drawable as? GifDrawable)?.start()
            //计时
            startCountDownTimer()
        }else if(playStatus == "4"){
            (binding.ivGif.drawable as? GifDrawable)?.stop()
            //停止计时
            stopCountDownTimer()
        }
    }

    /**
     * The timer object is discarded, and remainingTime keeps the last tick's value for the next
     * start.
     */
    private fun stopCountDownTimer(){
        if(isCompleted) return
        countDownTimer?.let {
            it.cancel()
            timerRunning = false
            countDownTimer = null
        }
    }

    private fun getPlayModeIcon(): Int {
        return if(getPlayMode() == "0") {
            R.drawable.icon_music_task_loop
        }else{
            R.drawable.icon_music_task_single_cycle
        }
    }

    /**
     * Ticks every 1000 ms over the remaining milliseconds it is given.
     */
    inner class TaskCountDownTimer(remainingTime: Long) : CountDownTimer(remainingTime, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // 这里的millisUntilFinished是剩余的毫秒数
            timerRunning = true
            this@AiMusicActivity.remainingTime = millisUntilFinished
            // Progress is the share of the full track already covered. For a 600 s track with
            // 150000 ms left: 100 - 150000/600000*100 = 75.
            binding.progressBar.progress =
                (100f - millisUntilFinished.toFloat() /
                        (ParseUtils.parseInt(currentMusic?.duration) * 1000) * 100f).toInt()

            val formattedTime = ParseUtils.formatDuration(millisUntilFinished)
            binding.todayTimeDec.text = formattedTime

        }

        override fun onFinish() {
            cancel()
            timerRunning = false
            // 计时器完成时执行的操作

            binding.tv1.setGone()
            binding.todayTimeDec.textSize = 23f
            binding.todayTimeDec.text = "今日任务已完成"

            //全部完成
            if(!isCompleted){
                //发送任务已完成通知
                postEvent(PlanCompletedMessageEvent(currentMusic?.songListId?.replace("taskId_", "")))
                // The event carries the song list id with its "taskId_" prefix removed. Then every
                // song is flagged "1" and the list is re-submitted to the player.
                musicList?.forEach {
                    it.flag = "1"
                }
                //队列
                setPlaylist(musicList)

                // Set last, so the event is never posted twice and later timer starts and stops do
                // nothing.
                isCompleted = true
            }
        }
    }


}
