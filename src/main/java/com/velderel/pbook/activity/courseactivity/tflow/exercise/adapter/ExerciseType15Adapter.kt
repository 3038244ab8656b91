/*
 * Shows each answer picture in a square grid cell and lets the user pick the answers one at a
 * time, in any order. A tap is accepted only while interactive is true and the answer is not yet
 * picked. An accepted tap stamps the answer with its pick order, appends it to selectedAnswers,
 * redraws that row and tells the listener whether every answer is now picked. matchesSelected
 * checks that pick order against a given sequence, and reset clears it for another try. Call
 * setItemSize before rows bind and setOnAnswerListener before the first accepted tap, because the
 * lateinit listener throws if it is read unset.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.SingleClickListener
import app.util.loadImageWithOptions
import app.util.setInvisible
import app.util.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo.AnswerBean

class ExerciseType15Adapter(
    private val context: Context?,
    answerBeans: List<AnswerBean>,
    private val widthScale: Float,
    private val heightScale: Float
) : BaseQuickAdapter<AnswerBean, BaseViewHolder>(R.layout.item_tf_type15, answerBeans) {

    /**
     * Used for both width and height, so each cell is square; for example, setItemSize(120) gives
     * 120 by 120. It stays 0 until set.
     */
    private var itemSize: Int = 0
    var interactive: Boolean = false
    private lateinit var onAnswerListener: (Boolean) -> Unit
    /**
     * This is the order number the next pick receives: the first pick gets 0 and the second gets
     * 1. Only reset sets it back to 0.
     */
    private var answeredCount: Int = 0

    /**
     * Holds the picked answers in tap order, which matchesSelected compares against.
     */
    private val selectedAnswers: ArrayList<AnswerBean> = ArrayList()

    /**
     * Indexed by selectIndex, so the first pick shows options1 and the fourth shows options4.
     */
    private val optionIcons: Array<Int> = arrayOf(
        R.drawable.icon_tf_type15_options1,
        R.drawable.icon_tf_type15_options2,
        R.drawable.icon_tf_type15_options3,
        R.drawable.icon_tf_type15_options4,
        R.drawable.icon_tf_type15_options5,
        R.drawable.icon_tf_type15_options6
    )

    public override fun convert(holder: BaseViewHolder?, item: AnswerBean?) {
        val iv = holder!!.getView<ImageView>(R.id.iv)
        val ivMc = holder.getView<ImageView>(R.id.iv_mc)
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)

        val clParams = clRoot.getLayoutParams()
        clParams.width = itemSize
        clParams.height = itemSize
        clRoot.setLayoutParams(clParams)

        val ivParams = iv.getLayoutParams() as ConstraintLayout.LayoutParams
        // Margins scale with the screen; widthScale 2 gives 10 on each side, and heightScale 1.5
        // gives 3 on top and 9 below.
        ivParams.marginStart = (5f * widthScale).toInt()
        ivParams.marginEnd = (5f * widthScale).toInt()
        ivParams.topMargin = (2f * heightScale).toInt()
        ivParams.bottomMargin = (6f * heightScale).toInt()
        iv.setLayoutParams(ivParams)

        if (item != null) {
            loadImageWithOptions(iv, context, item.pic, -1)
            if (item.isSelected) {
                // item.selectIndex must be in 0..5, the six icons, or this throws.
                ivMc.setImageResource(optionIcons[item.selectIndex])
                ivMc.setVisible()
            } else {
                // Invisible rather than gone, so the cell keeps the same layout whether or not it
                // is picked.
                ivMc.setInvisible()
            }
            clRoot.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    // Clicks do nothing unless interactive is set and item.isSelected is false.
                    if (interactive && !item.isSelected) {
                        item.isSelected = true
                        // the answer records the order in which it was picked
                        item.selectIndex = answeredCount
                        answeredCount++
                        selectedAnswers.add(item)
                        // Rebinding the row reruns the item.isSelected branch that shows the icon.
                        notifyItemChanged(holder.getLayoutPosition())
                        // Runs after every accepted click, passing whether every item now reports
                        // isSelected.
                        onAnswerListener.invoke(allAnswered())
                    }
                }
            })
        }
    }

    /**
     * Returns false at the first unpicked answer. An empty list gives true.
     */
    fun allAnswered(): Boolean {
        for (answer in getData()) {
            if (!answer.isSelected) return false
        }
        return true
    }

    /**
     * Compares by audio and by position, so the same answers in a different order give false. Two
     * empty lists give true.
     */
    fun matchesSelected(handleList: ArrayList<AnswerBean>): Boolean {
        if (selectedAnswers.size != handleList.size) return false
        for (index in handleList.indices) {
            if (handleList[index].audio != selectedAnswers[index].audio) {
                return false
            }
        }
        return true
    }

    /**
     * Brings every answer back to unpicked, using -1 as the no-order mark, and starts the count
     * again at 0. notifyDataSetChanged rebinds every row so the icons are hidden. interactive is
     * left as it is.
     */
    fun reset() {
        answeredCount = 0
        selectedAnswers.clear()
        for (answer in getData()) {
            answer.selectIndex = -1
            answer.isSelected = false
        }
        notifyDataSetChanged()
    }

    fun setItemSize(size: Int) {
        itemSize = size
    }

    fun setOnAnswerListener(listener: (Boolean) -> Unit) {
        onAnswerListener = listener
    }
}
