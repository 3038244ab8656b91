package com.velderel.pbook.activity.dictionary.adapter

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import app.image.ImageLoadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean

/**
 * 单词练习的图片选项（看词选图）：一道题只能选一次，选后选中项加绿框（对）或红框（错），答错时也框出正确项。
 */
class ImageOptionsAdapter(
    private val context: Context,
    private val exercise: WordLearnBean,
    options: List<WordLearnBean.Answer>
) : BaseQuickAdapter<WordLearnBean.Answer, BaseViewHolder>(R.layout.item_word_image_option, ArrayList(options)) {

    interface OnAnswerListener {
        fun onAnswer(isCorrect: Boolean)
    }

    private var listener: OnAnswerListener? = null
    private var chosen = -1

    fun setOnAnswerListener(listener: OnAnswerListener) {
        this.listener = listener
    }

    public override fun convert(helper: BaseViewHolder, item: WordLearnBean.Answer) {
        val iv = helper.getView<ImageView>(R.id.iv_option)
        ImageLoadUtils.loadWithDefaults(context, iv, item.answerPic, 1)
        iv.contentDescription = item.answer
        val position = helper.layoutPosition
        iv.setBackgroundColor(
            when {
                chosen < 0 -> Color.TRANSPARENT
                item.isRight -> Color.parseColor("#8BD36B")
                position == chosen -> Color.parseColor("#F26D6D")
                else -> Color.TRANSPARENT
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
