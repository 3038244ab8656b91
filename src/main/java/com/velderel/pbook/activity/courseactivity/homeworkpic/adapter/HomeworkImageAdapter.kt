package com.velderel.pbook.activity.courseactivity.homeworkpic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.luck.picture.lib.entity.LocalMedia
import com.velderel.pbook.R

/**
 * 图片作业的九宫格：已交的和新选的图片，不满 [MAX_COUNT] 张时末尾是“添加”格（还没有图片或在修改作业时才有）。
 * 修改作业时每张图右上角有删除键；点图片预览，点“添加”格由 [ItemListener] 申请权限并打开相册。
 */
class HomeworkImageAdapter(context: Context, private val listener: ItemListener) :
    RecyclerView.Adapter<HomeworkImageAdapter.ImageHolder>() {

    interface ItemListener {
        /** 点了“添加”格 */
        fun requestPermissionsAndPick()
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun interface OnRemoveListener {
        fun onRemove(id: String?)
    }

    private val context: Context = context
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var editable = false
    private var onItemClick: OnItemClickListener? = null
    private var onRemove: OnRemoveListener? = null

    val data = ArrayList<LocalMedia>()

    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_homework_image)
        val delete: ImageView = itemView.findViewById(R.id.iv_homework_delete)
    }

    fun setItems(items: List<LocalMedia>) {
        // 传进来的可能就是 data 本身，先复制一份
        val copy = ArrayList(items)
        data.clear()
        data.addAll(copy.take(MAX_COUNT))
        notifyDataSetChanged()
    }

    fun isEditable(): Boolean = editable

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClick = listener
    }

    /** 删掉一张图时回调它的 fileName（已交的图是 homework_id） */
    fun setOnRemoveListener(listener: OnRemoveListener) {
        onRemove = listener
    }

    private fun showAddCell() = data.size < MAX_COUNT && (editable || data.isEmpty())

    override fun getItemCount(): Int = data.size + if (showAddCell()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(inflater.inflate(R.layout.item_homework_image, parent, false))
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        if (position >= data.size) {
            holder.image.setImageResource(R.drawable.icon_homework_add)
            holder.delete.visibility = View.GONE
            holder.image.setOnClickListener { listener.requestPermissionsAndPick() }
            return
        }
        val media = data[position]
        val path = if (!media.compressPath.isNullOrEmpty()) media.compressPath else media.path
        AppUtils.loadImage(context, holder.image, path)
        holder.delete.visibility = if (editable) View.VISIBLE else View.GONE
        holder.image.setOnClickListener { v -> onItemClick?.onItemClick(v, holder.bindingAdapterPosition) }
        holder.delete.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index < 0 || index >= data.size) return@setOnClickListener
            val removed = data.removeAt(index)
            notifyDataSetChanged()
            onRemove?.onRemove(removed.fileName)
        }
    }

    companion object {
        const val MAX_COUNT = 9
    }
}
