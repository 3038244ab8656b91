/*
 * Shows one reading-comprehension question with its answer options and reports each chosen option
 * to ReadingComprehensionActivity. init reads "dataList", "selectList" and "index" from the
 * arguments. The first entry whose practice group is "1" supplies the question text and modelId
 * and is removed from a copied list. The remaining entries become options in OptionAdapter,
 * pre-marked with earlier answer ids. Event registration in onCreateView is paired with
 * unregistration in onDestroyView, and an "isExpand" event shows or hides the options to match the
 * activity.
 */
package com.velderel.pbook.activity.courseactivity.readingcomprehension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setGone
import app.util.setVisible
import com.velderel.pbook.activity.courseactivity.readingcomprehension.adapter.OptionAdapter
import com.velderel.pbook.bean.activity.readingcomprehension.RCResultBean
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.databinding.FragmentReadingComprehensionOptionsBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadingComprehensionOptionsFragment : BaseFragment() {
    private var binding: FragmentReadingComprehensionOptionsBinding? = null
    private var activity: ReadingComprehensionActivity? = null
    private var dataList: ArrayList<Stepmodelinfo>? = null
    private var modelId: String = ""
    private val selectedIds: ArrayList<String> = ArrayList()

    private fun init() {
        getBinding().tvQuestion.typeface = activity?.quicksandMedium
        // Copied so that removing the question entry below leaves the argument's own list
        // untouched.
        dataList = (arguments?.getSerializable("dataList") as ArrayList<Stepmodelinfo>?)?.let { ArrayList(it) }
        val selectList = arguments?.getSerializable("selectList") as ArrayList<RCResultBean>?
        if (selectList != null && selectList.isNotEmpty()) {
            setVisible(getBinding().rv)
            for (selectInfo in selectList) {
                selectInfo.answer_id?.let { selectedIds.add(it) }
            }
        }
        // Bundle.getInt gives 0 for a missing key, and this is null without arguments. For
        // example, index 3 with model_text "Why?" displays "3. Why?".
        val index = arguments?.getInt("index")

        dataList?.let {
            // find returns the first match. With no match, modelId stays "", the question shows
            // "null", and remove(null) leaves every entry as an option.
            val modelInfo = it.find { mode -> mode.getModel_practice_group() == "1" }
            modelId = modelInfo?.model_id ?: ""
            getBinding().tvQuestion.text = "$index. ${modelInfo?.model_text}"
            it.remove(modelInfo)
            // Practice type "4" uses a two-column grid; any other value, including null, uses a
            // single column.
            getBinding().rv.layoutManager = if (modelInfo?.getModel_practice_type() == "4") {
                GridLayoutManager(activity, 2)
            } else {
                LinearLayoutManager(activity)
            }
            val mAdapter = OptionAdapter(requireContext(), selectedIds, it, activity?.quicksandMedium)
            getBinding().rv.adapter = mAdapter
            // Inside this lambda, it is the clicked option, which is reported together with the
            // current modelId.
            mAdapter.setOnOptionClickListener {
                activity?.onAnswerSelected(modelId, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadingComprehensionOptionsBinding.inflate(inflater)
        activity = getActivity() as ReadingComprehensionActivity
        // Registered here and unregistered in onDestroyView so that events never reach a fragment
        // whose binding has been cleared.
        registerEvent(this)
        init()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
        binding = null
    }

    private fun getBinding() = binding!!

    /**
     * Delivered on the main thread because it changes view visibility; any string other than
     * "isExpand" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: String) {
        if ("isExpand" == type) {
            if (activity!!.isExpanded()) {
                setVisible(getBinding().rv)
            } else setGone(getBinding().rv)
        }
    }

}
