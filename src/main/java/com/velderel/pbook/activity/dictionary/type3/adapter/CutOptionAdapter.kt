package com.velderel.pbook.activity.dictionary.type3.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.type3.LexiconType3Activity

import mg.OptionItem

/**
 * 切分题下方的切刀：被拖走（放在缝上或正在拖）的那把变暗，不能再拖。
 */
class CutOptionAdapter(
    private val activity: LexiconType3Activity,
    optionList: ArrayList<OptionItem>
) : BaseQuickAdapter<OptionItem, BaseViewHolder>(R.layout.item_cut_option, optionList) {

    public override fun convert(helper: BaseViewHolder, item: OptionItem) {
        val iv = helper.getView<ImageView>(R.id.iv)
        iv.setImageResource(R.drawable.icon_cut_true)
        iv.alpha = if (item.isSelected) 0.3f else 1f
    }

    fun isItemSelected(index: Int): Boolean {
        return data[index].isSelected
    }

    fun setItemSelected(index: Int, isSelected: Boolean) {
        if (index < 0 || index >= data.size) return
        data[index].isSelected = isSelected
        notifyItemChanged(index)
    }

    fun resetState() {
        data.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }
}
