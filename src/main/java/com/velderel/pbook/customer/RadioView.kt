/*
 * Shows a tap-to-play audio clip with a wave icon and a duration label. Initialization inflates
 * the layout, creates a private player and registers the view as that player's status listener.
 * Clicks on the container then toggle playback of url, while status callbacks update the label and
 * the animation. Call release last, because it drops the binding that every UI method reads
 * through a non-null assertion.
 */
package com.velderel.pbook.customer

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.velderel.pbook.R
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.RadioViewBinding

import listener.AudioPlayStatusListener
import audio.AudioPlayer

class RadioView : RelativeLayout, AudioPlayStatusListener {

    var url: String? = null
    private var binding: RadioViewBinding? = null
    private val currentBinding: RadioViewBinding get() = binding!!
    private lateinit var audioManager: AudioPlayer

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    fun onPlayClick(view: View) {
        if (audioManager.isPlaying()) {
            audioManager.stop()
        } else {
            audioManager.play(url)
        }
    }

    fun updatePlayAnimation() {
        if (audioManager.isPlaying()) {
            startWaveAnimation()
        } else {
            stopWaveAnimation()
        }
    }


    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching to this view, then added exactly once by addView below.
        binding = RadioViewBinding.inflate(inflater, this, false)
        addView(currentBinding.root)
        audioManager = AudioPlayer()
        audioManager.addStatusListener(this)

        currentBinding.container.setOnClickListener {
            onPlayClick(it)
        }
    }

    fun release() {
        binding = null
        audioManager.release()
    }


    fun startWaveAnimation() {
        currentBinding.voicePic.setImageResource(R.drawable.twolevelradio_anim)
        // The cast holds only while the resource set just above inflates to an AnimationDrawable.
        val animationDrawable = currentBinding.voicePic.drawable as AnimationDrawable
        animationDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only stops the sound, so the view still works when it is attached again.
        audioManager.stop()
    }

    override fun onPlayStatusChange(status: ShortAudioPlayStatus?) {
        if (status == ShortAudioPlayStatus.Started) {
            // Integer division truncates: a duration of 1500 shows 1, and anything below 1000
            // gives 0, which is raised to 1.
            var second = audioManager.duration / 1000
            if (second == 0) {
                second = 1
            }
            currentBinding.timeText.text = "${second}\""
            startWaveAnimation()
        } else {
            stopWaveAnimation()
        }
    }

    fun stopWaveAnimation() {
        // Swapping in a static image replaces the running wave frames.
        currentBinding.voicePic.setImageResource(R.drawable.play_wave03)
    }
}
