/*
 * Turns a RecyclerView into a vertical wheel picker that accepts only a RecyclerWheelViewAdapter.
 * setRecyclerWheelViewAdapter adds snapping, then setAdapter installs a vertical
 * LinearLayoutManager and one scroll listener that sums dy into pointY for the adapter. On the
 * first layout that has a second child, the view scrolls to selection and marks that position in
 * the adapter. setMeasureFirst(true) makes a later layout do this again.
 */
package com.velderel.pbook.customer.recyclerview.recyclerwheelview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

open class RecyclerWheelView : RecyclerView {

    private var measureFirst: Boolean = true

    var pointY = 0
    private var scrollOffset = 0
    var selection: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        itemAnimator = null
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
        attrs,
        defStyle) {
        itemAnimator = null
    }

    constructor(context: Context) : super(context) {
        itemAnimator = null
    }

    @Deprecated("setRecyclerWheelViewAdapter(recyclerWheelViewAdapter: RecyclerWheelViewAdapter<*>?) instead of setAdapter(adapter: Adapter<*>?)")
    override fun setAdapter(adapter: Adapter<*>?) {
        if (adapter is RecyclerWheelViewAdapter<*>) {
            // A fresh vertical layout manager replaces any earlier one on every call.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            super.setAdapter(adapter)

            attachScrollListener()
        } else {
            throw IllegalArgumentException("adapter is not a instance of RecyclerWheelViewAdapter")
        }
    }

    private var scrollListener: OnScrollListener? = null

    /**
     * 处理手指滑动事件
     */
    @Suppress("UNCHECKED_CAST")
     fun attachScrollListener() {
        // The guard keeps a single listener across repeated adapter changes, and pointY is not
        // reset.
        if (scrollListener == null) {
            scrollListener = object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Running total of every dy since the listener was added, including the
                    // programmatic scrollBy from scrollOffset.
                    pointY += dy
                    (adapter as? RecyclerWheelViewAdapter<Any>)?.updateScrollY(pointY)
                }
            }
            addOnScrollListener(scrollListener!!)
        }

    }

    fun setRecyclerWheelViewAdapter(recyclerWheelViewAdapter: RecyclerWheelViewAdapter<*>) {
        // A new snap helper is made on each call, and LinearSnapHelper throws
        // IllegalStateException if the view already has a fling listener, so call this once per
        // view.
        LinearSnapHelper().attachToRecyclerView(this)
        adapter = recyclerWheelViewAdapter
    }



    /**
     * RecyclerWheelView 滑动至指定索引
     * 设置一个吸附defalt，此时RecyclerView的第二个viewHolder的高度为0 seletion*0即为0
     * 此时将RecyclerView滑动至 selection*实际吸附viewholder的高度+吸附viewholder的高度/2,即对应数据的indexOf()
     *
     * 1.在后方的叠加+"吸附ViewHolder的高度/2"相当于整个RecyclerView置中
     * 2.在前方+"位移量*实际吸附ViewHolder的高度"已将整个RecyclerView的高度f复原
     * 3.+0相当于模除第一个ViewHolder空白项的高度
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (measureFirst) {
            // With fewer than two children nothing happens and measureFirst stays true, so the
            // next layout tries again.
            val childViewAt = getChildAt(1)
            childViewAt?.let {
                // Assumes all rows share the second child's height: height 100 with selection 3
                // scrolls 350, and selection 0 or below scrolls 50.
                val scrollOffset = if (selection > 0) it.height * selection + it.height / 2 else it.height / 2
                scrollOffset(scrollOffset)
            }
        }
    }

    private fun scrollOffset(offset: Int) {
        this.scrollOffset = offset
        if (selection > 0) {
            (adapter as RecyclerWheelViewAdapter<*>).setSelectedPosition(selection)
        }
        scrollBy(0, offset)
        // Cleared only after scrolling, so later layouts keep the position.
        measureFirst = false
    }

    fun isMeasureFirst() = measureFirst

    fun setMeasureFirst(measureFirst: Boolean) {
        this.measureFirst = measureFirst
    }
}
