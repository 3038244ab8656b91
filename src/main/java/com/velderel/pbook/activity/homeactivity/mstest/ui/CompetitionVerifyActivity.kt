/*
 * Shows the user's competition list in a RecyclerView fed by CompetitionVerifyViewModel, and keeps
 * a show-answer switch stored in preferences. onCreate inflates the binding and sets the content
 * view before initView wires up the switch, the list and the back actions. Only then does initData
 * start loading and observe the results. A successful load replaces the list with rlt_data. A
 * message from the view model clears the list, leaving the empty view, and shows that message, or
 * a generic network error toast when it is empty.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.CompetitionVerifyAdapter
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.CompetitionVerifyViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMyCompetitionBinding
import com.velderel.pbook.databinding.LayoutEmptyViewBinding
import app.util.PreferenceUtil

class CompetitionVerifyActivity : BaseActivity() {
    private lateinit var binding: ActivityMyCompetitionBinding
    private val viewModel by lazy { getActivityScopeViewModel(CompetitionVerifyViewModel::class.java) }
    private val adapter by lazy { CompetitionVerifyAdapter(this) }
    /**
     * Mirrors the stored "MensaIsShowAnswer" preference, which defaults to true when nothing is
     * stored, and is updated whenever the switch is toggled.
     */
    var isShowAnswer = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCompetitionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        initView()
        initData()
    }

    private fun initView() {
        binding.switchShowAnswer.run {
            setShadowEffect(true)
            setEnableEffect(true)
        }
        // Read and applied before the change listener is attached at the end of initView, so
        // setting isChecked here does not write the preference back.
        isShowAnswer = PreferenceUtil.getInstance().getBoolean("MensaIsShowAnswer", true)
        binding.switchShowAnswer.isChecked = isShowAnswer
        binding.titleView.text = getString(R.string.competition_verify)
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.titleView.setOnClickListener {
            finish()
        }
        val emptyView = LayoutEmptyViewBinding.inflate(layoutInflater)
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    this@CompetitionVerifyActivity, R.drawable.recycler_transparent_14dp_divider
                )!!
            )
        }
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        binding.recyclerView.adapter = adapter
        // Shown whenever the adapter has no items, including after an error message clears the
        // list.
        adapter.setEmptyView(emptyView.root)
        binding.switchShowAnswer.setOnCheckedChangeListener { buttonView, isChecked ->
            isShowAnswer = isChecked
            PreferenceUtil.getInstance().putBoolean("MensaIsShowAnswer", isShowAnswer)
        }
    }

    private fun initData() = viewModel.run {
        loadData()
        data.observe(this@CompetitionVerifyActivity, {
            adapter.setNewData(it.rlt_data)
        })
        getMessage().observe(this@CompetitionVerifyActivity, {
            adapter.setNewData(null)
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        })
    }

}
