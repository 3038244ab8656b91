package com.velderel.pbook.activity.homeactivity.homepage.home

import android.content.Intent
import android.os.Bundle
import android.widget.GridView
import android.widget.TextView
import com.lzy.okgo.model.HttpParams
import com.velderel.pbook.activity.homeactivity.HomeActivity
import com.velderel.pbook.activity.homeactivity.classmanage.ui.PlanDetailActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.SettingTaskAdapter
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.WeekAdapter
import com.velderel.pbook.customer.recyclerview.recyclerwheelview.RecyclerWheelView
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.classmanage.CommonResultBean
import com.velderel.pbook.bean.classmanage.LearnTaskListRequestBean
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo
import com.velderel.pbook.bean.classmanage.SearchClassRequestBean
import com.velderel.pbook.bean.classmanage.SearchClassResultBean
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener
import app.util.ApiPaths
import app.util.AppUtils
import app.util.setGone
import app.util.setVisible

/**
 * 制定/修改学习计划（收到 "classId"、"isModify"、"classification"、"backHome"）：
 * 选每周学习的日子（WeekAdapter）和从哪个任务开始（SettingTaskAdapter 的滚轮），
 * 新计划用 classorder 加入，修改用 updateclassorder；修改时还能暂停/开启计划。
 */
class MakingPlansActivity : BaseActivity(), INetinfo2Listener {

    private lateinit var tvPause: TextView
    private lateinit var weekAdapter: WeekAdapter
    private lateinit var taskAdapter: SettingTaskAdapter
    private var classId: String? = null
    private var isModify = false
    private var backHome = false
    private var taskId: String? = null
    private var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_making_plans)
        tvPause = findViewById(R.id.tv_pause)
        classId = intent.getStringExtra("classId")
        isModify = intent.getBooleanExtra("isModify", false)
        backHome = intent.getBooleanExtra("backHome", false)
        findViewById<TextView>(R.id.tv_title).text = if (isModify) "修改计划" else "制定计划"
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }

        weekAdapter = WeekAdapter(this)
        findViewById<GridView>(R.id.gv_week).adapter = weekAdapter
        taskAdapter = SettingTaskAdapter(this, ArrayList())
        taskAdapter.setListener { id -> taskId = id }
        findViewById<RecyclerWheelView>(R.id.rv_task).setRecyclerWheelViewAdapter(taskAdapter)

        if (isModify) tvPause.setVisible() else tvPause.setGone()
        tvPause.setOnClickListener { pauseOrOpen() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { confirm() }

        AppUtils.apiClient.request(SearchClassRequestBean().apply { setClass_id(classId) }, this)
        AppUtils.apiClient.request(LearnTaskListRequestBean().apply {
            setClass_id(classId)
            setPage_id("1")
            setCount("100")
        }, this)
    }

    /** 选中的日子，格式 MON,TUE,...（和 WeekAdapter.setList 读的一样） */
    private fun planInterval(): String {
        val days = arrayOf("MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN")
        return weekAdapter.list.indices.filter { weekAdapter.list[it] }.joinToString(",") { days[it] }
    }

    private fun confirm() {
        val interval = planInterval()
        if (interval.isEmpty()) {
            showToast("请选择学习的日子")
            return
        }
        val params = HttpParams()
        params.put("customer_id", AppUtils.HashUtil.getCustomerId())
        params.put("class_id", classId)
        params.put("plan_interval", interval)
        params.put("task_id", taskId ?: "")
        val path = if (isModify) ApiPaths.ORG_USER_UPDATE_CLASS_ORDER else ApiPaths.ORG_USER_CLASS_ORDER
        AppUtils.apiClient.postForm(path, params, CommonResultBean::class.java, this)
    }

    private fun pauseOrOpen() {
        val params = HttpParams()
        params.put("customer_id", AppUtils.HashUtil.getCustomerId())
        params.put("class_id", classId)
        val path = if (paused) ApiPaths.ORG_USER_OPEN_PLAN else ApiPaths.ORG_USER_PAUSE_PLAN
        AppUtils.apiClient.postForm(path, params, CommonResultBean::class.java, this)
    }

    override fun onAfterNet(url: String?, response: Response?, error: NetErrorBean?, tag: Any?) {
        if (error != null) {
            showToast(error.msg)
            return
        }
        when (url) {
            SearchClassRequestBean.NET_TYPE -> {
                val info = (response as? SearchClassResultBean)?.rlt_data ?: return
                findViewById<TextView>(R.id.tv_name).text = info.class_name
                if (!info.plan_interval.isNullOrEmpty()) weekAdapter.setList(info.plan_interval)
            }
            LearnTaskListRequestBean.NET_TYPE -> {
                val list = (response as? LearnTaskListResultBean)?.rlt_data?.list ?: return
                taskAdapter.dataList.clear()
                taskAdapter.dataList.addAll(list)
                taskAdapter.notifyDataSetChanged()
                taskId = list.firstOrNull()?.task_id
            }
            ApiPaths.ORG_USER_PAUSE_PLAN, ApiPaths.ORG_USER_OPEN_PLAN -> {
                paused = url == ApiPaths.ORG_USER_PAUSE_PLAN
                tvPause.text = if (paused) "开启计划" else "暂停计划"
                postEvent("PlanPauseStatusChange")
            }
            else -> {
                postEvent("PlanOrderStatusChange")
                postEvent("PlanChange")
                if (backHome) {
                    startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                } else if (!isModify) {
                    startActivity(Intent(this, PlanDetailActivity::class.java).putExtra("classId", classId))
                }
                finish()
            }
        }
    }
}
