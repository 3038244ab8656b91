/*
 * Lays out a page's text pieces in a flowing RecyclerView and sends each tapped piece to the
 * hosting ReadActivity's showWordPopup. onCreateView inflates the binding and captures the host
 * activity. Then init reads "PageData" from the arguments and wires FlowLayoutManager, a spacing
 * decoration and ReadAdapter, with this fragment as click listener. The last tapped position is
 * kept so that updateSelection can ask the adapter to reset that item.
 */
package com.velderel.pbook.activity.courseactivity.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.DensityUtil
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.read.adapter.ReadAdapter
import com.velderel.pbook.activity.courseactivity.read.bean.PageTextInfo
import com.velderel.pbook.activity.courseactivity.read.view.ReadItemDecoration
import com.velderel.pbook.activity.courseactivity.spellwords.customer.FlowLayoutManager
import com.velderel.pbook.databinding.FragmentReadBinding

class ReadFragment : Fragment(), ReadAdapter.ItemClickListener {

    private var binding:FragmentReadBinding? = null
    private lateinit var adapter: ReadAdapter
    private lateinit var activity: ReadActivity
    private var pageData: ArrayList<PageTextInfo>? = null
    private var selectedTextView: TextView? = null
    /**
     * Starts at 0, so calling updateSelection before any tap resets item 0.
     */
    private var selectedPosition = 0;

    private fun init(){
        // The "PageData" argument must be present, because the non-null cast fails when arguments
        // or the entry are missing.
        pageData = arguments?.getSerializable("PageData") as ArrayList<PageTextInfo>
        val mLayoutManager = FlowLayoutManager()
        // Item spacing is the dp_2_5 dimension converted to pixels.
        getBinding().recyclerView.addItemDecoration(ReadItemDecoration(DensityUtil.dimenToPx(context, R.dimen.dp_2_5)))
        getBinding().recyclerView.layoutManager = mLayoutManager
        // 初始化适配器，传入数据源
        adapter = ReadAdapter(context, pageData)
        adapter.setListener(this)
        getBinding().recyclerView.adapter = adapter
    }

    /**
     * The position is stored before the popup is shown so that a later updateSelection resets this
     * same item; the tapped view is passed along with both texts.
     */
    override fun onItemTextClick(position: Int, tv: TextView, Chinese: String?, English: String?) {
        selectedTextView = tv
        selectedPosition = position
        activity.showWordPopup(Chinese, English,tv)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadBinding.inflate(inflater, container, false)
        // Assigned before init so that adapter callbacks can reach the activity; the host must be
        // a ReadActivity or this cast throws.
        activity = getActivity() as ReadActivity
        init()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws, so binding access is valid only between onCreateView and
        // onDestroyView.
        binding = null
    }

    private fun getBinding() = binding!!

    /**
     * Needs the adapter built by init, so call it only after onCreateView has run.
     */
    fun updateSelection() {
        adapter.resetItem(selectedPosition)
    }

}
