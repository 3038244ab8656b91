package com.velderel.pbook.activity.dictionary.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import app.image.ImageLoadUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean

/**
 * 单词练习的图片选项（看词选图），选后图片加绿框或红框。
 */
class ImageOptionsAdapter(
    private val context: Context,
    private val exercise: WordLearnBean,
    options: List<WordLearnBean.Answer>
) : AnswerOptionsAdapter(R.layout.item_word_image_option, options) {

    interface OnAnswerListener {
        fun onAnswer(isCorrect: Boolean)
    }

    fun setOnAnswerListener(listener: OnAnswerListener) {
        onAnswer = listener::onAnswer
    }

    public override fun convert(helper: BaseViewHolder, item: WordLearnBean.Answer) {
        val iv = helper.getView<ImageView>(R.id.iv_option)
        ImageLoadUtils.loadWithDefaults(context, iv, item.answerPic, 1)
        iv.contentDescription = item.answer
        iv.setBackgroundColor(bindAnswer(helper, item, Color.TRANSPARENT))
    }
}
