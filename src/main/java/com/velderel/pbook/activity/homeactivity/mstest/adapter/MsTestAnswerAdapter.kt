package com.velderel.pbook.activity.homeactivity.mstest.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.loadImageWithOptions
import app.util.setGone
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.bean.AnswerInfo

/**
 * 一道题的选项。answerType "1" 文字、"2" 图片（宽 itemWidth）、"3" 音频（点喇叭播放）。
 * answerMode "1"：点选即作答（OnItemSelectListener）；"2"：只看，标出标准答案（绿）和用户的选择（黄），
 * 点了不变；其他：先点选，再点一次已选的选项才提交（setOnCommitListener）。
 */
class MsTestAnswerAdapter(
    private val context: Context,
    private val answerType: String,
    private val answerList: ArrayList<AnswerInfo>,
    private val answerMode: String,
    private val itemWidth: Int
) : RecyclerView.Adapter<MsTestAnswerAdapter.AnswerHolder>() {

    interface OnItemSelectListener {
        fun onSelect(answerId: String)
    }

    interface OnAudioItemClickListener {
        fun audioItemClick(audioSrc: String?, position: Int)
    }

    private var commitListener: ((String) -> Unit)? = null
    private var selectListener: OnItemSelectListener? = null
    private var audioListener: OnAudioItemClickListener? = null
    // 正在播放的选项位置，-1 为没有
    private var playPosition = -1

    class AnswerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAnswer: TextView = view.findViewById(R.id.tv_answer)
        val ivAnswer: ImageView = view.findViewById(R.id.iv_answer)
        val ivAudio: ImageView = view.findViewById(R.id.iv_answer_audio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_ms_test_answer, parent, false)
        if (answerType == "2") view.layoutParams.width = itemWidth
        return AnswerHolder(view)
    }

    override fun getItemCount() = answerList.size

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val item = answerList[position]
        when (answerType) {
            "2" -> {
                holder.tvAnswer.setGone()
                holder.ivAudio.setGone()
                holder.ivAnswer.setVisible()
                holder.ivAnswer.loadImageWithOptions(context, item.answerImage, -1)
            }
            "3" -> {
                holder.tvAnswer.setGone()
                holder.ivAnswer.setGone()
                holder.ivAudio.setVisible()
                if (position == playPosition) {
                    holder.ivAudio.setImageResource(R.drawable.anim_contest_speaker)
                    (holder.ivAudio.drawable as? AnimationDrawable)?.start()
                } else {
                    holder.ivAudio.setImageResource(R.drawable.icon_contest_speaker2)
                }
                holder.ivAudio.setOnClickListener {
                    val pos = holder.bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                    val old = playPosition
                    playPosition = pos
                    if (old != -1) notifyItemChanged(old)
                    notifyItemChanged(pos)
                    audioListener?.audioItemClick(answerList[pos].answerAudio, pos)
                }
            }
            else -> {
                holder.ivAnswer.setGone()
                holder.ivAudio.setGone()
                holder.tvAnswer.setVisible()
                holder.tvAnswer.text = item.answerText
            }
        }
        holder.itemView.setBackgroundResource(
            when {
                item.correct -> R.drawable.bg_ms_answer_correct
                item.selected -> R.drawable.bg_ms_answer_selected
                else -> R.drawable.bg_ms_answer_normal
            }
        )
        holder.itemView.setOnClickListener {
            if (answerMode == "2") return@setOnClickListener
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val answer = answerList[pos]
            if (answer.selected && answerMode != "1") {
                commitListener?.invoke(answer.answerId)
                return@setOnClickListener
            }
            answerList.forEach { it.selected = it === answer }
            notifyDataSetChanged()
            selectListener?.onSelect(answer.answerId)
        }
    }

    /** 选项音频停了：喇叭回到静止图标。 */
    fun resetAudioPlayStatus() {
        val old = playPosition
        playPosition = -1
        if (old != -1) notifyItemChanged(old)
    }

    fun setOnCommitListener(listener: (String) -> Unit) {
        commitListener = listener
    }

    fun setOnItemSelectListener(listener: OnItemSelectListener) {
        selectListener = listener
    }

    fun setOnAudioItemClickListener(listener: OnAudioItemClickListener) {
        audioListener = listener
    }
}
