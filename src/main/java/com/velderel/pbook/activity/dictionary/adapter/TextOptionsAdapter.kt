package com.velderel.pbook.activity.dictionary.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean

/**
 * 单词练习的文字选项：一道题只能选一次，选后选中项标绿（对）或标红（错），答错时也标出正确项。
 */
class TextOptionsAdapter(
    private val context: Context,
    private val exercise: WordLearnBean,
    options: List<WordLearnBean.Answer>
) : BaseQuickAdapter<WordLearnBean.Answer, BaseViewHolder>(R.layout.item_word_text_option, ArrayList(options)) {

    interface OnAnswerListener {
        fun onAnswer(isCorrect: Boolean)
    }

    private var listener: OnAnswerListener? = null
    private var chosen = -1

    fun setOnAnswerListener(listener: OnAnswerListener) {
        this.listener = listener
    }

    public override fun convert(helper: BaseViewHolder, item: WordLearnBean.Answer) {
        val tv = helper.getView<TextView>(R.id.tv_option)
        tv.text = item.answer
        val position = helper.layoutPosition
        tv.setBackgroundColor(
            when {
                chosen < 0 -> Color.parseColor("#FFF3D6")
                item.isRight -> Color.parseColor("#8BD36B")
                position == chosen -> Color.parseColor("#F26D6D")
                else -> Color.parseColor("#FFF3D6")
            }
        )
        helper.itemView.setOnClickListener {
            if (chosen >= 0) return@setOnClickListener
            chosen = helper.layoutPosition
            notifyDataSetChanged()
            listener?.onAnswer(item.isRight)
        }
    }
}
