package com.velderel.pbook.activity.courseactivity.readingcomprehension.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velderel.pbook.R
import com.velderel.pbook.bean.course.Stepmodelinfo

/**
 * 一道题的选项。selectedIds 里的选项显示为已选；点一个选项即选它（同题只留一个），再告诉页面。
 */
class OptionAdapter(
    private val context: Context,
    private val selectedIds: ArrayList<String>,
    private val options: ArrayList<Stepmodelinfo>,
    private val typeface: Typeface?
) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {

    private var listener: ((Stepmodelinfo) -> Unit)? = null

    fun setOnOptionClickListener(listener: (Stepmodelinfo) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        return OptionHolder(LayoutInflater.from(context).inflate(R.layout.item_rc_option, parent, false))
    }

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.optionText.text = option.model_text
        if (typeface != null) holder.optionText.typeface = typeface
        holder.itemView.isSelected = selectedIds.contains(option.model_id)
        holder.itemView.setOnClickListener {
            // 同一题只能选一个：换选时去掉本题其他选项
            for (other in options) selectedIds.remove(other.model_id)
            selectedIds.add(option.model_id)
            notifyDataSetChanged()
            listener?.invoke(option)
        }
    }

    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val optionText: TextView = view.findViewById(R.id.tv_option)
    }
}
