package com.velderel.pbook.activity.dictionary.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean

/**
 * 今日单词列表：每行一个单词（单词用英文字体）和它的词性、释义。
 */
class TodayWordAdapter(private val fontFace: Typeface) :
    BaseQuickAdapter<TodayLearnWordBean, BaseViewHolder>(R.layout.item_today_word) {

    public override fun convert(helper: BaseViewHolder, item: TodayLearnWordBean) {
        val word = item.learnWord
        val tvWord = helper.getView<TextView>(R.id.tv_word)
        tvWord.typeface = fontFace
        tvWord.text = word?.word_key
        val partOfSpeech = word?.word_parts_of_speech
        helper.getView<TextView>(R.id.tv_explanation).text =
            if (partOfSpeech.isNullOrEmpty()) word?.word_explanation else partOfSpeech + " " + word?.word_explanation
    }
}
