package com.velderel.pbook.activity.dictionary.type3.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean

import app.util.setGone
import app.util.setVisible

/**
 * 今日单词列表的一页：每格一个单词和释义；选择模式下点一个单词把它标成“认识”（再点取消），
 * 交给 setOnWordClickListener 的是单词的 word_id。
 */
class WordListAdapter(words: ArrayList<TodayLearnWordBean>, private val itemWidth: Int) :
    BaseQuickAdapter<TodayLearnWordBean, BaseViewHolder>(R.layout.item_lexicon_type3_word, words) {

    private var selectable = false
    private val checkedIds = HashSet<String>()
    private var listener: ((wordId: String) -> Unit)? = null

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setOnWordClickListener(l: (wordId: String) -> Unit) {
        listener = l
    }

    public override fun convert(helper: BaseViewHolder, item: TodayLearnWordBean) {
        helper.itemView.layoutParams.width = itemWidth
        val word = item.learnWord
        helper.getView<TextView>(R.id.tv_word).text = word?.word_key
        helper.getView<TextView>(R.id.tv_explanation).text = word?.word_explanation
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        if (selectable) {
            ivCheck.setVisible()
            ivCheck.setImageResource(if (checkedIds.contains(word?.word_id)) R.drawable.ic_checkbox_pressed else R.drawable.ic_checkbox_normal)
        } else {
            ivCheck.setGone()
        }
        helper.itemView.setOnClickListener {
            val wordId = word?.word_id
            if (!selectable || wordId == null) return@setOnClickListener
            if (!checkedIds.remove(wordId)) checkedIds.add(wordId)
            notifyItemChanged(helper.layoutPosition)
            listener?.invoke(wordId)
        }
    }
}
