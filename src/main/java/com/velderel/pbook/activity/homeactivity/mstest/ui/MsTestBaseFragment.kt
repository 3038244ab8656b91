package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtil
import app.util.loadImageWithOptions
import app.util.setGone
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsTestAnswerAdapter
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.FragmentMsTestType3Binding
import listener.AudioPlayStatusListener

/**
 * 答题页（MsTestActivity、MsTestV2Activity、MsTestAnswerDetailActivity）里一道题的页面。
 * 题目的音频由宿主的播放器播放；页面可见时收听它的播放状态。
 */
open class MsTestBaseFragment : Fragment(), AudioPlayStatusListener {

    val msTestActivity: MsTestBaseActivity?
        get() = activity as? MsTestBaseActivity

    // 题目喇叭：播放时换成动画
    private var questionSpeaker: ImageView? = null

    fun playAudio(url: String?) {
        if (url.isNullOrEmpty()) return
        msTestActivity?.playAudio(url)
    }

    /**
     * 题型 1~3 共用的一页：有文字显示文字，有图片显示图片，有音频显示喇叭（点了播放），
     * 下面是选项；作答交给宿主的 saveAnswer。
     */
    protected fun bindQuestion(binding: FragmentMsTestType3Binding, data: MsTestBean) {
        if (data.questionText.isEmpty()) setGone(binding.tv) else setVisible(binding.tv)
        binding.tv.text = data.questionText
        if (data.questionImage.isEmpty()) {
            setGone(binding.iv)
        } else {
            setVisible(binding.iv)
            binding.iv.loadImageWithOptions(context, data.questionImage, -1)
        }
        if (data.questionAudio.isEmpty()) {
            setGone(binding.ivSpeaker)
        } else {
            setVisible(binding.ivSpeaker)
            questionSpeaker = binding.ivSpeaker
            binding.ivSpeaker.setOnClickListener { playAudio(data.questionAudio) }
        }
        val answers = data.answerList ?: arrayListOf()
        binding.rv.layoutManager = if (data.answerType == "2") {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            LinearLayoutManager(context)
        }
        val adapter = MsTestAnswerAdapter(
            requireContext(), data.answerType, answers, data.answerMode,
            DensityUtil.dpToPx(requireContext(), 150f)
        )
        adapter.setOnItemSelectListener(object : MsTestAnswerAdapter.OnItemSelectListener {
            override fun onSelect(answerId: String) {
                if (data.answerMode == "1") msTestActivity?.saveAnswer(data.questionId, answerId)
            }
        })
        adapter.setOnCommitListener { answerId -> msTestActivity?.saveAnswer(data.questionId, answerId) }
        adapter.setOnAudioItemClickListener(object : MsTestAnswerAdapter.OnAudioItemClickListener {
            override fun audioItemClick(audioSrc: String?, position: Int) {
                playAudio(audioSrc)
            }
        })
        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        msTestActivity?.audioManager?.addStatusListener(this)
    }

    override fun onPause() {
        super.onPause()
        msTestActivity?.audioManager?.statusListeners?.remove(this)
    }

    override fun onPlayStatusChange(shortAudioPlayStatus: ShortAudioPlayStatus?) {
        val speaker = questionSpeaker ?: return
        if (shortAudioPlayStatus == ShortAudioPlayStatus.Started) {
            speaker.setImageResource(R.drawable.anim_contest_speaker)
            (speaker.drawable as? AnimationDrawable)?.start()
        } else {
            speaker.setImageResource(R.drawable.icon_contest_speaker2)
        }
    }
}
