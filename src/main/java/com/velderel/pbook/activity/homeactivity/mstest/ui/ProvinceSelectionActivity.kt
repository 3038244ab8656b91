/*
 * Lets the user pick a province from a three-column grid and then either submit a new enrollment
 * or modify an existing one. The intent extras order_id, id and noCanModify choose the mode: an
 * empty order_id means a new enrollment, and any other value means an update of that order.
 * ProvinceViewModel supplies the province list, error messages and the enroll result through
 * LiveData, and adapter.getCode() supplies the selected province. An enroll value of "yes" posts
 * "MsEnrollSuccess" and closes the screen; any other non-empty value opens EnrollErrorDialog.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import app.util.SingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.homeactivity.mstest.adapter.ProvinceSelectionAdapter
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.ProvinceViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityProvinceSelectionBinding

class ProvinceSelectionActivity : BaseActivity() {
    private lateinit var binding: ActivityProvinceSelectionBinding
    /**
     * Only changes the wording of the new-enrollment confirmation; it has no effect in modify
     * mode.
     */
    private var noCanModify: Boolean = false

    val viewModel: ProvinceViewModel by lazy {
        getActivityScopeViewModel(ProvinceViewModel::class.java)
    }

    val adapter: ProvinceSelectionAdapter by lazy {
        ProvinceSelectionAdapter(this)
    }

    override fun isModifyTextTheme(): Boolean {
        return false
    }

    /**
     * Both are filled from the intent in initData and stay null when the extra is absent.
     */
    var orderId: String? = null
    var id: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProvinceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleBarMarginTopAndDarkFont(binding.titleBack)
        initView()
        initData()
    }

    private fun initData() {
        orderId = intent.getStringExtra("order_id")
        id = intent.getStringExtra("id")
        noCanModify = intent.getBooleanExtra("noCanModify", false)
        viewModel.getProvince()

        viewModel.resultList.observe(this) {
            adapter.setNewData(it.rlt_data)
        }

        viewModel.resultMessage.observe(this) {
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }

        // For "yes", EnrollSuccessActivity opens only for a new enrollment (orderId empty). A
        // modification only posts the event and finishes.
        viewModel.enroll.observe(this) {
            if (it == "yes") {
                if (TextUtils.isEmpty(orderId)) {
                    startActivity(Intent(this, EnrollSuccessActivity::class.java))
                }
                postEvent("MsEnrollSuccess")
                finish()
            } else {
                // A null or empty result falls back to the net_error toast. Any other text is the
                // server's reason and is shown in the dialog.
                if (TextUtils.isEmpty(it)) {
                    showToast(getString(R.string.net_error))
                } else {
                    val dialog = EnrollErrorDialog()
                    dialog.setData(it)
                    dialog.show(supportFragmentManager, dialog.getName())
                }
            }
        }
    }

    private fun initView() {
        val decoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(R.dimen.dp_18)
            .setVerticalSpan(R.dimen.dp_21)
            .setColorResource(R.color.transparent2)
            .setShowLastLine(true)
            .build()
        binding.recyclerView.addItemDecoration(decoration)
        // Three items per row, so for example 10 provinces fill 4 rows, with the last row holding
        // one.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        binding.recyclerView.adapter = adapter
        binding.titleBack.setOnClickListener {
            finish()
        }

        binding.btnEnroll.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // An empty code means no province has been selected, so the click stops at a
                // toast.
                if (adapter.getCode().isEmpty()) {
                    showToast("您还未选择所在省份！")
                    return
                }

                // Without an existing order this is a new enrollment, otherwise the enrollment is modified
                if (orderId.isNullOrEmpty()) {
                    val dialog = AnswerConfirmDialog()
                    dialog.setData("报名确认", if (noCanModify) "报名后不可修改，是否确认报名？" else "是否确认报名？", "立即报名")
                    dialog.show(supportFragmentManager, dialog.name)
                    // The listener is attached after show, and the request runs only on confirm,
                    // using the code selected at that moment.
                    dialog.setOnConfirmListener {
                        viewModel.enroll(id, adapter.getCode())
                    }
                } else {
                    val dialog = AnswerConfirmDialog()
                    dialog.setData("修改确认", "是否确认修改？", "立即修改")
                    dialog.show(supportFragmentManager, dialog.name)
                    dialog.setOnConfirmListener {
                        // Unlike enroll, this passes orderId so the existing order is changed
                        // rather than a new one being created.
                        viewModel.updateEnroll(id, adapter.getCode(), orderId)
                    }
                }
            }
        })
    }
}
