/*
 * Binds each competition exam record into a list row and wires up its three buttons. convert gives
 * each row one of three looks. A finished exam (result_status "1") shows its score and enables
 * every button. An upcoming exam (isBeGoingTo) enables the first button, and enables the other two
 * only when isTrial is set. Anything else is locked, with every button disabled. The first button
 * either opens the answer review for a finished exam or passes the competition and exam ids to the
 * callback set through setOnItemButtonClickListener, which must be registered before such a tap.
 * The other two buttons open the video explanation and the homework images.
 */
package com.velderel.pbook.activity.homeactivity.mstest.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsHomeworkActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestAnswerDetailActivity
import com.velderel.pbook.bean.mscontest.MyCompetitionListInfo
import app.util.SingleClickListener
import app.util.dimenToPx
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

class MsDetailAdapter(private val context: Activity) :
    BaseQuickAdapter<MyCompetitionListInfo, BaseViewHolder>(R.layout.item_ms_detail, null) {

    /**
     * Receives competition_id, then examination_id, when the first button is tapped on an
     * unfinished exam. It is lateinit, so such a tap before setOnItemButtonClickListener is called
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String, String) -> Unit
    /**
     * Read only while a row is bound, so rows already on screen keep their old button state until
     * the caller refreshes the list after changing it.
     */
    var isTrial = false
    var id: String? = ""
    /**
     * Rows are recycled, so each branch sets the visibility, enabled state, background and text
     * colour of every view it touches. Otherwise a locked row could inherit a finished row's look.
     */
    override fun convert(holder: BaseViewHolder?, item: MyCompetitionListInfo?) {
        val name = holder!!.getView<TextView>(R.id.tv_name)
        val score = holder.getView<TextView>(R.id.tv_score)
        val lock = holder.getView<ImageView>(R.id.iv_lock)
        val more = holder.getView<TextView>(R.id.tv_one)
        val more1 = holder.getView<TextView>(R.id.tv_two)
        val more2 = holder.getView<TextView>(R.id.tv_three)
        val button1 = holder.getView<TextView>(R.id.button_one)
        val button2 = holder.getView<TextView>(R.id.button_two)
        val button3 = holder.getView<TextView>(R.id.button_three)
        val llSelectedAnswer = holder.getView<ConstraintLayout>(R.id.cl_base)
        item?.run {
            name.text = item.examination_name
            // Finished exam: the score goes through handleText. For example, result_points "87"
            // gives "得分87" with "87" enlarged and bold.
            if (item.result_status == "1") {
                lock.setGone()
                score.setVisible()
                button1.text = "查看错题"
                button1.isEnabled = true
                button2.isEnabled = true
                button3.isEnabled = true
                score.text = handleText("得分${item.result_points}", item.result_points)
                llSelectedAnswer.setBackgroundResource(R.drawable.bg_btn_radius_12dp_fdd448)
                button1.setBackgroundResource(R.drawable.bg_btn_radius_25dp_fdf104)
                button2.setBackgroundResource(R.drawable.bg_btn_radius_25dp_fdf104)
                button3.setBackgroundResource(R.drawable.bg_btn_radius_25dp_fdf104)
                button1.setTextColor(context.resources.getColor(R.color.c33, null))
                button2.setTextColor(context.resources.getColor(R.color.c33, null))
                button3.setTextColor(context.resources.getColor(R.color.c33, null))
            } else {
                // Open but not yet finished: answering is allowed, while the video and homework
                // buttons stay disabled unless isTrial is true.
                if (item.isBeGoingTo) {
                    lock.setGone()
                    score.text = ""
                    score.setVisible()
                    button1.isEnabled = true
                    llSelectedAnswer.setBackgroundResource(R.drawable.bg_btn_radius_12dp_fdd448)
                    button1.setBackgroundResource(R.drawable.bg_btn_radius_25dp_fdf104)
                    button1.setTextColor(context.resources.getColor(R.color.c33, null))

                    if (isTrial) {
                        button2.isEnabled = true
                        button3.isEnabled = true
                        button2.setBackgroundResource(R.drawable.bg_btn_radius_25dp_fdf104)
                        button2.setTextColor(context.resources.getColor(R.color.c33, null))
                        button3.setBackgroundResource(R.drawable.bg_btn_radius_25dp_fdf104)
                        button3.setTextColor(context.resources.getColor(R.color.c33, null))
                    } else {
                        button2.isEnabled = false
                        button3.isEnabled = false
                        button2.setBackgroundResource(R.drawable.bg_btn_radius_25dp_f7f8f8)
                        button2.setTextColor(context.resources.getColor(R.color.ca6, null))
                        button3.setBackgroundResource(R.drawable.bg_btn_radius_25dp_f7f8f8)
                        button3.setTextColor(context.resources.getColor(R.color.ca6, null))
                    }

                } else {
                    lock.setVisible()
                    score.text = ""
                    score.setInvisible()
                    button1.isEnabled = false
                    llSelectedAnswer.setBackgroundResource(R.drawable.bg_btn_radius_12dp_e6eafc)
                    button1.setBackgroundResource(R.drawable.bg_btn_radius_25dp_f7f8f8)
                    button1.setTextColor(context.resources.getColor(R.color.ca6, null))

                    button2.isEnabled = false
                    button3.isEnabled = false
                    button2.setBackgroundResource(R.drawable.bg_btn_radius_25dp_f7f8f8)
                    button2.setTextColor(context.resources.getColor(R.color.ca6, null))
                    button3.setBackgroundResource(R.drawable.bg_btn_radius_25dp_f7f8f8)
                    button3.setTextColor(context.resources.getColor(R.color.ca6, null))
                }
                // Both unfinished cases share this label; the finished branch sets its own label
                // above.
                button1.text = "去答题"
            }
            button1.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    // The status is checked again at tap time against the item captured in this
                    // bind, so the action matches what the row currently shows.
                    if (item.result_status == "1") {
                        context.startActivity(
                            Intent(context, MsTestAnswerDetailActivity::class.java).apply {
                                putExtra("examinationId", item.examination_id)
                                putExtra("isShowAnswer", true)
                            }
                        )
                    } else {
                        listener.invoke(item.competition_id, item.examination_id)
                    }
                }

            })
            // Attached whatever the row's state. A disabled view does not perform clicks, so a
            // locked row cannot open the video.
            button2.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    context.startActivity(Intent(context, SimplePlayActivity::class.java).apply {
                        putExtra("title", "视频讲解")
                        putExtra("videosrc", item.examination_video_url)
                    })
                }

            })
            button3.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    MsHomeworkActivity.toImageView(context, item.examination_homework)
                }

            })
        }
    }

    /**
     * Enlarges to 18sp and bolds the characters starting at index 2 for the length of s, so text
     * must be a two-character prefix followed by s. An empty s is shown as "0": "得分" plus "0"
     * gives "得分0", with the span covering index 2 to 3. It is a property initialised at
     * construction, so it exists before any convert call uses it.
     */
    private val handleText = { text: String, s: String? ->
        val result = if (TextUtils.isEmpty(s)) "0" else s!!
        val spannableString = SpannableString(if (s?.isEmpty() == true) text + result else text)

        spannableString.setSpan(
            AbsoluteSizeSpan(context.dimenToPx(R.dimen.sp_18)),
            2,
            result.length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            2,
            result.length + 2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString
    }

    /**
     * 设置view点击事件
     */
    fun setOnItemButtonClickListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }
}
