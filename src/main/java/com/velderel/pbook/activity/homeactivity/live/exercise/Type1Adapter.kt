/*
 * Shows exercise options as square picture tiles with letter marks and, once results arrive, vote
 * bars. A tap marks the tile selected, turns off taps for every tile and refreshes the whole list
 * so the unselected tiles get a mask. It then sends the option's model_id, and a failed reply
 * undoes the selection and turns taps back on. updatePercentages fills each item's percentage from
 * answer counts and switches on the result view. In that view, correct options (model_validity
 * "1") get green styling and the others are masked. itemSize sets both the tile side and the width
 * of a full bar.
 */
package com.velderel.pbook.activity.homeactivity.live.exercise

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.AppUtils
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
import com.velderel.pbook.customer.RoundImageView

/**
 * itemSize is the side length in pixels of each picture tile and also the width a bar reaches at a
 * share of 1.
 */
class Type1Adapter(itemSize: Int) :
    BaseQuickAdapter<ModelInfo, BaseViewHolder>(R.layout.item_live_exercise_type1) {
    /**
     * Set only by updatePercentages; once true, every bind shows the bar and the correct/incorrect
     * styling.
     */
    private var showProgress = false
    private var itemSize = itemSize
    private val optionLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H")
    /**
     * Shared by all tiles: false after any tap or disableClick, and true again only after a failed
     * request.
     */
    private var clickEnabled = true

    override fun convert(helper: BaseViewHolder?, item: ModelInfo?) {
        helper!!
        val mProgressRl = helper.getView<RelativeLayout>(R.id.ll_progress)
        val mProgressView = helper.getView<View>(R.id.v_progress)
        val mProgressTv = helper.getView<TextView>(R.id.tv_progress)
        val mQuestionsIv = helper.getView<RoundImageView>(R.id.iv_home)
        val mSelectIv = helper.getView<ImageView>(R.id.iv_select)
        val mMarkIv = helper.getView<ImageView>(R.id.iv_mark)
        val mMarkTv = helper.getView<TextView>(R.id.tv_mark)
        val maskView = helper.getView<View>(R.id.v_mask)
        // The tile is resized before the null check, so even a row without data keeps the square
        // size.
        val layoutParams = mQuestionsIv.layoutParams
        layoutParams.height = itemSize
        layoutParams.width = itemSize
        mQuestionsIv.layoutParams = layoutParams
        if (item == null) return
        AppUtils.loadImage(mContext, mQuestionsIv, item.model_picUrl, -1)
        // The letter comes from the row position, so position 0 shows A and position 2 shows C.
        mMarkTv.text = optionLabels[helper.layoutPosition]
        if (item.isSelected) {
            maskView.visibility = View.GONE
            mSelectIv.visibility = View.VISIBLE
            mSelectIv.setImageResource(R.drawable.icon_user_select)
            mQuestionsIv.setBorderColor(Color.parseColor("#FFDB33"))
            mMarkIv.setImageResource(R.drawable.bg_user_options_mark)
            mMarkTv.setTextColor(mContext.resources.getColor(R.color.white))
        } else {
            // An unselected tile is masked whenever taps are off, which is how the other options
            // look once one has been picked.
            if (clickEnabled) {
                maskView.visibility = View.GONE
            } else {
                maskView.visibility = View.VISIBLE
            }
            mSelectIv.visibility = View.GONE
            mQuestionsIv.setBorderColor(mContext.resources.getColor(R.color.white))
            mMarkIv.setImageResource(R.drawable.bg_default_options_mark)
            mMarkTv.setTextColor(mContext.resources.getColor(R.color.pub_color_1b1b1b))
        }
        // This branch runs after the selection styling and overrides it: a correct option gets the
        // green look even if it was not picked, and a wrong one is masked even if it was.
        if (showProgress) {
            mProgressRl.visibility = View.VISIBLE
            val progressParams = mProgressView.layoutParams as RelativeLayout.LayoutParams
            // The bar width scales the tile side by the share; with itemSize 300 and percentage
            // 0.25 the bar is 75 px wide.
            progressParams.width = (itemSize * item.percentage).toInt()
            mProgressView.setLayoutParams(progressParams)
            mProgressTv.text = ParseUtils.formatPercent(item.percentage)
            if ("1" == item.model_validity) {
                maskView.visibility = View.GONE
                mSelectIv.visibility = View.VISIBLE
                mSelectIv.setImageResource(R.drawable.icon_correct_select)
                mQuestionsIv.setBorderColor(Color.parseColor("#74B965"))
                mMarkIv.setImageResource(R.drawable.bg_correct_options_mark)
                mMarkTv.setTextColor(mContext.resources.getColor(R.color.white))
                mProgressView.setBackgroundResource(R.drawable.bg_radius_5px_74b965_2px_ffffff)
            } else {
                maskView.visibility = View.VISIBLE
                mProgressView.setBackgroundResource(R.drawable.bg_radius_5px_ffdb33_2px_ffffff)
            }
        } else {
            mProgressRl.visibility = View.GONE
        }
        mQuestionsIv.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // The flag is checked and cleared first, so further taps on any tile are ignored
                // while this request is pending.
                if (!clickEnabled) return
                clickEnabled = false
                item.isSelected = true
                // A full refresh rather than one row, so every other tile rebinds and shows its
                // mask.
                notifyDataSetChanged()
                val requestBean = PushOptionsRequestBean()
                requestBean.model_id = item.model_id
                // The request goes out after the local update, so the tile already looks selected
                // while the reply is pending.
                AppUtils.apiClient.request(requestBean) { s: String?, response: Response?, netErrorBean: NetErrorBean?, data: Any? ->
                    if (response != null) {
                        if ("00" == response.rlt_code) {
                        }
                    }
                    if (response == null || "00" != response.rlt_code) {
                        // The revert is posted to the tile view so that the data change and the
                        // refresh run on the UI thread.
                        mQuestionsIv.post {
                            item.isSelected = false
                            clickEnabled = true
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        })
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
        // Answers are matched to items by index, so answer i must describe item i, and mData must
        // hold at least as many items as there are answers.
        for (i in answers.indices) {
            val value = if (totalCount == 0) 0.0 else ParseUtils.parseDouble(answers[i].count) / totalCount
            val j = ParseUtils.roundValue(value)
            if (i == answers.size - 1) {
                // The last share is 1 minus the earlier rounded shares, so the total is exactly 1;
                // earlier shares of 0.33 and 0.33 leave 0.34. With no votes it is 0, like the
                // rest.
                mData[i].percentage = if (totalCount == 0) 0.0 else 1 - Percent
            } else {
                mData[i].percentage = j
                Percent += j
            }
        }
        // 3. Update the view layer
        showProgress = true
        notifyDataSetChanged()
    }

    /**
     * Changes the tile side and bar width, then rebinds every row so they take the new size.
     */
    fun setItemSize(size: Int) {
        itemSize = size
        notifyDataSetChanged()
    }

    /**
     * Only clears the flag; tiles show the mask on their next bind, since no refresh is triggered
     * here.
     */
    fun disableClick() {
        clickEnabled = false
    }
}
