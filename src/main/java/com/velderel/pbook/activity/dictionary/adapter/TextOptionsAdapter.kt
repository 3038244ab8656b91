package com.velderel.pbook.activity.dictionary.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean

/**
 * 单词练习的文字选项。
 */
class TextOptionsAdapter(
    private val context: Context,
    private val exercise: WordLearnBean,
    options: List<WordLearnBean.Answer>
) : AnswerOptionsAdapter(R.layout.item_word_text_option, options) {

    interface OnAnswerListener {
        fun onAnswer(isCorrect: Boolean)
    }

    fun setOnAnswerListener(listener: OnAnswerListener) {
        onAnswer = listener::onAnswer
    }

    public override fun convert(helper: BaseViewHolder, item: WordLearnBean.Answer) {
        val tv = helper.getView<TextView>(R.id.tv_option)
        tv.text = item.answer
        tv.setBackgroundColor(bindAnswer(helper, item, Color.parseColor("#FFF3D6")))
    }
}
