/*
 * Pages word grids horizontally. Each page is a FrameLayout holding a RecyclerView with a fixed,
 * non-scrolling two-row horizontal grid, backed by a new WordListAdapter. Word clicks on every
 * page toggle entries in one shared selectedWords list, and the whole list is passed to the
 * listener. setSelectable rebinds all pages so that freshly built inner adapters get the new flag.
 * setPageData replaces the pages with the values of a map.
 */
package com.velderel.pbook.activity.dictionary.type3.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.DensityUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.dictionary.TodayLearnWordBean

class RvPagerAdapter(val activity: Activity) : RecyclerView.Adapter<RvPagerAdapter.RvViewHolder>() {

    private val pages: ArrayList<ArrayList<TodayLearnWordBean>> = ArrayList()

    /**
     * A worked example with assumed sizes: with a width of 1080 px, dp_60 at 180 px and dp_16 at
     * 48 px, (1080 - 360 - 96) / 3 = 208 px per item.
     */
    private val itemWidth: Int
    /**
     * setOnWordSelectListener must be called before the first word click. Otherwise, reading this
     * lateinit property throws.
     */
    private lateinit var listener: (selectedList: ArrayList<String>) -> Unit
    /**
     * This list is shared by all pages and is not cleared by setPageData, so selections persist
     * across page data changes.
     */
    private val selectedWords: ArrayList<String> = ArrayList()

    private var isSelectionEnabled = false

    init {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        //屏幕宽度-总横向padding-padding x2，平分成3份
        itemWidth =
            (dm.widthPixels - DensityUtil.dimenToPx(activity, R.dimen.dp_60) * 2 - DensityUtil.dimenToPx(
                activity,
                R.dimen.dp_16
            ) * 2) / 3
    }

    fun setSelectable(selectable: Boolean) {
        if (isSelectionEnabled != selectable) {
            isSelectionEnabled = selectable
            // Rebinding every page runs bindData again, which creates a new WordListAdapter with
            // the current flag.
            notifyItemRangeChanged(0, pages.size)
        }
    }

    fun setOnWordSelectListener(l: (selectedList: ArrayList<String>) -> Unit) {
        listener = l
    }

    inner class RvViewHolder(val frameLayout: FrameLayout) :
        RecyclerView.ViewHolder(frameLayout) {

        fun bindData(data: ArrayList<TodayLearnWordBean>) {
            // Child 0 is the RecyclerView that onCreateViewHolder adds. It is the only child.
            val rvWords = frameLayout[0] as RecyclerView

            //这行代码可以去掉局部刷新时item的闪烁
            rvWords.itemAnimator = null

            // 创建自定义的GridLayoutManager，重写canScrollHorizontally方法
            rvWords.layoutManager = object : GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }

            // A new inner adapter is built on every bind, so the state inside it does not survive
            // a rebind.
            val wordListAdapter = WordListAdapter(data, itemWidth)
            wordListAdapter.setSelectable(isSelectionEnabled)
            wordListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            wordListAdapter.bindToRecyclerView(rvWords)
            wordListAdapter.setOnWordClickListener {
                // A click on an already selected word removes it, and any other click adds it. The
                // same list instance is passed each time, so the listener sees later changes to
                // it.
                if (selectedWords.contains(it)) {
                    selectedWords.remove(it)
                } else {
                    selectedWords.add(it)
                }
                listener(selectedWords)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        val frameLayout = FrameLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The grid wraps its content and is centred vertically inside the full-size page frame.
        RecyclerView(frameLayout.context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            frameLayout.addView(this)
        }
        return RvViewHolder(frameLayout)
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        holder.bindData(pages[position])
    }


    fun setPageData(data: HashMap<Int, ArrayList<TodayLearnWordBean>>) {
        pages.clear()
        // The pages follow HashMap iteration order, which is not guaranteed to follow key order.
        pages.addAll(data.values)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = pages.size
}
