/*
 * Shows the user's unfinished plans as groups in an expandable list with pull-to-refresh, and lets
 * the user leave a plan. A view model held at activity scope loads the data, and its undoTaskList,
 * error and cancelSuccess streams come back to the screen through observers set up in initView.
 * Before the list reaches the adapter, showUndoList labels each task by its place in a run of
 * equal study dates. Leaving a plan goes through one or two dialogs and then cancelClassOrder; on
 * success the screen posts a bus event, shows a toast and reloads. The activity joins the event
 * bus in onCreate, leaves it in onDestroy, and reloads when a deleted or completed plan is
 * reported.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui

import app.adapter.UndoTaskAdapter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.ExitConfirmDialog
import com.velderel.pbook.activity.dictionary.ExitDialog
import com.velderel.pbook.activity.homeactivity.classmanage.vm.TimeOutPlanListVM
import com.velderel.pbook.bean.home.studyplan.UndoTaskListInfoBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityToBeCompletedBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeOutPlanListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityToBeCompletedBinding
    /**
     * Lazy, so the view model is first fetched on first use; the cast assumes
     * getActivityScopeViewModel returns an instance of the requested class.
     */
    private val viewModel by lazy { createViewModel(TimeOutPlanListVM::class.java) as TimeOutPlanListVM }
    private lateinit var adapter:UndoTaskAdapter
    /**
     * Flipped by the manage button; false is normal browsing, true puts the adapter into selection
     * mode.
     */
    private var manageMode:Boolean=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityToBeCompletedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.statusBarView(binding.statusBar)
        // Registration is paired with unregisterEvent in onDestroy, so bus events are delivered
        // only while the activity exists.
        this.registerEvent(this)
        initView()
        // The first load goes through onRefresh, so the spinner shows until showUndoList or
        // showError turns it off.
        onRefresh()
    }
    override fun onDestroy() {
        super.onDestroy()
        this.unregisterEvent(this)
    }
    /**
     * 初始化
     */
    fun initView(){
        binding.ivBack.setOnClickListener(::onBackClick)

        //去除默认的箭头
        binding.expandableListView.setGroupIndicator(null)

        binding.refreshLayout.setColorSchemeColors(Color.RED)
        binding.refreshLayout.setOnRefreshListener(this)
        adapter= UndoTaskAdapter(this)
        binding.expandableListView.setAdapter(adapter)
        //删除待完成计划
        adapter.setListener{
            courseId->
            val exitDialog= ExitDialog()
            exitDialog.setTitle("退出当前计划")
            exitDialog.setMessage("退出后再加入计划可重新设置学习周期，是否确认退出当前计划？")
            exitDialog.setSubtitle("保留记录退出：重新加入后保留原有学习记录\n清除记录退出：重新加入后可从第一条开始计划或重新设置起始任务")
            exitDialog.show(supportFragmentManager,exitDialog.name)
            //dialog选项监听
            exitDialog.setListener {
                isRetainRecord->
                if(isRetainRecord){
                    val exitConfirmDialog = ExitConfirmDialog()
                    exitConfirmDialog.setMessage("确认清除记录退出计划")
                    exitConfirmDialog.show(supportFragmentManager,exitConfirmDialog.name)
                    exitConfirmDialog.setOnConfirmListener {
                        viewModel.cancelClassOrder(courseId,"1")
                    }
                }else{
                    viewModel.cancelClassOrder(courseId, "")
                }
            }
            // Closing the dialog without a choice clears the adapter's selection, so no plan stays
            // marked.
            exitDialog.setCloseListener(object :ExitDialog.CloseListener{
                override fun close() {
                    adapter.clearSelection()
                }
            })
        }

        binding.tvManage.setOnClickListener(::onManageClick)

        // These observers follow this activity's lifecycle, so updates arrive only while it is
        // started.
        viewModel.undoTaskList.observe(this,::updateUndoList)
        viewModel.error.observe(this,::forwardError)
        // After a successful exit, other screens are told that the plan status changed, and this
        // list is fetched again.
        viewModel.cancelSuccess.observe(this){postPlanChangeEvent("PlanOrderStatusChange");showToast("已经退出计划");reloadPlans()}

    }
    /**
     * 返回
     */
    private fun onBackClick(v: View) {
        finish()
    }
    /**
     * 管理待完成任务列表
     */
    private fun onManageClick(v: View) {
        // Each click flips the mode; entering it collapses any expanded group, so only group
        // headers show while selecting.
        manageMode=!manageMode
        if(manageMode){
            binding.tvManage.text="取消"
            val count=adapter.groupCount
            for(i in 0..count){
                if(binding.expandableListView.isGroupExpanded(i)){
                    binding.expandableListView.collapseGroup(i)
                }
            }

        }else{
            binding.tvManage.text="管理计划"
        }
        adapter.setSelectMode(manageMode)
    }
    /**
     * 加载计划
     */
    private fun loadPlans() {
        viewModel.loadUndoTaskList()
    }
    /**
     * 显示加载效果
     */
    private fun setLoading(loading: Boolean) {
        // The change is posted to the layout's message queue rather than applied directly, so it
        // runs later on the main thread.
        binding.refreshLayout.post{setRefreshingState(loading)}
    }

    /**
     * 设置刷新效果
     */
    private fun setRefreshingState(loading: Boolean) {
        binding.refreshLayout.setRefreshing(loading)
    }

    private fun forwardError(error: String) {
        showError(error)
    }

    private fun postPlanChangeEvent(any:Any){
        this.postEvent(any)
    }

    private fun createViewModel(clazz: Class<out ViewModel>):ViewModel{
        return getActivityScopeViewModel(clazz)
    }
    /**
     * 刷新计划
     */
    private fun reloadPlans() {
        loadPlans()
    }

    private fun updateUndoList(dataList: java.util.ArrayList<UndoTaskListInfoBean>?) {
        showUndoList(dataList)
    }
    /**
     * 更新计划列表数据
     */
    private fun showUndoList(dataList: ArrayList<UndoTaskListInfoBean>?) {
        setLoading(false)
        // Each plan's undolist is relabelled in place: "4" for a task whose study_date matches
        // neither neighbour, "1" for the first of a run of equal dates, "3" inside a run, and "2"
        // for the last. For dates A,A,B,C,C,C the types become 1,2,4,1,3,2, and a one-item list
        // gets "4".
        if(dataList!=null&&!dataList.isEmpty()){
            dataList.forEach {
                info->
                val taskList = info.undolist
                for(index in taskList.indices){
                    // The default "1" stays only when the task differs from the previous date, or
                    // is first, but equals the next one.
                    taskList[index].itemType="1"
                    when {
                        index==0 -> {
                            if (taskList.size == 1 || taskList[index].study_date != info.undolist[index+1].study_date){
                                taskList[index].itemType = "4"}
                        }
                        index==taskList.size-1 -> {
                            if (taskList[index].study_date != info.undolist[index-1].study_date){
                                taskList[index].itemType = "4"}
                            else{taskList[index].itemType="2"}
                        }
                        else -> {
                            if (taskList[index].study_date != info.undolist[index-1].study_date && taskList[index].study_date != info.undolist[index+1].study_date) {
                                taskList[index].itemType = "4"
                            } else if (info.undolist[index].study_date == info.undolist[index - 1].study_date) {
                                if (info.undolist[index].study_date == info.undolist[index + 1].study_date){
                                    taskList[index].itemType = "3"
                                }else {
                                    taskList[index].itemType = "2"}
                            }
                        }
                    }
                }
            }
            adapter.setData(dataList)
        }else{
            // 适配器的 setData(null) 什么也不做：空列表才把退出的最后一个计划清掉
            adapter.setData(ArrayList())
        }
    }

    /**
     * Stops the spinner, then falls back to the net_error string resource when the view model sent
     * an empty message.
     */
    private fun showError(error:String){
        setLoading(false)
        if (TextUtils.isEmpty(error)) {
            showToast(getString(R.string.net_error))
        } else {
           showToast(error)
        }
    }

    override fun onRefresh() {
        setLoading(true)
        loadPlans()
    }
    /**
     * 处理订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: String) {
        // Only these two event strings trigger a reload, and without showing the refresh spinner;
        // any other String event is ignored.
        if ("DeletePlan" == type || "CompletedPlan" == type) {
            loadPlans()
            return
        }
    }
}
