/*
 * Shows the user's learning career as a list loaded through LearnCareerViewModel. onCreate sets up
 * the title bar, then initView prepares the list, and initData starts the load and observes the
 * result and error streams. Either outcome attaches the shared empty view, so it only appears once
 * loading ends.
 */
package com.velderel.pbook.activity.homeactivity.study.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtil
import app.util.setBold
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.study.adapter.LearnCareerAdapter
import com.velderel.pbook.activity.homeactivity.study.viewmodel.LearnCareerViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityLearnCareerBinding
import com.velderel.pbook.databinding.LayoutEmptyViewBinding

class LearnCareerActivity : BaseActivity() {

    lateinit var binding: ActivityLearnCareerBinding

    private val viewModel by lazy { getActivityScopeViewModel(LearnCareerViewModel::class.java) }

    private val adapter by lazy { LearnCareerAdapter(this) }

    private val emptyViewBinding by lazy { LayoutEmptyViewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnCareerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleBarMarginTopAndDarkFont(binding.titleBar)
        initView()
        initData()
    }

    fun initView() {
        binding.tvTitle.setBold()
        binding.backIcon.setOnClickListener { finish() }

        // Spacer header above the list
        val header = View(this)
        // A new View has no layout params of its own, so they are read only after addHeaderView;
        // reading them first would give null.
        adapter.addHeaderView(header)
        val layoutParams = header.layoutParams
        // 80 is in dp and is converted to pixels for the screen density, leaving a blank gap above
        // the first item.
        layoutParams.height = DensityUtil.dpToPx(this, 80f)
        header.layoutParams = layoutParams

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    fun initData() {
        viewModel.getData()
        viewModel.career.observe(this) {
            adapter.setNewData(it.rlt_data)
            adapter.setEmptyView(emptyViewBinding.root)
        }
        viewModel.message.observe(this) {
            // Clearing the data on error lets the empty view show instead of stale rows.
            adapter.setNewData(null)
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
            adapter.setEmptyView(emptyViewBinding.root)
        }
    }
}
