/*
 * Shows the user's scholarship summary and a short preview of their scholarship entries, with
 * buttons leading to a course intro web page, a recommended-course list and the full scholarship
 * list. onCreate inflates the binding, prepares the views and an adapter over a shared list, wires
 * the clicks, and then starts observing the view model. Loading is chained: loadMyScholarship runs
 * last, each summary result starts loadScholarshipList, and each list result fills at most three
 * rows. Messages from the view model appear as toasts.
 */
package com.velderel.pbook.activity.myactivity.myscholarship

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velderel.pbook.R
import com.velderel.pbook.activity.WebViewActivity
import com.velderel.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2
import com.velderel.pbook.activity.myactivity.myscholarship.viewmodel.MyScholarshipViewModel
import com.velderel.pbook.bean.course.scholarship.ScholarshipItemBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMyScholarshipBinding
import com.velderel.pbook.util.IGxtConstants
import app.config.AppConfig
import app.util.AppUtils
import app.util.ParseUtils
import app.util.SingleClickListener

class MyScholarshipActivity : BaseActivity() {

    private lateinit var binding: ActivityMyScholarshipBinding

    private lateinit var viewModel: MyScholarshipViewModel

    private lateinit var adapter: MyScholarshipListAdapter

    /**
     * The adapter is given this same list in initView. The list observer clears and refills it in
     * place rather than replacing it.
     */
    private val scholarshipItems = ArrayList<ScholarshipItemBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyScholarshipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before observeViewModel, because the list observer uses the lateinit
        // adapter that initView assigns.
        initView()
        bindClickListeners()
        observeViewModel()
    }


    fun bindClickListeners() {
        // A tap anywhere on the title bar closes this screen.
        binding.titleBar.setOnClickListener { finish() }

        binding.courseIntroButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val intent = Intent(this@MyScholarshipActivity, WebViewActivity::class.java)
                intent.putExtra("url", AppConfig.getMobileBaseUrl() + "/html/course/courseintro_RECOMMED.html")
                startActivity(intent)
            }
        })

        binding.earnScholarshipButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // The event is reported before the recommended course list opens.
                AppUtils.reportEvent(IGxtConstants.UmengEvent.earnscholarship.name, null)
                startActivity(Intent(this@MyScholarshipActivity, RmdCourseListActivityV2::class.java))
            }
        })

        binding.scholarshipListButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val intent = Intent(this@MyScholarshipActivity, MyScholarshipListActivity::class.java)
                // The source type is passed as the string "0", not as an integer.
                intent.putExtra("sourceType", "0")
                startActivity(intent)
            }
        })
    }


    fun initView() {
        titleBarMarginTopAndDarkFont(binding.titleBar)
        binding.scholarshipAmountText.typeface = Typeface.DEFAULT_BOLD
        binding.summaryTitleText.typeface = Typeface.DEFAULT_BOLD
        binding.listTitleText.typeface = Typeface.DEFAULT_BOLD

        binding.scholarshipRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MyScholarshipListAdapter(this, scholarshipItems)
        binding.scholarshipRecyclerView.adapter = adapter
    }


    fun observeViewModel() {
        viewModel = getActivityScopeViewModel(MyScholarshipViewModel::class.java)

        viewModel.getMyScholarshipData().observe(this, Observer { bean ->
            bean.rlt_data?.let {
                binding.invitedCountText.text = "已成功邀请${it.customer_sum}人"

                // The fee sum is given in cents
                val s = ParseUtils.parseDouble(it.scholarship_fee_sum)
                // The cents are divided by 100 before rounding, so "12345" becomes 123.45.
                binding.scholarshipAmountText.text = AppConfig.roundTo2(s / 100.0).toString()

            }
            // The list request is issued on every summary emission, even when rlt_data is null and
            // the summary texts are left unchanged.
            viewModel.loadScholarshipList()
        })

        viewModel.getScholarshipListData().observe(this, Observer { bean->
            val list = bean.rlt_data?.scholarshipList
            // A null or empty list shows the empty view and hides the list container.
            if (list == null || list.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding .listContainer.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.listContainer  .visibility = View.VISIBLE

                // Only the first three entries are shown here
                scholarshipItems.clear()
                // With five entries, only indices 0 to 2 are copied. With two entries, both are
                // copied.
                if (list.size <= 3) {
                    scholarshipItems.addAll(list)
                } else {
                    scholarshipItems.add(list[0])
                    scholarshipItems.add(list[1])
                    scholarshipItems.add(list[2])
                }

                // This passes the same list instance that the adapter already received at
                // construction.
                adapter.setNewData(scholarshipItems)
            }

        })

        viewModel.message.observe(this, Observer {
            // TextUtils.isEmpty is also true for null, so a missing message falls back to the
            // network error string.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        })

        // The first load is requested only after all three observers are registered.
        viewModel.loadMyScholarship()
    }

}
