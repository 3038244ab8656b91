/*
 * Runs a dictation session over the WordDictationBean list received under "data". It shows a
 * 1-based counter, plays each word's audio and keeps the word and its explanation hidden until the
 * answer is revealed. The state in index, playCount, autoPlay and audioUrl is set by
 * showCurrentWord and read by the click handlers, onPlayStatusChange and AutoPlayHandler. With
 * auto-play on, each ended playback schedules either a replay or the next word 4000 ms later.
 * After the last word, the same list goes to WordDictationEndActivity and this screen finishes.
 */
package com.velderel.pbook.activity.dictionary

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import listener.AudioPlayStatusListener
import audio.AudioPlayer
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.bean.WordDictationBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.ActivityWordDictationBinding
import app.util.CompetitionCache
import app.util.ScreenUtils
import app.util.setGone
import app.util.setVisible
import java.util.ArrayList

class WordDictationActivity : BaseActivity(), AudioPlayStatusListener {

    private lateinit var binding: ActivityWordDictationBinding
    private lateinit var handler: AutoPlayHandler
    private lateinit var words: ArrayList<WordDictationBean>
    private lateinit var audioManager : AudioPlayer
    /**
     * Zero-based position in words; next() never moves it past words.size - 1.
     */
    private var index = 0
    /**
     * Counts playbacks that ended, completed or failed, for the current word while auto-play is
     * on; it is reset to 0 whenever a word is shown or playback is restarted.
     */
    private var playCount = 0
    private var autoPlay = false
    /**
     * Holds the current word's audio; scheduled replays play whatever this holds at the moment
     * they fire.
     */
    private var audioUrl = ""

    companion object {
        const val MSG_PLAY_AUDIO = 100
        const val MSG_AUTO_NEXT = 101
    }

    /**
     * Every resource lookup through this activity first passes the resources through
     * ScreenUtils.adaptDensityToHeight.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        ScreenUtils.adaptDensityToHeight(res)
        return res
    }

    private fun initData() {
        // This is the same key the start and end screens use when they launch this activity.
        words =
            intent.getSerializableExtra("data") as ArrayList<WordDictationBean>
        // Restores the last auto-play choice saved by onAutoPlaySwitched.
        autoPlay = CompetitionCache.isAutoPlay()
    }

    private fun initView() {
        binding.f.isChecked = autoPlay
        binding.f.setShadowEffect(true)
        binding.f.setEnableEffect(true)
        audioManager.addStatusListener(this)
        binding.c.setOnClickListener(::onBackClick)
        binding.f.setOnCheckedChangeListener { _, isChecked ->
            onAutoPlaySwitched(isChecked)
        }
        binding.d.setOnClickListener(::onPlayClick)
        binding.e.setOnClickListener(::onShowAnswerClick)
        binding.j.setOnClickListener(::onNextClick)
        // Shows and starts playing the first word, so audioManager must already exist and the
        // listener must be registered above; onCreate creates the player before calling initView.
        showCurrentWord()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWordDictationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.b)
        audioManager = AudioPlayer()
        handler = AutoPlayHandler()
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        audioManager.release()
        // Drops any queued replay or next-word message so none runs after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("SetTextI18n")
    private fun showCurrentWord() {
        // For example, index 0 with 10 words shows "1/10".
        binding.k.text = "${index + 1}/${words.size}"
        // Each new word starts its auto-play count from zero, so it is again played twice before
        // moving on.
        playCount = 0
        setVisible(binding.e)
        setGone(binding.l)
        setGone(binding.i)
        val current = words[index]
        audioUrl = current.wordAudio
        binding.l.text = current.word
        binding.i.text = current.wordExplanation
        playAudio()
    }

    private fun onAutoPlaySwitched(isChecked: Boolean) {
        autoPlay = isChecked
        CompetitionCache.setAutoPlay(isChecked)
        // Turning auto-play on restarts the current word; turning it off stops audio and clears
        // pending messages so no scheduled replay or advance fires.
        if (autoPlay) resetAndPlay() else {
            stopAudio()
            playCount = 0
            handler.removeCallbacksAndMessages(null)
        }
    }

    private fun resetAndPlay() {
        // Clears any queued message first so a pending replay cannot play the word a second time
        // on top of this one.
        handler.removeCallbacksAndMessages(null)
        playCount = 0
        playAudio()
    }

    private fun onPlayClick(view: View) {
        playCount = 0
        // Read before the checked state is changed and messages are cleared, so the toggle follows
        // the state at the moment of the click.
        val wasPlaying = audioManager.isPlaying
        // Any manual play or stop ends auto-play mode.
        binding.f.isChecked = false
        handler.removeCallbacksAndMessages(null)

        if (wasPlaying) {
            stopAudio()
        } else {
            playAudio()
        }
    }

    private fun onShowAnswerClick(view: View) {
        setGone(binding.e)
        setVisible(binding.l)
        setVisible(binding.i)
    }

    private fun onNextClick(view: View) {
        binding.f.isChecked = false
        stopAudio()
        next()
    }

    private fun next() {
        // With 3 words, index goes 0, 1, 2; a call at index 2 opens the end screen instead.
        if (index < words.size - 1) {
            index++
            showCurrentWord()
        } else {
            val intent = Intent(this, WordDictationEndActivity::class.java)
            intent.putExtra("data", words)
            startActivity(intent)
            // Finishing keeps this session off the back stack.
            finish()
        }
    }

    private fun stopAudio() {
        // Stop is only sent while something is playing.
        if (audioManager.isPlaying) {
            audioManager.stop()
        }
    }

    private fun playAudio() {
        audioManager.play(audioUrl)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onPlayStatusChange(state: ShortAudioPlayStatus?) {
        when (state) {
            ShortAudioPlayStatus.Started -> {
                binding.d.setImageResource(R.drawable.icon_wd_play)
            }

            ShortAudioPlayStatus.PlaybackCompleted,
            ShortAudioPlayStatus.Error -> {
                // In auto-play mode each word is played twice, then the next word follows
                if (autoPlay) {
                    // Example: the first end gives playCount 1 and queues MSG_PLAY_AUDIO; the
                    // second gives 2 and queues MSG_AUTO_NEXT, whose next() call resets the count
                    // through showCurrentWord; an error counts as an end.
                    playCount++
                    if (playCount == 2) {
                        handler.sendEmptyMessageDelayed(
                            MSG_AUTO_NEXT,
                            4000
                        )
                    } else {
                        handler.sendEmptyMessageDelayed(
                            MSG_PLAY_AUDIO,
                            4000
                        )
                    }
                }

                binding.d.setImageResource(R.drawable.icon_wd_pause)
            }

            else -> {
                // Covers null and every state not matched above.
                binding.d.setImageResource(R.drawable.icon_wd_pause)
            }
        }
    }

    /**
     * Handler() with no argument uses the Looper of the thread that creates it, here the one
     * running onCreate, so playAudio and next run on that thread.
     */
    private inner class AutoPlayHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_PLAY_AUDIO -> playAudio()
                MSG_AUTO_NEXT -> next()
            }
        }
    }
}
