/*
 * Shows each BookFilterType as a tag TextView in a FlowLayout and keeps track of one selected
 * sub-type. When a tag is selected, its book_sub_type is stored and the adapter is redrawn, so
 * getView restyles every tag against the new selection; then the listener receives that sub-type.
 * setListener must be called before the first selection, because onSelected calls the lateinit
 * listener.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.velderel.pbook.R
import com.velderel.pbook.bean.classmanage.BookFilterType
import com.velderel.pbook.customer.flowlayout.FlowLayout
import com.velderel.pbook.customer.flowlayout.TagAdapter

class BookFilterAdapter(private val context: Context,
                        private val datas: List<BookFilterType>) :
    TagAdapter<BookFilterType>(datas) {
    private lateinit var listener: (subType: String) -> Unit
    var selectedSubType: String = ""

    override fun onSelected(position: Int, parent: View?) {
        super.onSelected(position, parent)
        val bookFilterType = getItem(position)
        selectedSubType = bookFilterType.book_sub_type
        // Redraw before the callback, so the highlight has already moved off the previously
        // selected tag when the listener runs.
        notifyDataChanged()
        listener.invoke(selectedSubType)
    }

    override fun getView(parent: FlowLayout, position: Int, data: BookFilterType): View {
        val view = View.inflate(context, R.layout.item_book_list_filter, null) as TextView
        view.text = data.book_sub_type_name
        // Highlighting compares sub-type values, so several items with the same book_sub_type are
        // all highlighted together.
        if (selectedSubType == data.book_sub_type) {
            view.setTextColor(context.resources.getColor(R.color.pub_color_6bce5a))
            view.setBackgroundResource(R.drawable.bg_radius_67dp_fff_1dp_6bce5a)
        } else {
            view.setTextColor(context.resources.getColor(R.color.c33))
            view.setBackgroundResource(R.drawable.bg_btn_radius_67dp_f6f5fa)
        }
        return view
    }

    fun setListener(l: (subType: String) -> Unit) {
        listener = l
    }

}
