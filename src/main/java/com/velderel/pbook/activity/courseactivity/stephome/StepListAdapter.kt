/*
 * Displays a course's steps as a RecyclerView list in which rows flagged isHeader show a title
 * plus a nested navigation list, and all other rows show a step card. setDataList copies the given
 * steps into the adapter's own list and rebinds everything, and getItemViewType reads that same
 * list to choose the header or card layout. Selection is held both in each Stepinfo's isChoose
 * flag and in selectedPosition. A card tap clears the old card, marks the new one, rebinds both,
 * then reports to the listener and to StepHelper. setOnItemClickListener has to be called before
 * the first tap.
 */
package com.velderel.pbook.activity.courseactivity.stephome

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velderel.pbook.R
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.databinding.ItemStepListBinding
import com.velderel.pbook.databinding.LayoutStepListHeaderBinding

import helper.StepHelper

import app.util.DensityUtil
import app.util.SingleClickListener
import app.util.setInvisible
import app.util.setVisible

class StepListAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * 导航头
         */
        const val VIEW_TYPE_HEADER = 0

        /**
         * 步骤内容
         */
        const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Holds the tap callback; because it is lateinit, reading it before setOnItemClickListener has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: (position: Int) -> Unit
    private val inflater = LayoutInflater.from(activity)
    private val dataList = ArrayList<Stepinfo>()
    private val stepHelper = StepHelper(activity)
    /**
     * One navigation adapter is shared by every header row, so each header bind replaces its data
     * with that header's stepListData.
     */
    private val navigationAdapter = StepNavigationAdapter()
    /**
     * Adapter position of the chosen card, or -1 when none is chosen; the click handler only
     * clears a previous card when this is not -1.
     */
    var selectedPosition: Int = -1

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * are not seen until setDataList is called again.
     */
    fun setDataList(dataList: ArrayList<Stepinfo>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * The layout is chosen per row from the isHeader flag, so header rows can sit at any position
     * in the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position].isHeader) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val step = dataList[position]
        if (holder is StepHeaderViewHolder) {
            holder.titleView.text = step.period_name
            // A fresh LinearLayoutManager is attached on each bind, and the shared adapter is
            // pointed at this header's step list.
            holder.navigationView.layoutManager = LinearLayoutManager(activity)
            holder.navigationView.adapter = navigationAdapter
            navigationAdapter.setNewData(step.stepListData)
        } else if (holder is StepViewHolder) {
            stepHelper.loadStepIcon(step, holder.typeIcon)
            holder.nameView.text = step.showStepName
            // Both branches set every size, margin, background and text size, so a recycled holder
            // never keeps the look of the card it showed before; a chosen card is enlarged, with a
            // 198x250 dp frame against 139x183 dp.
            if (step.isChoose) {
                holder.frameBg.layoutParams.apply {
                    width = DensityUtil.dpToPx(activity, 198F)
                    height = DensityUtil.dpToPx(activity, 250F)
                }
                holder.bgView.layoutParams.apply {
                    width = DensityUtil.dpToPx(activity, 170F)
                    height = DensityUtil.dpToPx(activity, 222F)
                }
                (holder.typeIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = DensityUtil.dpToPx(activity, 142F)
                    height = DensityUtil.dpToPx(activity, 137F)
                    topMargin = DensityUtil.dpToPx(activity, 13F)
                }
                (holder.nameView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = DensityUtil.dpToPx(activity, 19F)
                }
                holder.frameBg.setBackgroundResource(R.drawable.bg_step_selected)
                holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                holder.bgView.setBackgroundResource(R.drawable.bg_radius_50dp_fff_4dp_80ffffff)
                holder.completeIcon.setInvisible()
            } else {
                holder.frameBg.layoutParams.apply {
                    width = DensityUtil.dpToPx(activity, 139F)
                    height = DensityUtil.dpToPx(activity, 183F)
                }
                holder.bgView.layoutParams.apply {
                    width = DensityUtil.dpToPx(activity, 139F)
                    height = DensityUtil.dpToPx(activity, 183F)
                }
                (holder.typeIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = DensityUtil.dpToPx(activity, 120F)
                    height = DensityUtil.dpToPx(activity, 117F)
                    topMargin = DensityUtil.dpToPx(activity, 9F)
                }
                (holder.nameView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = DensityUtil.dpToPx(activity, 15F)
                }
                holder.frameBg.background = null
                holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                holder.bgView.setBackgroundResource(R.drawable.bg_btn_radius_100px_ffffff)
                // The complete mark shows only on unchosen cards whose istry() is false and whose
                // step_status is "1"; chosen cards always hide it.
                if (!step.istry() && step.step_status == "1") {
                    holder.completeIcon.setVisible()
                } else {
                    holder.completeIcon.setInvisible()
                }
            }

            // The last row hides its next arrow, so with 5 rows only position 4 has none.
            if (position == dataList.size - 1) {
                holder.nextIcon.setInvisible()
            } else {
                holder.nextIcon.setVisible()
            }

            // layoutPosition is read when the tap happens rather than using the position captured
            // at bind time, which may no longer match the row.
            holder.rootLayout.setOnClickListener(object : SingleClickListener() {

                override fun onSingleClick() {
                    if (selectedPosition != -1) {
                        dataList[selectedPosition].isChoose = false
                        notifyItemChanged(selectedPosition)
                    }
                    step.isChoose = true
                    notifyItemChanged(holder.layoutPosition)
                    selectedPosition = holder.layoutPosition
                    // The listener receives the adapter position minus one, so a card at position
                    // 3 is reported as 2.
                    listener.invoke(holder.layoutPosition - 1)
                    stepHelper.onStepSelected(step)
                }
            })
        }
    }

    /**
     * Header rows inflate LayoutStepListHeaderBinding; any other view type falls back to the card
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_HEADER) {
            holder = StepHeaderViewHolder(LayoutStepListHeaderBinding.inflate(inflater, parent, false))
        } else {
            holder = StepViewHolder(ItemStepListBinding.inflate(inflater, parent, false))
        }

        return holder
    }

    override fun getItemCount(): Int = dataList.size

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        this.listener = listener
    }

    class StepViewHolder(binding: ItemStepListBinding) : RecyclerView.ViewHolder(binding.root) {

        val typeIcon = binding.ivStepType
        val completeIcon = binding.ivComplete
        val nextIcon = binding.ivNext
        val nameView = binding.tvStepName
        val bgView = binding.vBg
        val rootLayout = binding.clRoot
        val frameBg = binding.flBg
    }

    class StepHeaderViewHolder(binding: LayoutStepListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        val titleView = binding.tvStepName
        val navigationView = binding.rvNavigation
    }
}
