/*
 * Shows the signed-in user's profile header and a medal list, with an empty view when there are no
 * medals. onCreate inflates the binding, then initView fills the header from UserSession and
 * creates the list adapter, and loadMedals then wires the view model's LiveData to the views and
 * starts the load. initView must run before loadMedals, because the medal observer writes into the
 * adapter.
 */
package com.velderel.pbook.activity.myactivity.medalwall

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.velderel.pbook.R
import com.velderel.pbook.activity.myactivity.medalwall.viewmodel.MedalWallViewModel
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMedalWallBinding
import com.velderel.pbook.entity.LoginBackVo
import app.image.ImageLoadUtils
import app.core.UserSession
import app.util.ParseUtils

class MedalWallActivity : BaseActivity() {

    private lateinit var binding: ActivityMedalWallBinding
    private lateinit var viewModel: MedalWallViewModel
    private lateinit var adapter: MedalListAdapter
    private var loginInfo: LoginBackVo? = null

    fun loadMedals() {
        // The view model comes from getActivityScopeViewModel, and the observers below are tied to
        // this activity's lifecycle.
        viewModel = getActivityScopeViewModel(MedalWallViewModel::class.java)
        viewModel.getMedalList().observe(this) {
            // The list is shown only when rlt_data is non-null and has at least one entry. Any
            // other result switches to the empty view.
            if (it.rlt_data != null && it.rlt_data!!.isNotEmpty()) {
                binding.medalList.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
                // The count shown is the sum of each medal's parsed order_status. For example,
                // values "2" and "3" display as 5.
                var totalStars = 0
                it.rlt_data!!.forEach { medal ->
                    totalStars += ParseUtils.parseInt(medal.order_status)
                }
                binding.tvMedalCount.text = totalStars.toString()
                adapter.setData(it.rlt_data!!)
            } else {
                binding.medalList.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
        viewModel.message.observe(this) {
            // An empty or null message falls back to the generic network-error string.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
        // The load is requested only after both observers are registered.
        viewModel.loadMedalList()
    }

    fun initView() {
        titleBarMarginTopAndDarkFont(binding.titleBar)
        // A click anywhere on the title bar closes the screen.
        binding.titleBar.setOnClickListener {
            finish()
        }
        binding.tvName.typeface = Typeface.DEFAULT_BOLD
        binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
        binding.tvCountLabel.typeface = Typeface.DEFAULT_BOLD
        binding.tvMedalCount.typeface = Typeface.DEFAULT_BOLD
        loginInfo = UserSession.getLoginInfo()
        // Without login info, the name, date and avatar keep their layout defaults.
        if (loginInfo != null) {
            binding.tvRegisterDate.text =
                ParseUtils.formatDate(loginInfo!!.register_date) + "加入示例应用"
            if (!loginInfo!!.customer_name.isNullOrEmpty()) {
                binding.tvName.text = loginInfo!!.customer_name
            } else {
                binding.tvName.text = ""
            }
            ImageLoadUtils.loadWithDefaults(this, binding.ivAvatar, loginInfo!!.customer_photo)
        }
        // Created here rather than in loadMedals, so it already exists when the first medal result
        // arrives.
        adapter = MedalListAdapter(this)
        binding.medalList.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadMedals()
    }
}
