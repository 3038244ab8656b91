/*
 * Drives an expandable list in which each group is a class and its children are that class's
 * undone tasks. setData replaces the rows. In select mode, group rows show a selection marker, and
 * tapping a row toggles its isSelect flag and reports class_id to the listener when the row
 * becomes selected. Leaving select mode, or calling clearSelection, clears every flag. Child rows
 * are styled by task type and music flag, and tapping one builds a TaskNavigator from the task's
 * fields and starts it. setListener must be called before any group is tapped in select mode.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.taskflow.TaskNavigator
import app.util.ParseUtils
import app.util.loadImageWithOptions
import app.util.setBold
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.bean.home.studyplan.UndoTaskInfo
import com.velderel.pbook.bean.home.studyplan.UndoTaskListInfoBean

class UndoTaskAdapter(private val context: Activity) : BaseExpandableListAdapter() {

    /**
     * The adapter keeps its own list. Adding or removing entries in the caller's list later has no
     * effect here, but the bean objects are shared, so writes to isSelect reach the caller's
     * objects too.
     */
    private var dataList = ArrayList<UndoTaskListInfoBean>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var selectMode = false
    private lateinit var listener: (classId: String) -> Unit

    /**
     * A null argument leaves the current rows as they are and skips the refresh. An empty list
     * clears all rows.
     */
    fun setData(data: ArrayList<UndoTaskListInfoBean>?) {
        if (data == null) return
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }


    /**
     * Turning select mode on keeps any existing isSelect flags. Turning it off clears them all
     * before the redraw.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (!selectMode) {
            dataList.forEach { it.isSelect = false }
        }
        notifyDataSetChanged()

    }


    override fun getChild(groupPosition: Int, childPosition: Int): UndoTaskInfo {
        return dataList[groupPosition].undolist[childPosition]
    }

    /**
     * Every child reports id 0 and each group reports its position. Because hasStableIds is false,
     * the list view does not rely on these ids across data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return dataList[groupPosition].undolist.size
    }

    override fun getGroup(groupPosition: Int): UndoTaskListInfoBean {
        return dataList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return dataList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup): View {
        var view: View
        val viewHolder: TitleViewHolder
        // View-holder pattern: the child views are looked up only when a row is inflated, and
        // recycled rows reuse the holder stored in their tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_to_do_plan, parent, false)
            viewHolder = TitleViewHolder()
            viewHolder.planView = view.findViewById(R.id.cl_plan) as View
            viewHolder.selectStatusView = view.findViewById(R.id.v_select_status) as View
            viewHolder.iconView = view.findViewById(R.id.iv) as ImageView
            viewHolder.nameView = view.findViewById(R.id.tv_name) as TextView
            viewHolder.countView = view.findViewById(R.id.tv_count) as TextView
            viewHolder.arrowView = view.findViewById(R.id.iv_arrow) as ImageView
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as TitleViewHolder
        }
        //数据获取
        val item: UndoTaskListInfoBean = getGroup(groupPosition)
        //数据设置
        if (selectMode) {
            // In select mode the arrow is made invisible rather than gone, so it still takes up
            // its space in the layout.
            setVisible(viewHolder.planView!!)
            setVisible(viewHolder.selectStatusView!!)
            setInvisible(viewHolder.arrowView!!)
            viewHolder.selectStatusView!!
                    .setBackgroundResource(if (item.isSelect) R.drawable.icon_book_list_selected
                    else R.drawable.bg_radius_oval_fff_1dp_a6a6a6)
            // The click handler is set again on every bind, because a recycled row may now show a
            // different group.
            viewHolder.planView!!.setOnClickListener {
                onGroupSelectClick(item, this, it)
            }
        } else {
            setGone(viewHolder.planView!!)
            setGone(viewHolder.selectStatusView!!)
            setVisible(viewHolder.arrowView!!)
        }
        // The arrow icon follows the expanded state: up when the group is open, down when it is
        // closed.
        viewHolder.arrowView!!.setImageResource(if (isExpanded) R.drawable.icon_black_arrow_up
        else R.drawable.icon_black_arrow_down)
        setBold(viewHolder.nameView!!)
        viewHolder.nameView!!.text = item.class_name
        viewHolder.countView!!.text = "${item.undo_count}条待完成"
        loadImageWithOptions(viewHolder.iconView!!, context, item.class_pic, -1)
        return view
    }

    /**
     * 点击分组切换选中状态，选中时回调班级id
     * */
    private fun onGroupSelectClick(item: UndoTaskListInfoBean, adapter: UndoTaskAdapter,
                                   view: View) {
        // Only a change to selected fires the callback; deselecting reports nothing. Other groups
        // are not cleared, so several groups can be selected at the same time.
        item.isSelect = !item.isSelect
        if (item.isSelect) {
            adapter.listener.invoke(item.class_id)
        }
        notifyDataSetChanged()
    }

    inner class TitleViewHolder {
        var planView: View? = null
        var selectStatusView: View? = null
        var nameView: TextView? = null
        var countView: TextView? = null
        var arrowView: ImageView? = null
        var iconView: ImageView? = null
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?,
                              parent: ViewGroup): View {
        var view: View
        val viewHolder: ChildViewHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_to_do_plan_child, parent, false)
            viewHolder = ChildViewHolder()
            viewHolder.bgView = view.findViewById(R.id.bgView) as View
            viewHolder.timeView = view.findViewById(R.id.tv_time) as TextView
            viewHolder.nameView = view.findViewById(R.id.tv_name) as TextView
            viewHolder.descView = view.findViewById(R.id.tv_desc) as TextView
            viewHolder.group = view.findViewById(R.id.group1) as Group
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ChildViewHolder
        }
        //数据获取
        val item: UndoTaskInfo = getChild(groupPosition, childPosition)
        //数据设置
        if (item.isShowAnswer) {
            setVisible(viewHolder.group!!)
        } else {
            setGone(viewHolder.group!!)
        }
        // Only itemType "1" or "4" shows the study date. Every other value, including null, hides
        // it.
        when (item.itemType) {
            "1", "4" -> setVisible(viewHolder.timeView!!)
            else -> setGone(viewHolder.timeView!!)
        }
        setBold(viewHolder.timeView!!)
        setBold(viewHolder.nameView!!)
        viewHolder.nameView!!.text = item.task_name
        viewHolder.descView!!.text = item.task_desc
        viewHolder.timeView!!.text = ParseUtils.formatDate(item.study_date)
        // Example: task_type "1" with is_music "1" gets the first background, and task_type "1"
        // with any other is_music gets the second. Task_type "2" gets the third, and every other
        // value falls through to the last.
        viewHolder.bgView!!.setBackgroundResource(when (item.task_type) {
            "1" -> {
                if ("1" == item.is_music) {
                    R.drawable.bg_btn_radius_10dp_1a6bce5a
                } else {
                    R.drawable.bg_btn_radius_10dp_1afed302
                }
            }
            "2" -> R.drawable.bg_btn_radius_10dp_1aff8763
            else -> R.drawable.bg_btn_radius_10dp_1a4da3f5
        })
        // Child taps are handled here rather than by the list view, because isChildSelectable
        // returns false.
        viewHolder.bgView!!.setOnClickListener {
            openTaskDetail(this, item, it)
        }
        return view
    }

    private fun openTaskDetail(adapter: UndoTaskAdapter, item: UndoTaskInfo, it: View) {
        val navigator = TaskNavigator(adapter.context)
        // Answers are handed on only when the row shows them; otherwise answerList is set to null.
        navigator.answerList = if (item.isShowAnswer) item.answer_list else null
        navigator.aiMode = "1" == item.is_music
        navigator.studyDate = item.study_date
        navigator.stepType = item.task_type
        navigator.clockInType = item.task_sub_type
        navigator.classId = item.class_id
        navigator.taskId = item.task_id
        navigator.taskName = item.task_name
        navigator.courseIds = item.task_attrobj
        navigator.extraTag = item.task_attrsteps
        navigator.uploadJson = item.task_info
        // Tasks opened from this list are always passed on as not completed.
        navigator.completed = false
        navigator.handleStep()
    }

    /**
     * Returning false keeps the ExpandableListView's own child-click handling from firing, so the
     * bgView listener is the only path into a task.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    inner class ChildViewHolder {
        var bgView: View? = null
        var timeView: TextView? = null
        var nameView: TextView? = null
        var descView: TextView? = null
        var group: Group? = null
    }


    /**
     * Must be called before any group is tapped in select mode, because onGroupSelectClick calls
     * the lateinit listener.
     */
    fun setListener(listener: (classId: String) -> Unit) {
        this.listener = listener
    }

    /**
     * Clears every selection flag but leaves select mode as it is, unlike setSelectMode(false).
     */
    fun clearSelection() {
        dataList.forEach { it.isSelect = false }
        notifyDataSetChanged()
    }

}
