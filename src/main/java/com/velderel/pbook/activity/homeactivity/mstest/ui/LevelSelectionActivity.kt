/*
 * Lists competition levels in a two-column grid. The list is loaded through the view model for the
 * competition_group extra. The id extra is pushed into the adapter each time results arrive. Next
 * forwards adapter.id, noCanModify and, if present, order_id to ProvinceSelectionActivity. The
 * screen registers for events in onCreate and finishes on the "MsEnrollSuccess" string, so it
 * closes once enrollment succeeds further along the flow. onCreate binds the layout before
 * initView and initData, because both use binding.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.util.SingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.homeactivity.mstest.adapter.LevelSelectionAdapter
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MsContestHomeViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityLevelSelectionBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LevelSelectionActivity : BaseActivity() {

    private lateinit var binding: ActivityLevelSelectionBinding
    /**
     * Resolved lazily on first use in initData, through BaseActivity's activity-scope lookup.
     */
    private val viewModel: MsContestHomeViewModel by lazy {
        this.getActivityScopeViewModel(MsContestHomeViewModel::class.java)
    }

    private val adapter: LevelSelectionAdapter by lazy {
        LevelSelectionAdapter(this)
    }

    private fun initData() {
        val id = intent.getStringExtra("id")
        val orderId = intent.getStringExtra("order_id")
        val competition_group = intent.getStringExtra("competition_group")
        val noCanModify = intent.getBooleanExtra("noCanModify", false)

        // The request is issued before the observer is attached. Results reach the list only
        // through resultList.
        viewModel.getCompetitionList(competition_group)
        viewModel.resultList.observe(this, {
            // Every emission resets adapter.id to the launch id before replacing the data with
            // rlt_data.
            adapter.id = id
            adapter.setNewData(it.rlt_data)
        })

        binding.ivBack.setOnClickListener { finish() }
        binding.tvNext.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                val intent = Intent(this@LevelSelectionActivity, ProvinceSelectionActivity::class.java)
                // Reads adapter.id at click time rather than the launch id, so whatever value the
                // adapter holds then is forwarded.
                intent.putExtra("id", adapter.id)
                intent.putExtra("noCanModify", noCanModify)
                // The order_id extra is added only when it is non-null and non-empty. Otherwise
                // the next screen receives no order_id at all.
                if (orderId.isNullOrEmpty().not()) intent.putExtra("order_id", orderId)
                startActivity(intent)
            }
        })
    }

    private fun initView() {

        val itemDecoration: GridItemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(R.dimen.dp_10)
            .setVerticalSpan(R.dimen.dp_17)
            .setColorResource(R.color.transparent2)
            .setShowLastLine(true)
            .build()
        binding.recyclerView.addItemDecoration(itemDecoration)
        // The span count of 2 gives the two-column grid that the decoration's horizontal and
        // vertical spacing is laid over.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLevelSelectionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        titleBarMarginTopAndDarkFont(binding.ivBack)
        // Paired with unregisterEvent in onDestroy, so events are delivered for the whole lifetime
        // of the activity.
        registerEvent(this)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: Any) {
        if (event is String) {
            when (event) {
                "MsEnrollSuccess" -> finish()
                else -> return
            }
        }
        return
    }

    override fun isModifyTextTheme(): Boolean {
        return false
    }

}
