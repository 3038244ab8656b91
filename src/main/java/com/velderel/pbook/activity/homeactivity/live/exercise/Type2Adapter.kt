/*
 * Shows exercise options as labelled text rows with vote bars, with an optional scaled layout.
 * Each bind measures the row width once into maxBarWidth and styles the row as selected or not.
 * When results are on, that styling is replaced by a bar and a percent label, with the bar green
 * for correct options (model_validity "1") and yellow for the rest. A tap selects the row, blocks
 * taps on every row, rebinds that row and sends the option's model_id; a failed reply reverts all
 * of this. updateLayoutScale switches between scaled and plain sizes, and updatePercentages fills
 * the shares and turns results on.
 */
package com.velderel.pbook.activity.homeactivity.live.exercise

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.AppUtils
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.SingleClickListener
import com.aliyun.aliinteraction.roompaas.message.model.QuestionModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.home.sesame.ModelInfo
import com.velderel.pbook.bean.home.sesame.PushOptionsRequestBean

/**
 * scale multiplies text sizes, margins and bar width only when layoutMode is 1; fontFace is
 * applied to each option's text.
 */
class Type2Adapter(
    private var scale: Float,
    private var layoutMode: Int,
    mData: ArrayList<ModelInfo>?,
    val fontFace: Typeface
) :
    BaseQuickAdapter<ModelInfo, BaseViewHolder>(R.layout.item_live_exercise_type2, mData) {
    /**
     * Turned on by updatePercentages and never turned off in this class.
     */
    private var showProgress = false
    private val optionLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H")
    /**
     * Shared across rows: cleared by any tap or by disableClick, and restored only after a failed
     * request.
     */
    private var clickEnabled = true
    /**
     * One value for all rows, written by whichever row last finished a layout pass. It stays 0
     * until the first pass, so bars bound before then have zero width until the next rebind.
     */
    private var maxBarWidth: Int = 0

    override fun convert(helper: BaseViewHolder?, info: ModelInfo?) {
        helper!!
        val mConstraintLayout = helper.getView<ConstraintLayout>(R.id.cl)
        val mProgressView = helper.getView<View>(R.id.v_progress)
        val mBgView = helper.getView<View>(R.id.v_bg)
        val mMarkTv = helper.getView<TextView>(R.id.tv_mark)
        val mLineView = helper.getView<View>(R.id.v_line)
        val mOptionsTv = helper.getView<TextView>(R.id.tv_options)
        val mProgressTv = helper.getView<TextView>(R.id.tv_progress)
        // The listener removes itself after its first call, so each bind records the row width
        // once, after the next layout.
        val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                maxBarWidth = helper.itemView.width
                helper.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        helper.itemView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        if (info == null) return
        // The label is chosen by position: position 0 is A and position 4 is E.
        mMarkTv.text = optionLabels[helper.layoutPosition]
        mOptionsTv.typeface = fontFace
        mOptionsTv.text = info.model_text
        if (info.isSelected) {
            // The bar is hidden in both selection states here; only the results branch below shows
            // it.
            mProgressView.visibility = View.GONE
            mMarkTv.setTextColor(mContext.resources.getColor(R.color.white))
            mOptionsTv.setTextColor(mContext.resources.getColor(R.color.white))
            mLineView.setBackgroundColor(mContext.resources.getColor(R.color.white))
            mBgView.setBackgroundResource(R.drawable.bg_btn_radius_32px_ffdb33)
        } else {
            mProgressView.visibility = View.GONE
            mMarkTv.setTextColor(mContext.resources.getColor(R.color.pub_color_784c27))
            mOptionsTv.setTextColor(mContext.resources.getColor(R.color.pub_color_784c27))
            mLineView.setBackgroundColor(mContext.resources.getColor(R.color.pub_color_784c27))
            mBgView.setBackgroundResource(R.drawable.bg_radius_32px_f4f6f8_2px_dedede)
        }
        // Results override the selection styling: a selected row goes back to the plain background
        // and brown text, and only the bar color marks correctness.
        if (showProgress) {
            mProgressView.visibility = View.VISIBLE
            mProgressTv.visibility = View.VISIBLE
            mBgView.setBackgroundResource(R.drawable.bg_radius_32px_f4f6f8_2px_dedede)
            mMarkTv.setTextColor(mContext.resources.getColor(R.color.pub_color_784c27))
            mOptionsTv.setTextColor(mContext.resources.getColor(R.color.pub_color_784c27))
            mLineView.setBackgroundColor(mContext.resources.getColor(R.color.pub_color_784c27))

            if ("1" == info.model_validity) {
                mProgressView.setBackgroundResource(R.drawable.bg_btn_radius_32px_74b965)
            } else {
                mProgressView.setBackgroundResource(R.drawable.bg_btn_radius_32px_ffdb33)
            }
            mProgressTv.text = ParseUtils.formatPercent(info.percentage)
        } else {
            mProgressView.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the percent label's space in the row, so the row
            // keeps the same layout when results appear.
            mProgressTv.visibility = View.INVISIBLE
        }
        mConstraintLayout.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // Checking and clearing the flag first means only the first tap on any row goes
                // through, until a failure restores it.
                if (!clickEnabled) return
                clickEnabled = false
                info.isSelected = true
                // Only this row is rebound, so the other rows keep their current look.
                notifyItemChanged(helper.layoutPosition)
                val requestBean = PushOptionsRequestBean()
                requestBean.model_id = info.model_id
                AppUtils.apiClient.request(requestBean) { s: String?, response: Response?, netErrorBean: NetErrorBean?, data: Any? ->
                    if (response == null || "00" != response.rlt_code) {
                        info.isSelected = false
                        clickEnabled = true
                        notifyItemChanged(helper.layoutPosition)
                    }
                    if (response != null) {
                        if ("00" == response.rlt_code) {

                        }
                    }
                }
            }
        })

        // Layout mode 1 scales text sizes, margins and the progress bar
        if (layoutMode == 1) {
            // With scale 0.8, the mark and option text become 12 sp and the percent text 8 sp.
            mMarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f * scale)
            mOptionsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f * scale)
            mProgressTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f * scale)

            // Each margin is a dimension resource in pixels times scale, truncated to int; a 40 px
            // dimension at scale 0.8 gives 32 px.
            var layoutParams = mMarkTv.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                (DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_20
                ) * scale).toInt()
            )
            mMarkTv.setLayoutParams(layoutParams)
            layoutParams = mLineView.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                (DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_9
                ) * scale).toInt()
            )
            mLineView.setLayoutParams(layoutParams)
            layoutParams = mOptionsTv.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                (DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_11
                ) * scale).toInt()
            )
            mOptionsTv.setLayoutParams(layoutParams)
            layoutParams = mProgressTv.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                (DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_16
                ) * scale).toInt()
            )
            (layoutParams as LinearLayout.LayoutParams).setMarginEnd(
                (DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_17
                ) * scale).toInt()
            )
            mProgressTv.setLayoutParams(layoutParams)
            // The bar width is the measured row width times the share times scale; 500 px, 0.4 and
            // 0.8 give 160 px.
            layoutParams = mProgressView.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).width =
                (maxBarWidth * info.percentage * scale).toInt()
            mProgressView.setLayoutParams(layoutParams)
        } else {
            // Every size and margin is set again in plain mode, because recycled row views keep
            // whatever values the scaled mode last set.
            mMarkTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            mOptionsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            mProgressTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

            var layoutParams = mMarkTv.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_20
                )
            )
            mMarkTv.setLayoutParams(layoutParams)
            layoutParams = mLineView.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_9
                )
            )
            mLineView.setLayoutParams(layoutParams)
            layoutParams = mOptionsTv.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_11
                )
            )
            mOptionsTv.setLayoutParams(layoutParams)
            layoutParams = mProgressTv.layoutParams
            (layoutParams as LinearLayout.LayoutParams).setMarginStart(
                DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_16
                )
            )
            (layoutParams as LinearLayout.LayoutParams).setMarginEnd(
                DensityUtil.dimenToPx(
                    mContext,
                    R.dimen.dp_17
                )
            )
            mProgressTv.setLayoutParams(layoutParams)
            // Unscaled bar: a 500 px row width at a share of 0.4 gives 200 px.
            layoutParams = mProgressView.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).width =
                (maxBarWidth * info.percentage).toInt()
            mProgressView.setLayoutParams(layoutParams)
        }
    }

    /**
     * Stores the mode and scale, then rebinds every row so that text sizes, margins and bar widths
     * are recomputed.
     */
    fun updateLayoutScale(layout: Int, scale: Float) {
        layoutMode = layout
        this.scale = scale
        notifyDataSetChanged()
    }

    /**
     * Update live interaction percentage data
     */
    fun updatePercentages(content: QuestionModel.CustomerMessageContent?) {
        val answers: ArrayList<QuestionModel.CustomerMessageContent.Answer>? = content?.answer
        if (answers == null) return
        // 1. Accumulate the number of people participating in the interaction
        var totalCount = 0
        for (item in answers) {
            totalCount += ParseUtils.parseInt(item.count)
        }
        // 2. Calculate the percentage
        var Percent = 0.0
        // Answers map to items by index, so answer i must belong to item i, and mData needs at
        // least answers.size items.
        for (i in answers.indices) {
            // When every count is zero, totalCount is 0 and every share is 0.
            val value = if (totalCount == 0) 0.0 else ParseUtils.parseDouble(answers[i].count) / totalCount
            val j = ParseUtils.roundValue(value)
            if (i == answers.size - 1) {
                // The last share absorbs the rounding: earlier rounded shares of 0.33 and 0.33
                // leave it 0.34, so the total is 1.
                mData[i].percentage = if (totalCount == 0) 0.0 else 1 - Percent
            } else {
                mData[i].percentage = j
                Percent += j
            }
        }
        // 3. Update the view layer
        showProgress = true
        // A full rebind applies the new shares and the result styling to every row.
        notifyDataSetChanged()
    }

    /**
     * Clears the shared flag without a refresh; rows keep their current look and simply ignore
     * taps.
     */
    fun disableClick() {
        clickEnabled = false
    }
}
