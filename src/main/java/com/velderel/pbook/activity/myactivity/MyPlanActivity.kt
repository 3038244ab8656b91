package com.velderel.pbook.activity.myactivity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.HttpParams
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PlanDetailActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.MakingPlansActivity
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.home.homepage.HomeClassPageResultBean
import com.velderel.pbook.bean.home.homepage.PlanInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ApiPaths
import app.util.AppUtils
import app.util.loadImageWithOptions
import app.util.setVisible

/**
 * 我的计划（收到标题 "title"）：已加入的计划，点一行看计划详情，“修改计划”去改学习的日子。
 */
class MyPlanActivity : BaseActivity(), INetinfo2Listener {

    private val adapter = object : BaseQuickAdapter<PlanInfo, BaseViewHolder>(R.layout.item_my_plan, null) {
        override fun convert(helper: BaseViewHolder, item: PlanInfo) {
            helper.getView<TextView>(R.id.tv_name).text = item.class_name
            helper.getView<TextView>(R.id.tv_desc).text = item.class_desc
            helper.getView<TextView>(R.id.tv_progress).text = "共${item.task_count}个任务"
            loadImageWithOptions(helper.getView<ImageView>(R.id.iv), mContext, item.class_pic, -1)
            helper.getView<TextView>(R.id.tv_modify).setVisible()
            helper.getView<TextView>(R.id.tv_modify).setOnClickListener {
                startActivity(Intent(this@MyPlanActivity, MakingPlansActivity::class.java)
                    .putExtra("classId", item.class_id)
                    .putExtra("isModify", true)
                    .putExtra("classification", item.class_classification))
            }
            helper.itemView.setOnClickListener {
                startActivity(Intent(this@MyPlanActivity, PlanDetailActivity::class.java).putExtra("classId", item.class_id))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_plan)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title") ?: "我的计划"
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv)
        list.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(list)
        adapter.setEmptyView(TextView(this).apply {
            text = "还没有加入计划"
            gravity = Gravity.CENTER
            setPadding(0, 96, 0, 96)
        })
        registerEvent(this)
        load()
    }

    override fun onDestroy() {
        unregisterEvent(this)
        super.onDestroy()
    }

    private fun load() {
        val params = HttpParams()
        params.put("customer_id", AppUtils.HashUtil.getCustomerId())
        params.put("page_id", "1")
        params.put("count", "100")
        AppUtils.apiClient.postForm(ApiPaths.ORG_USER_MY_CLASS_PAGE, params, HomeClassPageResultBean::class.java, this)
    }

    /** 计划改过（制定、修改、暂停、退出）后重新取 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanEvent(event: String) {
        if ("PlanChange" == event || "PlanOrderStatusChange" == event) load()
    }

    override fun onAfterNet(url: String?, response: Response?, error: NetErrorBean?, tag: Any?) {
        if (error != null) {
            showToast(error.msg)
            return
        }
        adapter.setNewData((response as? HomeClassPageResultBean)?.rlt_data?.list)
    }
}
