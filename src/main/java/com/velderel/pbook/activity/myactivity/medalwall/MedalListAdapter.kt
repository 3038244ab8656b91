package com.velderel.pbook.activity.myactivity.medalwall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velderel.pbook.R
import com.velderel.pbook.bean.home.medalwall.MedalInfo
import app.util.AppUtils
import app.util.ParseUtils

/**
 * 勋章墙的格子：图片、名称、已获得的星级（order_status，"0" 为未获得）
 */
class MedalListAdapter(private val activity: MedalWallActivity) : RecyclerView.Adapter<MedalListAdapter.Holder>() {

    private val medals = ArrayList<MedalInfo>()

    fun setData(list: List<MedalInfo>) {
        medals.clear()
        medals.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(activity).inflate(R.layout.item_medal_wall, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val medal = medals[position]
        holder.tvName.text = medal.medal_name ?: ""
        val stars = ParseUtils.parseInt(medal.order_status)
        holder.tvStars.text = if (stars > 0) "★".repeat(stars) else "未获得"
        // 未获得的勋章半透明
        holder.ivMedal.alpha = if (stars > 0) 1f else 0.4f
        AppUtils.loadImage(activity, holder.ivMedal, medal.medal_pic, R.drawable.picture_image_placeholder)
    }

    override fun getItemCount(): Int = medals.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMedal: ImageView = view.findViewById(R.id.iv_medal)
        val tvName: TextView = view.findViewById(R.id.tv_medal_name)
        val tvStars: TextView = view.findViewById(R.id.tv_medal_stars)
    }
}
