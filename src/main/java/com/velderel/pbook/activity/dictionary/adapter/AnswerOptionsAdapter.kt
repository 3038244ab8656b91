package com.velderel.pbook.activity.dictionary.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.activity.dictionary.bean.WordLearnBean

/**
 * 单词练习的选项（文字、图片共用）：一道题只能选一次，选后正确项标绿，选错的那项标红。
 */
abstract class AnswerOptionsAdapter(layoutResId: Int, options: List<WordLearnBean.Answer>) :
    BaseQuickAdapter<WordLearnBean.Answer, BaseViewHolder>(layoutResId, ArrayList(options)) {

    protected var onAnswer: ((Boolean) -> Unit)? = null
    private var chosen = -1

    /** 这一项现在的底色：没选过时是 normal。点一项即作答。 */
    protected fun bindAnswer(helper: BaseViewHolder, item: WordLearnBean.Answer, normal: Int): Int {
        helper.itemView.setOnClickListener {
            if (chosen >= 0) return@setOnClickListener
            chosen = helper.layoutPosition
            notifyDataSetChanged()
            onAnswer?.invoke(item.isRight)
        }
        return when {
            chosen < 0 -> normal
            item.isRight -> Color.parseColor("#8BD36B")
            helper.layoutPosition == chosen -> Color.parseColor("#F26D6D")
            else -> normal
        }
    }
}
