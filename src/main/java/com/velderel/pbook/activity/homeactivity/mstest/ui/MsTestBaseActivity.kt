/*
 * Base for test screens that share one lazily created AudioPlayer, which is released once the
 * screen is destroyed.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import audio.AudioPlayer
import com.velderel.pbook.common.base.BaseActivity

open class MsTestBaseActivity : BaseActivity() {

    val audioManager: AudioPlayer by lazy {
        AudioPlayer()
    }

    /**
     * No-op hook for subclasses to record an answer.
     */
    open fun saveAnswer(questionId: String, answerId: String) {

    }

    fun playAudio(url: String?) {
        audioManager.play(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        audioManager.release()
    }
}
