/*
 * Shows one row of word pieces for a cutting exercise. Each piece is drawn as plain text, as a
 * blank placeholder, or as a cut-mark slot with a true or false icon. The activity calls
 * startCutMode to set the shared isCutMode flag and rebind the cuttable, uncut marks, which then
 * shake. When a shake ends, its callback clears that adapter-wide flag and rebinds its own row.
 * After that, the row shows the normal look driven by the selected and cut states.
 */
package com.velderel.pbook.activity.dictionary.type3.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.androidanimations.library.YoYo
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.type3.LexiconType3Activity

import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

import com.daimajia.androidanimations.library.attention.ShakeAnimator

import mg.CutItem

class CutAdapter(
    private val activity: LexiconType3Activity,
    private val answerList: ArrayList<CutItem>,
    val cutCount: Int
) : BaseQuickAdapter<CutItem, BaseViewHolder>(
    R.layout.item_cut_word,
    answerList
) {

    private var isCutMode = false

    private var textSize = 0f

    public override fun convert(helper: BaseViewHolder, item: CutItem) {
        val tv = helper.getView<TextView>(R.id.tv)
        val iv = helper.getView<ImageView>(R.id.iv)
        // Rows are recycled and a type "2" row widens these margins to 6, so every bind first
        // resets them to 0. cutLayoutParams below is this same object.
        val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0
        // A textSize of 0 means setTextSize was never called, so the size from the layout is kept.
        if (this.textSize > 0) {
            tv.textSize = this.textSize
        }
        tv.typeface = activity.getWordTypeface()
        val type = item.getType()
        // type "2": cut mark shown as an icon; type "3": blank placeholder; others: plain text
        if (type == "2") {
            val cutLayoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
            cutLayoutParams.marginStart = 6
            cutLayoutParams.marginEnd = 6
            tv.setGone()
            // In cut mode a cut mark always shows the true icon. An uncut mark shows the false
            // icon only if it can be cut, and it shakes. Otherwise its slot is hidden but still
            // takes up space.
            if (isCutMode) {
                if (item.isCut()) {
                    iv.setVisible()
                    iv.setImageResource(R.drawable.icon_cut_true)
                } else {
                    iv.setImageResource(R.drawable.icon_cut_false)
                    if (item.canCut()) {
                        iv.setVisible()
                        YoYo.with(ShakeAnimator())
                            .duration(cutCount * 200L + 500L)
                            .onEnd {
                                // This clears the flag for the whole adapter, not just this row.
                                // Rebinding the row then takes the non-cut-mode branch, so the
                                // false icon stays visible only if the item is selected.
                                isCutMode = false
                                notifyItemChanged(helper.layoutPosition)
                            }
                            .playOn(iv)
                    } else {
                        iv.setInvisible()
                    }
                }
            } else if (item.isCut()) {
                iv.setVisible()
                iv.setImageResource(R.drawable.icon_cut_true)
            } else {
                iv.setImageResource(R.drawable.icon_cut_false)
                if (item.isSelected()) {
                    iv.setVisible()
                } else {
                    iv.setInvisible()
                }
            }
        } else if (type == "3") {
            iv.setInvisible()
            tv.setVisible()
            // Five spaces keep a visible gap the width of a short word, instead of collapsing to
            // an empty view.
            tv.text = "     "
        } else {
            iv.setInvisible()
            tv.setVisible()
            tv.text = item.getText()
        }
    }

    /**
     * 清除所有选中状态
     */
    fun clearSelection() {
        // Only cut marks that are currently selected are changed and rebound, so the other rows
        // are not redrawn.
        data.forEachIndexed { index, baseDao ->
            if (baseDao.getType() == "2" && baseDao.isSelected()) {
                baseDao.setSelected(false)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * This leaves cut mode and clears the cut and selected flags on every item, including text
     * pieces, then rebinds the whole list.
     */
    fun resetState() {
        isCutMode = false
        data.forEach {
            it.setCut(false)
            it.setSelected(false)
        }
        notifyDataSetChanged()
    }

    /**
     * Only cuttable, uncut marks are rebound, so only they pick up the shake. Other rows keep
     * their old look until they are bound again.
     */
    fun startCutMode() {
        isCutMode = true
        data.forEachIndexed { index, baseDao ->
            if (baseDao.getType() == "2" && baseDao.canCut() && !baseDao.isCut()) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The isSelected argument is stored as the cut flag, and order is stored as the option index.
     * index must be a valid position or data[index] throws.
     */
    fun updateItemState(index: Int, order: Int, isSelected: Boolean) {
        data[index].apply {
            setCut(isSelected)
            setOptionIndex(order)
        }
        notifyItemChanged(index)
    }

    fun setItemSelected(index: Int, isSelected: Boolean) {
        data[index].setSelected(isSelected)
        notifyItemChanged(index)
    }

    fun isItemCut(index: Int): Boolean {
        return data[index].isCut()
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        notifyDataSetChanged()
    }

}
