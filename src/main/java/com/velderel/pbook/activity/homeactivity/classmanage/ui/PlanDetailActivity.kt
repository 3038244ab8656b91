/*
 * Shows one study plan, identified by the "classId" intent extra. Tasks marked not_study are shown
 * in a collapsible header, and all other tasks go into a list grouped by study_date. PlanDetailVM
 * loads the task list and the plan info, and the LiveData observers push the results into the two
 * adapters and the header views. Click handlers record which list holds the selected task.
 * EventBus string events and music play-status callbacks then update that task's completion state
 * or its playing indicator. Exiting the plan cancels the order through the view model, which
 * finishes the activity on success.
 */
package com.velderel.pbook.activity.homeactivity.classmanage.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.DensityUtil
import app.util.SingleClickListener
import app.util.loadImageWithOptions
import app.util.setBold
import app.util.setGone
import app.util.setGradientBackground
import app.util.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.ExitConfirmDialog
import com.velderel.pbook.activity.dictionary.ExitDialog
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.PlanDetailHeaderListAdapter
import com.velderel.pbook.activity.homeactivity.classmanage.adapter.PlanDetailListAdapter
import com.velderel.pbook.activity.homeactivity.classmanage.vm.PlanDetailVM
import com.velderel.pbook.activity.homeactivity.homepage.home.MakingPlansActivity
import com.velderel.pbook.activity.homeactivity.homepage.home.PurchasePlanConfirmationActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.v2.TopSmoothScroller
import com.velderel.pbook.bean.classmanage.LearnTaskListResultBean
import com.velderel.pbook.bean.classmanage.LearnTaskListResultInfo.ListBean
import com.velderel.pbook.bean.classmanage.SearchClassResultInfo
import com.velderel.pbook.common.base.MusicBaseActivity
import com.velderel.pbook.controller.fragmenthome.CourseEnterDoer
import com.velderel.pbook.databinding.ActivityPlanDetailBinding
import com.velderel.pbook.databinding.LayoutPlanDetailHeaderBinding
import com.velderel.pbook.service.music.MusicPlayer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.db.BaseDao

/**
 * Implements both the pull-to-refresh callback and the music player's status listener, so
 * refreshes and playback changes reach this screen directly.
 */
class PlanDetailActivity : MusicBaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    MusicPlayer.PlayStatusListener {
    lateinit var binding: ActivityPlanDetailBinding
    lateinit var headerBinding: LayoutPlanDetailHeaderBinding
    lateinit var listAdapter: PlanDetailListAdapter
    lateinit var headerListAdapter: PlanDetailHeaderListAdapter
    var classId: String? = null
    var classification: String? = null
    /**
     * Set to -1 when the selection is in the other list, so a completion event updates only one
     * adapter.
     */
    var headerSelectedPosition: Int = 0 // Header列表中当前选中的课时位置
    var listSelectedPosition: Int = 0 // 基础列表中当前选中的课时位置
    /**
     * Toggled by llExpand; true while the header list lv is shown.
     */
    var expanded: Boolean = false
    /**
     * Holds the first entry of the not-study list, which is shown in the noStudy block and passed
     * to skip() when vBg is tapped.
     */
    var noStudyTask: ListBean? = null // 不需要学习的任务

    lateinit var courseEnterDoer: CourseEnterDoer
    var courseId: String? = null // 课程ID，用于试听/购买入口

    private val viewModel: PlanDetailVM by lazy {
        getActivityScopeViewModel(PlanDetailVM::class.java)
    }
    /**
     * Only the first load scrolls to the first unfinished task; pull-to-refresh and the
     * "PlanChange" event clear this flag before reloading.
     */
    private var firstLoad = true

    /** 用于存储本计划中所有音乐课时的 task_id，以逗号分隔 */
    private val musicTaskIds = StringBuilder()

    /**
     * 在 [list] 中找到第一个 [ListBean.isCompleted] 为 false 的索引；
     * 若全部已完成则返回 0。
     */
    private fun findFirstIncompleteIndex(list: List<ListBean>): Int {
        for ((i, bean) in list.withIndex()) {
            if (!bean.isCompleted) {
                return i
            }
        }
        return 0
    }

    /** Header 折叠 */
    private fun collapseHeader() {
        setGone(headerBinding.lv)
        setVisible(headerBinding.vBg1)
        setVisible(headerBinding.vBg)
    }

    /**
     * Must run after initView, because the adapters and headerBinding it touches are lateinit
     * fields set there.
     */
    private fun bindListeners() {
        musicPlayer.setPlayStatusListener(this)

        binding.ivBack.setOnClickListener{finish()}
        binding.llTryBuy.setOnClickListener(object : SingleClickListener() {
            public override fun onSingleClick() {
                // Classification "4" enters the course by courseId; any other value opens purchase
                // confirmation for this plan. Both values come from showPlanInfo.
                if ("4" == classification) {
                    courseEnterDoer.enterCourse(courseId)
                } else {
                    val intent =
                        Intent(this@PlanDetailActivity, PurchasePlanConfirmationActivity::class.java)
                    intent.putExtra("classId", classId)
                    startActivity(intent)
                }
            }
        })
        binding.tvExitPlan.setOnClickListener(object : SingleClickListener() {
            public override fun onSingleClick() {
                val dialog = ExitDialog()
                dialog.setTitle("退出当前计划")
                dialog.setMessage("退出后再加入计划可重新设置学习周期，是否确认退出当前计划？")
                dialog.setSubtitle("保留记录退出：重新加入后保留原有学习记录\n清除记录退出：重新加入后可从第一条开始计划或重新设置起始任务")
                dialog.show(supportFragmentManager, dialog.getName())
                // Exiting with records cleared asks for a second confirmation. It then deletes the
                // local records of the music tasks and cancels with "1". Keeping records cancels
                // with an empty string.
                dialog.setListener { isClear: Boolean ->
                    if (isClear) {
                        val confirmDialog = ExitConfirmDialog()
                        confirmDialog.setMessage("确认清除记录退出计划")
                        confirmDialog.show(supportFragmentManager, confirmDialog.getName())
                        confirmDialog.setOnConfirmListener {
                            // The id string is rebuilt on every task-list load and ends with a
                            // trailing comma.
                            val ids = musicTaskIds.toString()
                            BaseDao.deleteTaskRecords(this@PlanDetailActivity, ids)
                            viewModel.cancelOrder(classId, "1")
                        }
                    } else {
                        viewModel.cancelOrder(classId, "")
                    }
                }
            }
        })
        headerBinding.planInfo.tvModify.setOnClickListener{
            val intent = Intent(
                this@PlanDetailActivity,
                MakingPlansActivity::class.java
            )
            intent.putExtra("classId", classId)
            intent.putExtra("isModify", true)
            // Opens the plan editor in modify mode for this class, always with classification "1".
            intent.putExtra("classification", "1")
            startActivity(intent)
        }
        headerBinding.llExpand.setOnClickListener {
            expanded = !expanded
            if (expanded) {
                headerBinding.tvExpand.text = "收起"
                headerBinding.ivExpand.setImageResource(R.drawable.icon_black_arrow_up1)
                expandHeader()
            } else {
                headerBinding.tvExpand.text = "展开"
                headerBinding.ivExpand.setImageResource(R.drawable.icon_black_arrow_down1)
                collapseHeader()
            }
        }
        headerBinding.vBg.setOnClickListener {
            // Tapping the collapsed header's background treats the first not-study task as
            // selected at header position 0 before skip() is called.
            headerSelectedPosition = 0
            listSelectedPosition = -1
            headerListAdapter.skip(noStudyTask)
        }

        // Each list's click handler clears the other list's selection, so at most one position is
        // not -1.
        listAdapter.setListener { position ->
            listSelectedPosition = position
            headerSelectedPosition = -1
        }
        headerListAdapter.setOnCourseTaskClickListener { position ->
            headerSelectedPosition = position
            listSelectedPosition = -1
        }
    }

    private fun observeViewModel(){
        // After rebinding the task data, the playing indicator is restored from the player's
        // current song. Its song-list id carries a "taskId_" prefix that is stripped to get the
        // task id.
        viewModel.taskList.observe(this) { result ->
            applyTaskList(result)
            val current = musicPlayer.currentMusic
            if (current != null) {
                listAdapter.updatePlayingState(
                    current.getSongListId().replace("taskId_", ""), musicPlayer.isPlaying
                )
            }
        }
        viewModel.searchResult.observe(this) { result ->
            showPlanInfo(result)
        }
        // Fires after either exit path: playback stops, other screens are told the order changed,
        // and this screen closes.
        viewModel.cancelSuccess.observe(this) {
            musicPlayer.stop()
            postEvent("PlanOrderStatusChange")
            showToast("已经退出计划")
            finish()
        }
        // Every error also stops the refresh spinner; an empty message falls back to the generic
        // network-error string.
        viewModel.errorMsg.observe(this) { error ->
            showLoading(false)
            if (TextUtils.isEmpty(error)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(error)
            }
        }
    }

    /**
     * Checks both the dated list and the header's not-study list; returns true when both are
     * empty.
     */
    private val isAllTasksCompleted: Boolean
        get() {
            for (bean in listAdapter.data) {
                if (!bean.isCompleted) {
                    return false
                }
            }
            for (bean in headerListAdapter.dataList) {
                if (!bean.isCompleted) {
                    return false
                }
            }
            return true
        }

    /**
     * Starts two independent requests; the spinner is hidden when the task list arrives or when an
     * error arrives.
     */
    private fun loadData() {
        showLoading(true)
        viewModel.loadTaskList(classId)
        viewModel.searchClass(classId)
    }

    /**
     * Clears musicTaskIds first, so ids from a previous load are never carried over. A null result
     * or null rlt_data empties the dated list and leaves the header as it was.
     */
    private fun applyTaskList(result: LearnTaskListResultBean?) {
        musicTaskIds.setLength(0)
        showLoading(false)
        if (result?.rlt_data == null) {
            listAdapter.setNewData(null)
            return
        }
        val responseBean = result.rlt_data!!
        val list = responseBean!!.list
        val notLearnList = ArrayList<ListBean>()
        val learnList = ArrayList<ListBean>()

        for (bean in list) {
            // Only tasks with task_type "1" and is_music "1" count as music tasks for record
            // deletion.
            if ("1" == bean.task_type && "1" == bean.is_music) {
                musicTaskIds.append(bean.task_id).append(",")
            }
            if ("1" == bean.not_study) {
                notLearnList.add(bean)
            } else {
                learnList.add(bean)
            }
        }

        // Gives each task an itemType from its position in a run of equal study_date values,
        // assuming same-date tasks are adjacent. "4" marks a task alone on its date, "1" the first
        // of a run, "3" a middle one and "2" the last. Example: dates A,A,A,B give 1,3,2,4. At i=3
        // the task is last and differs from the previous one, so it gets "4".
        for ((i, bean) in learnList.withIndex()) {
            val itemType = if (i == 0) {
                if (learnList.size == 1) {
                    "4"
                } else if (bean.study_date != learnList[i + 1].study_date) {
                    "4"
                } else {
                    "1"
                }
            } else if (i != learnList.size - 1) {
                // This branch is for a task that is neither first nor last. If it matches neither
                // neighbour it stands alone. If it differs from the previous task, it must match
                // the next one and starts a run.
                if (bean.study_date == learnList[i - 1].study_date || bean.study_date == learnList[i + 1].study_date) {
                    if (bean.study_date != learnList[i - 1].study_date) {
                        "1"
                    } else {
                        if (bean.study_date == learnList[i + 1].study_date) "3" else "2"
                    }
                } else {
                    "4"
                }
            } else {
                if (bean.study_date != learnList[i - 1].study_date) "4" else "2"
            }
            bean.itemType = itemType
        }
        listAdapter.setNewData(learnList)

        // The header shows the first not-study task with an icon chosen by task_type. Type "1"
        // splits into song or ordinary by is_music, type "2" is a study task, and any other type
        // is a web task. The full not-study list, including that first task, goes to the header
        // adapter.
        if (notLearnList.size > 0) {
            setVisible(headerBinding.noStudy)
            noStudyTask = notLearnList[0]
            headerBinding.tvNameFirst.text = noStudyTask?.task_name
            headerBinding.tvDescFirst.text = noStudyTask?.task_desc
            val taskType = noStudyTask?.task_type
            if ("1" == taskType) {
                if ("1" == noStudyTask?.is_music) {
                    headerBinding.ivFirst.setImageResource(R.drawable.icon_song_task)
                } else {
                    headerBinding.ivFirst.setImageResource(R.drawable.icon_ordinary_task)
                }
            } else if ("2" == taskType) {
                headerBinding.ivFirst.setImageResource(R.drawable.icon_study_task)
            } else {
                headerBinding.ivFirst.setImageResource(R.drawable.icon_web_task)
            }
            headerListAdapter.setData(notLearnList)
        } else {
            setGone(headerBinding.noStudy)
        }

        // ========== 首次进入时滚动到第一个未完成课时 ==========
        val completedList = listAdapter.data
        // Reads the adapter's data after setNewData, so the index refers to the dated list just
        // bound.
        val scrollTarget = findFirstIncompleteIndex(completedList)
        // Scrolling waits for a global layout pass, because the new items must be laid out before
        // a smooth scroll can target them. The listener removes itself after its first call, so it
        // scrolls once.
        if (scrollTarget != 0 && firstLoad) {
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val recyclerView = binding.recyclerView
                    recyclerView.post {
                        val smoothScroller: RecyclerView.SmoothScroller =
                            TopSmoothScroller(this@PlanDetailActivity)
                        smoothScroller.targetPosition =
                            scrollTarget + listAdapter.headerLayoutCount
                        binding.recyclerView.layoutManager!!.startSmoothScroll(smoothScroller)
                    }
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * A null result is ignored, so the previous plan info stays on screen.
     */
    private fun showPlanInfo(result: SearchClassResultInfo?) {
        if (result == null) {
            return
        }
        headerBinding.planInfo.tvName.text = result.class_name
        headerBinding.planInfo.tvDesc.text = result.class_desc
        headerBinding.planInfo.tvProgress.text = "已学" + result.complete_percent
        loadImageWithOptions(headerBinding.planInfo.iv, this, result.class_pic, -1)
        // Updating classification and courseId here changes what the try/buy button does on its
        // next click.
        classification = result.class_classification
        if (result.coursebean != null) {
            courseId = result.coursebean!!.course_id
        }
        // The try/buy bar is shown only when order_status is "4".
        if ("4" == result.order_status) {
            setVisible(binding.llTryBuy)
        } else {
            setGone(binding.llTryBuy)
        }
    }

    /**
     * Header 展开
     */
    private fun expandHeader() {
        setGone(headerBinding.vBg1)
        setGone(headerBinding.vBg)
        setVisible(headerBinding.lv)
        // Fades the header list in over 800 ms after it is made visible.
        val composer = YoYo.with(FadeInAnimator()).duration(800)
        composer.playOn(headerBinding.lv)
    }

    /**
     * Also called from onNewIntent, so a reused activity reloads for the new classId without
     * resetting firstLoad.
     */
    private fun initData(){
        if(intent!=null){
            classId = intent.getStringExtra("classId")
        }
        loadData()
    }
    /**
     * Creates both adapters and the header binding that the later setup steps use. headerBinding's
     * root is added as the list adapter's header view, which is why scroll targets add
     * headerLayoutCount.
     */
    private fun initView() {
        statusBarView(binding.statusBar)
        binding.refreshLayout.setColorSchemeColors(Color.GREEN)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        listAdapter = PlanDetailListAdapter(this)
        // With isFirstOnly(false), the alpha-in load animation plays every time an item is bound,
        // not only the first time.
        listAdapter.isFirstOnly(false)
        listAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        listAdapter.setPreLoadNumber(10)
        headerBinding = LayoutPlanDetailHeaderBinding.inflate(getLayoutInflater())
        setBold(headerBinding.tvStudy)
        setBold(headerBinding.textView)
        setBold(headerBinding.tvNameFirst)
        setBold(headerBinding.planInfo.tvName)
        setVisible(headerBinding.planInfo.tvModify)
        setGradientBackground(
            headerBinding.planInfo.tvModify,
            Color.parseColor("#33C1C3CB"),
            DensityUtil.dpToPx(this,21f),
            Color.parseColor("#C1C3CB"),
            DensityUtil.dpToPx(this,1f)
        )
        headerListAdapter = PlanDetailHeaderListAdapter(this)
        headerBinding.lv.setAdapter(headerListAdapter)
        listAdapter.addHeaderView(headerBinding.root)
        binding.recyclerView.setAdapter(listAdapter)
        firstLoad = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters. The binding must exist before initView, and initView must create the
        // adapters before data, observers and listeners use them. The observers still receive
        // values that arrived during initData, because LiveData delivers its latest value on
        // observe.
        binding = ActivityPlanDetailBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        // Registered for EventBus here and unregistered in onDestroy, matching the activity's
        // lifetime.
        registerEvent(this)
        courseEnterDoer = CourseEnterDoer(this)
        play()
        initView()
        initData()
        observeViewModel()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so initData reads the new classId.
        setIntent(intent)
        initData()
    }

    override fun onRefresh() {
        // A manual refresh never triggers the first-unfinished scroll.
        firstLoad = false
        loadData()
    }

    private fun showLoading(show: Boolean) {
        // setRefreshing is posted to the layout's queue rather than called directly.
        binding.refreshLayout.post {
            binding.refreshLayout.setRefreshing(show)
        }
    }

    /**
     * Receives plan-wide string events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: String) {
        // "PlanChange" reloads everything without scrolling. The other events act on the
        // remembered selection, or, for "PlanOrderStatusChange", refresh only the plan info.
        if ("PlanChange" == event) {
            firstLoad = false
            loadData()
        } else {
            val isCompleted = "CompletedPlan" == event
            if (isCompleted) {
                // Marks the selected task complete in whichever list holds it, then clears both
                // selections so a repeated event changes nothing.
                if (listSelectedPosition != -1) {
                    listAdapter.updateFeedback(listSelectedPosition, true)
                }
                if (headerSelectedPosition != -1) {
                    headerListAdapter.upDateItem(headerSelectedPosition, true)
                }
                listSelectedPosition = -1
                headerSelectedPosition = -1
                // Tells other screens to update their pause status only once every task in both
                // lists is complete.
                if (isAllTasksCompleted) {
                    postEvent("PlanPauseStatusChange")
                }
            } else if ("DeletePlan" == event) {
                // Marks the selected task not complete in whichever list holds it. Unlike
                // completion, this always posts the pause-status event.
                if (listSelectedPosition != -1) {
                    listAdapter.updateFeedback(listSelectedPosition, false)
                }
                if (headerSelectedPosition != -1) {
                    headerListAdapter.upDateItem(headerSelectedPosition, false)
                }
                listSelectedPosition = -1
                headerSelectedPosition = -1
                postEvent("PlanPauseStatusChange")
            } else if ("PlanOrderStatusChange" == event) {
                viewModel.searchClass(classId)
            }
        }
    }

    override fun onPlayStatusChanged(status: String?) {
        // Status "3" shows the current task as playing, and "4", "5" and "7" clear that indicator;
        // every other status is ignored.
        when (status) {
            "3" -> {
                val info = musicPlayer.currentMusic
                if (info != null) {
                    listAdapter.updatePlayingState(
                        info.getSongListId().replace("taskId_", ""), true
                    )
                }
            }

            "4", "5", "7" -> {
                val info = musicPlayer.currentMusic
                if (info != null) {
                    listAdapter.updatePlayingState(
                        info.getSongListId().replace("taskId_", ""), false
                    )
                }
            }
        }
    }
}
