/*
 * Binds each training-ground record to a card in a grid list and decides what happens when the
 * card is tapped. Each card shows a name, a description, a background image and a rounded
 * background colour, and has a status area. The status area depends on two flags, publish_status
 * and order_status: a published ground the user has ordered shows its expiry date and the
 * remaining count, a published ground that is not ordered shows a trial badge, and an unpublished
 * ground shows a plain label. Tapping a card first requires login, then either shows a limit
 * dialog or opens GrammarListActivity with the ground's details.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.grammar.GrammarDialog
import com.velderel.pbook.activity.homeactivity.grammar.GrammarListActivity
import com.velderel.pbook.bean.activity.grammar.TrainingGroundBean
import app.login.LoginHelper
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.loadImageWithOptions
import app.util.setBold
import app.util.setGone
import app.util.setRoundRectBackground
import app.util.setVisible

/**
 * The activity is used for dp conversion, image loading, showing the dialog and starting
 * activities; the typeface is applied only to the remaining-count text.
 */
class TrainingGroundAdapter(val activity: FragmentActivity, val typeface: Typeface) :
    BaseQuickAdapter<TrainingGroundBean, BaseViewHolder>(R.layout.item_training_ground, null){
    override fun convert(helper: BaseViewHolder?, item: TrainingGroundBean?) {
        // A null item returns before any view is touched, so the recycled card keeps whatever the
        // previous binding set.
        if (item == null) return

        val cl=helper!!.getView<ConstraintLayout>(R.id.cl_root)
        val ln=cl.layoutParams as RecyclerView.LayoutParams
        // 1-based position among the grounds (the header row not counted): the 2nd, 4th, 6th... items get a 20dp end margin and all others get 0.
        // Both branches must set it because view holders are reused.
        val position=helper.layoutPosition-headerLayoutCount+1
        if(position> 1&&position% 2==0){
            ln.marginEnd=DensityUtil.dpToPx(activity, 20f)
        }else{
            ln.marginEnd= 0
        }

        val name = helper.getView<TextView>(R.id.tv_name)
        val desc = helper.getView<TextView>(R.id.tv_desc)
        val deadline = helper.getView<TextView>(R.id.textView)
        val left = helper.getView<TextView>(R.id.textView2)
        val tvTry = helper.getView<TextView>(R.id.tv_try)
        val imageFilter = helper.getView<ImageView>(R.id.iv)
        name.setBold()
        left.setTypeface(typeface)
        name.text = item.ground_name
        desc.text = item.ground_desc

        imageFilter.loadImageWithOptions(activity, item.ground_background_pic, -1)
        // The parsed remaining count is used both for the highlighted text and, captured by the
        // click listener, for the limit check at tap time.
        val lf = ParseUtils.parseInt(item.left_training_times)
        // Only publish_status "1" reaches the ordered or trial branches; any other value falls to
        // the plain "训练场" label with both badges hidden.
        if (item.publish_status == "1") {
            if (item.order_status == "1") {
                deadline.text = "有效期：${ParseUtils.formatDate(item.order_expire_date)}"

                val sp = SpannableStringBuilder("剩余${lf}次")
                // The count starts after the two-character prefix "剩余", so for lf = 12 the text is
                // "剩余12次" and the span covers indices 2 to 4, colouring just the digits.
                sp.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ff5a08")),
                    2,
                    2 + lf.toString().length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                left.text = sp
                left.setVisible()
                tvTry.setGone()
            } else {
                deadline.text = "每周三次挑战机会"
                left.setGone()
                tvTry.setVisible()
            }
        } else {
            deadline.text = "训练场"
            left.setGone()
            tvTry.setGone()
        }

        // The corner radius is 10dp converted to pixels.
        cl.setRoundRectBackground(Color.parseColor(item.ground_color), DensityUtil.dpToPx(activity, 10f).toFloat())
        cl.setOnClickListener {
            // Nothing below runs unless LoginHelper.checkLogin returns true.
            if (LoginHelper.checkLogin(activity)) {
                if (item.publish_status == "0") return@setOnClickListener
                // lf is the value from the last bind, so an ordered ground with zero or fewer
                // remaining tries shows the dialog instead of opening the list until the card is
                // rebound with new data.
                if(item.order_status == "1" && lf <=0){
                    val dialog= GrammarDialog()
                    dialog.setTitle("挑战上限")
                    dialog.setMessage("挑战上限啦！本训练场本周已达上限，下周再来吧！")
                    dialog.setSingleButton(true)
                    dialog.setConfirmText("我知道了")
                    dialog.show(activity.supportFragmentManager,dialog.name)
                }else{
                    activity.startActivity(Intent(activity, GrammarListActivity::class.java).apply {
                        putExtra("title", item.ground_name)
                        putExtra("groundId", item.ground_id)
                        putExtra("min", item.min_training_num)
                        putExtra("max", item.max_training_num)
                        putExtra("pic", item.ground_pic)
                        // isTrial is true only when order_status is exactly "0".
                        putExtra("isTrial",item.order_status=="0")
                    })
                }
            }
        }
    }
}
