/*
 * Lists activity names for the user to pick and turns the picks into a weekly report request.
 * initView wires the views and adapter, then observeViewModel starts the load and subscribes to
 * four LiveData streams from ActivitiesAttendedViewModel. Confirm joins the adapter's selected
 * items into one string, sends it to requestCustomerWeekly and shows a loading overlay. A non-null
 * report opens LearningWeeklyActivity and closes this screen, while a null report or an error
 * message hides the overlay so the user can try again.
 */
package com.velderel.pbook.activity.homeactivity.study.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.ImageLoadUtils
import app.util.SingleClickListener
import app.util.setBold
import app.util.setGone
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.study.adapter.ActivitiesAttendedAdapter
import com.velderel.pbook.activity.homeactivity.study.viewmodel.ActivitiesAttendedViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityActivitiesAttendedBinding

class ActivitiesAttendedActivity : BaseActivity() {

    lateinit var binding: ActivityActivitiesAttendedBinding

    private val viewModel by lazy { getActivityScopeViewModel(ActivitiesAttendedViewModel::class.java) }

    private val adapter by lazy { ActivitiesAttendedAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesAttendedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.dividerView)
        initView()
        observeViewModel()
    }

    fun initView() {
        binding.tvTitle.setBold()
        binding.tvConfirm.setBold()
        binding.textView21.setBold()
        // A null listener still makes the overlay clickable on Android, so while it is visible it
        // takes the taps meant for the list and buttons beneath it.
        binding.loading.setOnClickListener(null)
        binding.backIcon.setOnClickListener { finish() }
        binding.tvConfirm.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val selectedItems = adapter.selectedItems
                // With nothing selected only a toast is shown, and no request or overlay starts.
                if (selectedItems.size == 0) {
                    showToast("请先选择活动")
                } else {
                    // Join the selected activities into a comma-separated list
                    val stringBuffer = StringBuffer()
                    // The last index gets no comma, so a selection of A, B, C becomes "A,B,C" and
                    // a single item is sent on its own.
                    for (i in selectedItems.indices) {
                        if (i == (selectedItems.size - 1)) {
                            stringBuffer.append(selectedItems[i])
                        } else {
                            stringBuffer.append(selectedItems[i]).append(",")
                        }
                    }
                    viewModel.requestCustomerWeekly(stringBuffer.toString())
                    ImageLoadUtils.loadGifResource(this@ActivitiesAttendedActivity, R.drawable.loading, binding.ivLoading)
                    binding.loading.setVisible()
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    fun observeViewModel() {
        viewModel.getData()
        viewModel.activities.observe(this) {
            // The server sends the activities as one comma-separated string; when the response
            // data or its content is null, the adapter gets null instead of a list.
            val activityArray = it.rlt_data?.activity_content?.split(",")
            adapter.setNewData(activityArray)
        }
        // Unlike message below, this stream leaves the loading overlay as it is.
        viewModel.resultMessage.observe(this) {
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
        viewModel.customerWeekly.observe(this) {
            val rltData = it.rlt_data
            if (rltData != null) {
                val intent = Intent(this, LearningWeeklyActivity::class.java)
                intent.putExtra("weeklyInfo", rltData)
                startActivity(intent)
                // Finishing after the start means Back from the report skips this selection
                // screen.
                finish()
            } else {
                showToast("生成周报失败")
                binding.loading.setGone()
            }
        }
        viewModel.message.observe(this) {
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
            binding.loading.setGone()
        }
    }
}
