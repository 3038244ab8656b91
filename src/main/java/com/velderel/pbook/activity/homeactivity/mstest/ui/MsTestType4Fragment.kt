/*
 * Shows one test question whose prompt can be text, image, audio or a mix, followed by a list of
 * answer choices. onCreateView inflates the binding and calls init, which reads the MsTestBean
 * argument, chooses which prompt views show and at what size, sets up the answer RecyclerView, and
 * wires the listeners that save answers through msTestActivity and start audio. curPlayPosition is
 * shared by the prompt speaker and the adapter's option audio: -1 means the prompt audio owns
 * playback, any other value means an option does. onPlayStatusChange reads it to decide whether to
 * reset the adapter or animate the prompt speaker icon. onResume replays the prompt audio, and
 * onPause clears option playback state.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.AppUtils
import app.util.DensityUtil
import app.util.DeviceInfo2
import app.util.loadImageWithOptions
import app.util.setGone
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsTestAnswerAdapter
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.common.manage.audiomanage.ShortAudioPlayStatus
import com.velderel.pbook.databinding.FragmentMsTestType4Binding

/**
 * Question page used by the test activity; playAudio, msTestActivity and the status callback come
 * from MsTestBaseFragment.
 */
class MsTestType4Fragment : MsTestBaseFragment() {
    private var _binding: FragmentMsTestType4Binding? = null
    private var data: MsTestBean? = null
    /**
     * Speaker view whose icon follows prompt playback. It stays null in the text-only, image-only
     * and text+image layouts, so status changes are ignored there.
     */
    private var ivAudio: ImageView? = null
    /**
     * Assigned only inside init when data is present. It is read only when curPlayPosition is not
     * -1, and only the adapter's own callback sets that, so it is never read before assignment.
     */
    private lateinit var adapter: MsTestAnswerAdapter
    // -1 表示当前没有播放选项音频
    private var curPlayPosition = -1
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        _binding = FragmentMsTestType4Binding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        // If the "data" argument is missing, the whole setup below is skipped and the inflated
        // layout is shown unchanged.
        data = arguments?.getSerializable("data") as MsTestBean?
        if (DeviceInfo2.isPhoneLayout())
            binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        else
            binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        data?.let {
            if (it.answerMode == "1") {
                binding.viewMc.setBackgroundResource(R.drawable.bg_btn_radius_26px_600e0e0e)
            }

            // questionText and questionImage are treated as non-null, while questionAudio may be
            // null.
            val hasText = it.questionText.isNotEmpty()
            val hasImage = it.questionImage.isNotEmpty()
            val hasAudio = !it.questionAudio.isNullOrEmpty()

            // Covers seven of the eight flag combinations. With no text, image or audio, no branch
            // matches and the views keep their layout defaults.
            when {
                hasText && !hasImage && !hasAudio -> {
                    // 题目为纯文本
                    setVisible(binding.tvText)
                    setGone(binding.ivSpeaker)
                    setGone(binding.iv)
                    setGone(binding.ll)
                }
                !hasText && !hasImage && hasAudio -> {
                    // 题目为纯音频
                    setVisible(binding.ivSpeaker)
                    ivAudio = binding.ivSpeaker
                    val layoutParams = binding.ivSpeaker.layoutParams
                    // For answerType "2" (horizontal answers) the speaker is 46dp instead of 70dp.
                    // paddingBottom is added to the height so the padding does not shrink the
                    // icon, e.g. 46dp at density 2 gives 92px plus the padding.
                    if (it.answerType == "2") {
                        layoutParams.width = DensityUtil.dpToPx(msTestActivity ,46f)
                        layoutParams.height = DensityUtil.dpToPx(msTestActivity, 46f) + binding.ivSpeaker.paddingBottom
                    } else {
                        layoutParams.width = DensityUtil.dpToPx(msTestActivity ,70f)
                        layoutParams.height = DensityUtil.dpToPx(msTestActivity, 70f) + binding.ivSpeaker.paddingBottom
                    }
                    setGone(binding.tvText)
                    setGone(binding.iv)
                    setGone(binding.ll)
                }
                hasImage && !hasText && !hasAudio -> {
                    // 题目为纯图
                    setGone(binding.ivSpeaker)
                    setGone(binding.tvText)
                    setVisible(binding.iv)
                    val layoutParams = binding.iv.layoutParams
                    if (it.answerType == "2") {
                        layoutParams.width = DensityUtil.dpToPx(msTestActivity ,160f)
                        layoutParams.height = DensityUtil.dpToPx(msTestActivity, 106f)
                    } else {
                        layoutParams.width = DensityUtil.dpToPx(msTestActivity ,200f)
                        layoutParams.height = DensityUtil.dpToPx(msTestActivity, 133f)
                    }
                    setGone(binding.ll)
                }
                hasText && !hasImage && hasAudio -> {
                    // 题目为文本+音频
                    setVisible(binding.tvText)
                    setVisible(binding.ivSpeaker)
                    ivAudio = binding.ivSpeaker
                    val layoutParams = binding.ivSpeaker.layoutParams
                    layoutParams.width =  DensityUtil.dpToPx(msTestActivity ,46f)
                    layoutParams.height =  DensityUtil.dpToPx(msTestActivity ,46f) + binding.ivSpeaker.paddingBottom
                    setGone(binding.iv)
                    setGone(binding.ll)
                }
                !hasText && hasImage && hasAudio -> {
                    // 题目为图片+音频
                    setGone(binding.tvText)
                    setGone(binding.ivSpeaker)
                    setVisible(binding.iv)
                    val layoutParams = binding.iv.layoutParams
                    layoutParams.width = DensityUtil.dpToPx(msTestActivity ,110f)
                    layoutParams.height = DensityUtil.dpToPx(msTestActivity ,72f)
                    // The image sits above the ll row. In this mode the row holds only its
                    // speaker, because the text label is hidden.
                    setVisible(binding.ll)
                    ivAudio = binding.ivSpeaker4ll
                    setGone(binding.tvSpeakerText)
                }
                // The text is not shown in tvText here. It appears in the ll row's tvSpeakerText
                // (set below), with that row's speaker hidden.
                hasText && hasImage && !hasAudio -> {
                    // 题目为文本+图片
                    setGone(binding.tvText)
                    setGone(binding.ivSpeaker)
                    setVisible(binding.iv)
                    val layoutParams = binding.iv.layoutParams
                    layoutParams.width = DensityUtil.dpToPx(msTestActivity ,160f)
                    layoutParams.height = DensityUtil.dpToPx(msTestActivity, 106f)
                    setVisible(binding.ll)
                    setGone(binding.ivSpeaker4ll)
                }
                hasText && hasImage && hasAudio -> {
                    // 题目为文本+图片+音频
                    setGone(binding.tvText)
                    setGone(binding.ivSpeaker)
                    setVisible(binding.iv)
                    val layoutParams = binding.iv.layoutParams
                    layoutParams.width = DensityUtil.dpToPx(msTestActivity ,160f)
                    layoutParams.height = DensityUtil.dpToPx(msTestActivity, 106f)
                    setVisible(binding.ll)
                    ivAudio = binding.ivSpeaker4ll
                }
            }

            // Both text views get the question text; which one is visible depends on the branch
            // chosen above.
            binding.tvText.text = it.questionText
            binding.tvSpeakerText.text = it.questionText
            // The same image is loaded twice: into the thumbnail iv and into the full-size
            // ivBigPic, which opens when the thumbnail is tapped.
            loadImageWithOptions(binding.iv, context, it.questionImage, -1)
            AppUtils.loadImage(msTestActivity, binding.ivBigPic, it.questionImage)
            // 设置adapter
            val rv = binding.rv
            // Answer layout: answerType "2" gives one horizontal row with wrap width and 14dp
            // gaps. Otherwise the list is full width: more than 3 answers gives a 2-column grid
            // (e.g. 5 answers make rows of 2, 2, 1), and 3 or fewer give a vertical list with 10dp
            // dividers.
            val layoutManager = if (it.answerType == "2") {
                rv.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.recycler_transparent_14dp_divider)
                dividerItemDecoration.setDrawable(drawable!!)
                rv.addItemDecoration(dividerItemDecoration)
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                rv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Throws if answerList is null; the adapter below requires it as well.
                if (it.answerList!!.size > 3) {
                    val spaceDecoration = GridItemDecoration.Builder(context)
                        .setHorizontalSpan(R.dimen.dp_14)
                        .setVerticalSpan(R.dimen.dp_29)
                        .setColorResource(R.color.transparent2)
                        .setIncludeEdge(false)
                        .build()
                    rv.addItemDecoration(spaceDecoration)
                    GridLayoutManager(context, 2)
                } else {
                    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.recycler_transparent_10dp_divider)
                    dividerItemDecoration.setDrawable(drawable!!)
                    rv.addItemDecoration(dividerItemDecoration)
                    LinearLayoutManager(context)
                }
            }
            rv.layoutManager = layoutManager
            val itemWidth = DensityUtil.dpToPx(msTestActivity, 150f)
            adapter = MsTestAnswerAdapter(
                requireContext(),
                it.answerType,
                it.answerList!!,
                it.answerMode,
                itemWidth
            )
            rv.adapter = adapter

            // Answers reported through commit are saved whatever the answerMode is.
            adapter.setOnCommitListener { answer ->
                msTestActivity!!.saveAnswer(it.questionId, answer)
            }

            // Selecting an option saves it immediately only when answerMode is "1"; in other modes
            // only the commit callback saves.
            adapter.setOnItemSelectListener(object : MsTestAnswerAdapter.OnItemSelectListener {
                override fun onSelect(answerId: String) {
                    if (it.answerMode == "1")
                        msTestActivity!!.saveAnswer(it.questionId, answerId)
                }
            })

            adapter.setOnAudioItemClickListener(object : MsTestAnswerAdapter.OnAudioItemClickListener {
                // Only whether curPlayPosition differs from -1 is read in this class, so 0 just
                // marks option audio as the current playback; the position itself is not kept.
                override fun audioItemClick(audioSrc: String?, position: Int) {
                    curPlayPosition = 0
                    playAudio(audioSrc)
                    // Both prompt speakers go back to the static icon so they stop animating while
                    // an option's audio plays.
                    binding.ivSpeaker.setImageResource(R.drawable.icon_contest_speaker2)
                    binding.ivSpeaker4ll.setImageResource(R.drawable.icon_contest_speaker2)
                }
            })

            // Clears any option's playing state in the adapter first, then sets -1 so later status
            // callbacks animate the prompt speaker instead of resetting the adapter.
            binding.ivSpeaker.setOnClickListener { _ ->
                resetItemPlayStatus()
                curPlayPosition = -1
                playAudio(it.questionAudio)
            }

            // The ll row starts the same prompt audio as ivSpeaker, for the layouts where the
            // speaker sits inside that row.
            binding.ll.setOnClickListener { _ ->
                resetItemPlayStatus()
                curPlayPosition = -1
                playAudio(it.questionAudio)
            }

            // Tapping the thumbnail shows the full-size image over the viewMc overlay; tapping the
            // big image hides both.
            binding.iv.setOnClickListener {
                setVisible(binding.ivBigPic)
                setVisible(binding.viewMc)
            }

            binding.ivBigPic.setOnClickListener {
                setGone(binding.ivBigPic)
                setGone(binding.viewMc)
            }
        }
    }

    /**
     * Does nothing unless option audio is marked current, which also keeps the lateinit adapter
     * from being read before it is set.
     */
    private fun resetItemPlayStatus() {
        if (curPlayPosition != -1) {
            adapter.resetAudioPlayStatus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later binding access throws.
        _binding = null
    }

    /**
     * Clears option playback state so that, after onResume replays the prompt, status events drive
     * the prompt icon again.
     */
    override fun onPause() {
        super.onPause()
        resetItemPlayStatus()
        curPlayPosition = -1
    }

    override fun onPlayStatusChange(shortAudioPlayStatus: ShortAudioPlayStatus?) {
        // Callbacks that arrive while this page is not resumed are ignored, so they cannot change
        // its icons.
        if (!isResumed)
            return
        ivAudio?.let {
            // Example: while an option plays, PlaybackCompleted or Error resets the adapter's item
            // state and returns, leaving the prompt icon unchanged. curPlayPosition stays non -1
            // until the prompt is played again or the page pauses.
            val flag = shortAudioPlayStatus == ShortAudioPlayStatus.PlaybackCompleted || shortAudioPlayStatus == ShortAudioPlayStatus.Error
            if (curPlayPosition != -1 && flag) {
                adapter.resetAudioPlayStatus()
                return
            }
            // For prompt audio, Started shows the animated speaker; every other status shows the
            // static icon.
            if (shortAudioPlayStatus == ShortAudioPlayStatus.Started) {
                it.setImageResource(R.drawable.anim_contest_speaker)
                // The cast requires anim_contest_speaker to be an animation-list; any other
                // drawable type throws here.
                val animationDrawable = it.drawable as AnimationDrawable
                animationDrawable.start()
            } else {
                it.setImageResource(R.drawable.icon_contest_speaker2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from background, so the prompt audio replays
        // each time the page becomes active.
        data?.let { playAudio(it.questionAudio) }
    }
}
