/*
 * Lists the user's competitions in a vertical RecyclerView filled from MyCompetitionViewModel, and
 * keeps a show-answer switch whose state is stored under the "MensaIsShowAnswer" preference.
 * onCreate runs initView before initData, so the adapter, divider and empty view are in place
 * before the list is requested and the observers are registered. A data update replaces the
 * adapter contents, while a message update clears the list and shows a toast.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.PreferenceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MyCompetitionAdapter
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MyCompetitionViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMyCompetitionBinding
import com.velderel.pbook.databinding.LayoutEmptyViewBinding
import java.util.Objects

class MyCompetitionActivity : BaseActivity() {

    private val viewModel: MyCompetitionViewModel by lazy {
        getActivityScopeViewModel(MyCompetitionViewModel::class.java)
    }

    private lateinit var binding: ActivityMyCompetitionBinding

    private val adapter by lazy {
        MyCompetitionAdapter(this)
    }

    /**
     * Mirrors the switch and the stored preference; it is true when nothing has been stored yet.
     */
    var isShowAnswer: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCompetitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        initView()
        initData()
    }

    private fun initData() {
        viewModel.getCompetitionList()

        viewModel.data.observe(this) {
            // setNewData replaces the whole list with rlt_data on each emission rather than
            // appending to it.
            adapter.setNewData(it.rlt_data)
        }

        viewModel.message.observe(this) {
            // Clearing with null leaves the adapter empty, so the empty view shows after a
            // failure. TextUtils.isEmpty is true for both null and "", and either falls back to
            // the net_error string.
            adapter.setNewData(null)
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
    }

    private fun initView() {
        binding.switchShowAnswer.setShadowEffect(true)
        binding.switchShowAnswer.setEnableEffect(true)
        // The preference is read and applied to the switch before the change listener is attached
        // further down, so setting the initial checked state does not write it back.
        isShowAnswer = PreferenceUtil.getInstance().getBoolean("MensaIsShowAnswer", true)
        binding.switchShowAnswer.isChecked = isShowAnswer
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnClose.setOnClickListener { finish() }
        val emptyBinding = LayoutEmptyViewBinding.inflate(layoutInflater)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.recycler_transparent_14dp_divider)
        // This throws NullPointerException if the divider drawable cannot be loaded, before the !!
        // below is reached.
        Objects.requireNonNull(drawable)
        decoration.setDrawable(drawable!!)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        binding.recyclerView.adapter = adapter
        // The adapter shows this view whenever it holds no items, which includes before the first
        // response arrives.
        adapter.setEmptyView(emptyBinding.getRoot())

        // Each toggle updates the field and persists the new value at once.
        binding.switchShowAnswer.setOnCheckedChangeListener { _, isChecked ->
            isShowAnswer = isChecked
            PreferenceUtil.getInstance().putBoolean("MensaIsShowAnswer", isShowAnswer)
        }
    }
}
