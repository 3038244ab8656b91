/*
 * Drives a home screen that shows study totals, a month calendar marked with study dates, a task
 * list that tracks music playback, and a weekly rank message shown through a fairy icon.
 * onCreateView builds the views, wires the listeners and observers, and then starts the first
 * loads. Each observer of the ViewModel rewrites one part of the screen, so network data reaches
 * the views only through those observers. The cached loginInfo decides every navigation and load,
 * so it is re-read in onResume and on login-related EventBus strings. EventBus events and
 * MusicPlayer callbacks lead back into the same loads and into adapter updates, and needRefresh
 * carries a seed query from an event to the next onResume.
 */
package com.velderel.pbook.activity.homeactivity.homepage.home

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.permission.PermissionCallback
import app.util.AppUtils
import app.util.CompetitionCache
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.Platform
import app.util.SingleClickListener
import app.util.setGone
import app.util.setRoundRectCornerBackground
import app.util.setVisible
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.ExitConfirmDialog
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TimeOutPlanListActivity
import com.velderel.pbook.activity.homeactivity.garden.ui.GardenActivity
import com.velderel.pbook.activity.homeactivity.garden.ui.GetSeedDialog
import com.velderel.pbook.activity.homeactivity.homepage.home.adapter.NewHomePageAdapter
import com.velderel.pbook.activity.homeactivity.homepage.home.vm.NewHomePageVM
import com.velderel.pbook.activity.homeactivity.scan.ScanActivity
import com.velderel.pbook.activity.homeactivity.search.SearchActivity
import com.velderel.pbook.activity.myactivity.MyPlanActivity
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.bean.classmanage.PlanCompletedDeleteIdEvent
import com.velderel.pbook.bean.classmanage.PlanCompletedIdEvent
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent
import com.velderel.pbook.bean.home.homepage.HomePageAdapterBean
import com.velderel.pbook.bean.home.homepage.RankInfo
import com.velderel.pbook.bean.home.homepage.garden.QuerySeedRequest
import com.velderel.pbook.bean.home.homepage.garden.QuerySeedResponse
import com.velderel.pbook.common.base.BaseFragment
import com.velderel.pbook.databinding.FragmentNewHomePageBinding
import com.velderel.pbook.entity.LoginBackVo
import com.velderel.pbook.service.music.MusicPlayer
import app.login.LoginHelper
import app.permission.request.PermissionRequester
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.core.UserSession
import java.util.Date

/**
 * Acts as its own calendar-selection, pull-to-refresh and play-status listener, so those callbacks
 * arrive as the override methods below.
 */
class NewHomePageFragment : BaseFragment(), CalendarView.OnCalendarSelectListener,
    SwipeRefreshLayout.OnRefreshListener, MusicPlayer.PlayStatusListener {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentNewHomePageBinding? = null
    private val binding get() = _binding!!
    /**
     * Created on first access, which is observeViewModel during onCreateView.
     */
    private val viewModel by lazy {
        getFragmentScopeViewModel(NewHomePageVM::class.java)
    }
    private lateinit var adapter: NewHomePageAdapter
    /**
     * Null means logged out; every click handler and load branches on it, so it must be refreshed
     * whenever the login state can change.
     */
    private var loginInfo: LoginBackVo? = null
    /**
     * Last week's rank from the latest header data, read later by openFairyMessage; until a header
     * arrives it stays null and the message screen gets null extras.
     */
    private var rankInfo: RankInfo? = null
    /**
     * Set by state-change events and consumed once in onResume to query seeds again.
     */
    private var needRefresh = false //是否需要刷新页面
    /**
     * Last clicked calendar day as yyyy-MM-dd; it stays empty until a day is clicked, so an early
     * pull-to-refresh loads tasks for an empty date, the same value used for logged-out users.
     */
    private var selectedDate = ""
    private lateinit var musicPlayer: MusicPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // loginInfo is read before initView and observeViewModel because requestData, called from
        // observeViewModel, picks its branch from it; the player is created before initListener,
        // which attaches listeners to it.
        _binding = FragmentNewHomePageBinding.inflate(inflater, container, false)
        loginInfo = UserSession.getLoginInfo()
        musicPlayer = MusicPlayer(activity)
        musicPlayer.bind()
        initView()
        initListener()
        observeViewModel() // 监听
        // Registered last, after the views and adapter that the event handlers touch exist;
        // onDestroyView unregisters it.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Releases the player bound in onCreateView and the radio receiver registered in onResume.
        musicPlayer.unbind()
        musicPlayer.unregisterRadioReceiver()
        EventBus.getDefault().unregister(this)
    }

    override fun onRefresh() {
        // The homePageItems observer clears the spinner when the reloaded list arrives.
        binding.srl.isRefreshing = true
        // 下拉刷新，重新加载当前选中日期的任务
        viewModel.loadTodayTask(selectedDate)
    }

    override fun onResume() {
        super.onResume()
        musicPlayer.registerRadioReceiver()

        // Re-read on each resume because login may have changed on another screen while this one
        // was hidden.
        loginInfo = UserSession.getLoginInfo()
        if (loginInfo == null) {
            binding.tvUserName.text = "未登录"
        } else {
            binding.tvUserName.text = "Hello！" + loginInfo!!.customer_name
        }

        // 状态变化后再次查询种子
        if (needRefresh) {
            // Cleared before the request, so later resumes do not query again until another event
            // sets it.
            needRefresh = false
            requestSeedStatus()
        }
    }

    /**
     * 监听点击事件
     */
    private fun initListener() {
        // 设置点击事件
        binding.view13.setOnClickListener { onHeaderClick(it) }
        binding.tvConfirm.setOnClickListener { onConfirmClick(it) }
        binding.ivFairy.setOnClickListener { onFairyClick(it) }
        binding.tvCancel.setOnClickListener { onFairyDialogClick(it) }
        musicPlayer.setTaskListener { content -> onMessageSent(content) }
        musicPlayer.setPlayStatusListener(this)
        binding.tvUserName.setOnClickListener { onNameClick(it) }
        // Scanning requires login first; the permission pair depends on API level: CAMERA plus
        // READ_MEDIA_IMAGES from Android 13 on, and CAMERA plus WRITE_EXTERNAL_STORAGE below it.
        // ScanPermissionCallback handles the result.
        binding.ivScan.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                if (loginInfo == null) {
                    LoginHelper.toLogin(context)
                } else {
                    if (Platform.isAndroid13OrAbove()) {
                        // 申请权限
                        PermissionRequester.request(
                            this@NewHomePageFragment,
                            ScanPermissionCallback(),
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    } else {
                        // 申请权限
                        PermissionRequester.request(
                            this@NewHomePageFragment,
                            ScanPermissionCallback(),
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                }
            }
        })
        binding.llChild.setOnClickListener { onMyPlanClick(it) }
        binding.ivSearch.setOnClickListener { onSearchClick(it) }
        binding.tvJoinClass.setOnClickListener { onJoinClassClick(it) }
        binding.ivMonthP.setOnClickListener { onCalendarCollapseClick(it) }
        binding.ivMonthN.setOnClickListener { onCalendarExpandClick(it) }
        binding.llFooterTips.setOnClickListener { onTimeOutPlanClick(it) }
        // Selections reach onCalendarSelect.
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.ivGarden.setOnClickListener { onGardenClick(it) }
    }

    private fun initView() {
        // 初始化
        setRoundRectCornerBackground(
            view = binding.clMessage,
            color = Color.parseColor("#FFE6ED"),
            leftTop = DensityUtil.dpToPx(context, 12f),
            leftBottom = DensityUtil.dpToPx(context, 12f),
            rightTop = DensityUtil.dpToPx(context, 12f),
            rightBottom = DensityUtil.dpToPx(context, 12f)
        )

        setRoundRectCornerBackground(
            view = binding.tvCancel,
            color = Color.parseColor("#FFCCDA"),
            leftTop = DensityUtil.dpToPx(context, 8f),
            leftBottom = DensityUtil.dpToPx(context, 8f),
            rightTop = DensityUtil.dpToPx(context, 8f),
            rightBottom = DensityUtil.dpToPx(context, 8f)
        )

        setRoundRectCornerBackground(
            view = binding.tvConfirm,
            color = Color.parseColor("#FFFFFF"),
            leftTop = DensityUtil.dpToPx(context, 8f),
            leftBottom = DensityUtil.dpToPx(context, 8f),
            rightTop = DensityUtil.dpToPx(context, 8f),
            rightBottom = DensityUtil.dpToPx(context, 8f)
        )

        // 延迟后将日历定位到今天并更新标题
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so the pending scroll is cancelled if the view is
            // destroyed during the 400 ms wait.
            delay(400)

            val curYear = binding.calendarView.curYear
            val curMonth = binding.calendarView.curMonth
            val curDay = binding.calendarView.curDay
            binding.calendarView.scrollToCalendar(curYear, curMonth, curDay)
            // The title comes from today's year and month, for example "March  Y" in March.
            binding.tvYearMonth.text = formatMonthTitle(curYear, curMonth)
        }

        binding.srl.setColorSchemeColors(Color.GREEN)//改变加载控件的颜色
        binding.srl.setOnRefreshListener(this)//设置监听事件
        binding.rv.layoutManager = LinearLayoutManager(context)
        // requireActivity throws when the fragment is detached; initView runs only from
        // onCreateView, while the fragment is attached.
        adapter = NewHomePageAdapter(requireActivity())
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // Once the adapter is bound, setNewData in the items observer replaces its whole list.
        adapter.bindToRecyclerView(binding.rv)
    }

    private fun observeViewModel() {
        // Starts the first loads, chosen by login state, before the observers below are attached.
        requestData()

        viewModel.headerInfo.observe(viewLifecycleOwner) { bean ->
            // 更新页头
            if (loginInfo == null) {
                // When logged out, the header shows zeros and the join prompt, hides the tips,
                // fairy and message, and disables the header click so openFairyMessage cannot open
                // without rank data.
                binding.tvTime.text = buildTitleSpan("0", "分")
                binding.tvCount.text = buildTitleSpan("0", "分")
                binding.tvRate.text = buildTitleSpan("0", "%")
                binding.tvJoinClass.text = "当前暂未加入班级，去加入" //没登录就默认为0
                binding.llFooterTips.setGone()
                binding.ivFairy.setGone()
                binding.clMessage.setGone()
                binding.view13.isEnabled = false
                binding.view13.setBackgroundResource(R.drawable.bg_btn_radius_20dp_ffffff)
            } else {
                if (bean != null) {
                    val value1 = ParseUtils.parseInt(bean.study_time)
                    val value2 = ParseUtils.parseInt(bean.music_study_time)
                    // Values above 999 minutes switch to whole hours by integer division: 1500
                    // becomes 1500 / 60 = 25 with unit 时, while 999 stays as the raw string with
                    // unit 分. Count follows the same rule.
                    binding.tvTime.text = if (value1 > 999) {
                        buildTitleSpan((value1 / 60).toString(), "时")
                    } else {
                        buildTitleSpan(bean.study_time, "分")
                    }
                    binding.tvCount.text = if (value2 > 999) {
                        buildTitleSpan((value2 / 60).toString(), "时")
                    } else {
                        buildTitleSpan(bean.music_study_time, "分")
                    }
                    // The percent sign is stripped so the span builder can size it on its own:
                    // "80%" becomes "80" at 30 dp followed by "%" at 14 dp.
                    binding.tvRate.text = buildTitleSpan(bean.task_complete_percent.replace("%", ""), "%")
                    val classCount = bean.class_group_count
                    // A null, empty or "0" class_group_count gives the not-joined prompt; the
                    // joinedClasses observer also writes this text, so whichever emits later wins.
                    binding.tvJoinClass.text =
                        if (classCount.isNullOrEmpty() || classCount == "0")
                            "当前暂未加入班级，去加入"
                        else
                            "已加入${classCount}个班级，继续添加"
                    // The footer tip shows only for a nonzero uncomplete count.
                    if (ParseUtils.parseInt(bean.task_uncomplete_count) == 0) {
                        binding.llFooterTips.setGone()
                    } else {
                        binding.llFooterTips.setVisible()
                        binding.tvCountB.text = "${bean.task_uncomplete_count}条"
                    }
                    rankInfo = bean.lastweekrank
                    // When last week's rank exists with rank_status "0", the first header of a new
                    // week opens the fairy with its message, and later headers in the same week
                    // show only the envelope icon, because isNewWeek records the week on its first
                    // true result. Any other case hides both.
                    if (bean.lastweekrank != null && bean.lastweekrank.rank_status == "0") {
                        if (isNewWeek()) {
                            binding.ivFairy.setVisible()
                            binding.clMessage.setVisible()
                            binding.ivFairy.setImageResource(R.drawable.icon_fairy)
                        } else {
                            binding.clMessage.setGone()
                            binding.ivFairy.setVisible()
                            binding.ivFairy.setImageResource(R.drawable.icon_fairy_envelope)
                        }
                    } else {
                        binding.ivFairy.setGone()
                        binding.clMessage.setGone()
                    }

                    // The header click is enabled only when there is a rank message to open.
                    if (bean.lastweekrank != null && !bean.lastweekrank.rank_message.isNullOrEmpty()) {
                        binding.view13.isEnabled = true
                        binding.view13.setBackgroundResource(R.drawable.bg_home_page_header)
                    } else {
                        binding.view13.isEnabled = false
                        binding.view13.setBackgroundResource(R.drawable.bg_btn_radius_20dp_ffffff)
                    }
                }
            }
        }

        viewModel.taskStudyDate.observe(viewLifecycleOwner) { bean ->
            if (bean == null || bean.list == null) {
                // A missing result or list resets the count and clears every calendar mark.
                binding.tvCountB.text = "0条"
                binding.calendarView.clearSchemeDate()
                return@observe
            }
            val undoCount: String = bean.undo_count
            // Overwrites the footer count set from the header with this response's undo_count.
            binding.tvCountB.text = "${undoCount}条"

            // 更新日历事件
            val map = HashMap<String, Calendar>()
            // Builds marks keyed by calendar.toString(). Entries that are null, have no date, have
            // no "-" in the date, or do not parse into three parts are skipped, and two entries
            // with the same key leave only the later one.
            bean.list.forEach { item ->
                if (item == null) return@forEach
                val studyDate = item.study_date
                if (studyDate.isNullOrEmpty() || (!studyDate.contains("-"))) return@forEach

                val parts = ParseUtils.parseDateParts(studyDate)
                if (parts != null && parts.size == 3) {
                    val year = parts[0]
                    val month = parts[1]
                    val day = parts[2]
                    // is_completed becomes the scheme string attached to that day.
                    val calendar = createSchemeCalendar(year, month, day, item.is_completed)
                    map[calendar.toString()] = calendar
                }
            }
            // Replaces the whole set of marks each time.
            binding.calendarView.setSchemeDate(map)
        }

        viewModel.homePageItems.observe(viewLifecycleOwner) { items: ArrayList<HomePageAdapterBean> ->
            binding.srl.isRefreshing = false

            adapter.setNewData(items)

            // After new data, the current song is passed to the adapter with the "taskId_" prefix
            // removed from songListId, along with the player's playing flag, so the mark follows
            // the player's state.
            val currentMusic = musicPlayer.currentMusic
            if (currentMusic != null) {
                adapter.setPlayingSong(currentMusic.songListId.replace("taskId_", ""), musicPlayer.isPlaying)
            }
        }

        viewModel.joinedClasses.observe(viewLifecycleOwner) { classes ->
            binding.tvJoinClass.text =
                    if (classes.isNullOrEmpty())
                "当前暂未加入班级，去加入"
            else
                "已加入${classes.size}个班级，继续添加"
        }
        // The seed query runs here once when the view is created; later queries come from onResume
        // after needRefresh is set.
        requestSeedStatus()
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val year = calendar.year
        val month = calendar.month
        val day = calendar.day

        // 更新日历标题
        binding.tvYearMonth.text = formatMonthTitle(year, month)

        // 只有已登录用户才加载任务
        if (isClick && loginInfo != null) {
            // 格式化日期并加载任务
            selectedDate = formatDate(year, month, day)
            // selectedDate is stored so onRefresh reloads this same day; selections with isClick
            // false change only the title above.
            viewModel.loadTodayTask(selectedDate)
        }

    }

    // 格式化日期为"yyyy-MM-dd"
    private fun formatDate(year: Int, month: Int, day: Int): String {
        // Zero-pads month and day to two digits: year Y, month 3, day 7 gives "Y-03-07", and month
        // 11 gives "Y-11-07".
        val sb = StringBuilder()
        sb.append(year).append("-")
        if (month < 10) sb.append("0").append(month) else sb.append(month)
        sb.append("-")
        if (day < 10) sb.append("0").append(day) else sb.append(day)
        return sb.toString()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onPlayStatusChanged(status: String?) {
        // Status "3" marks the current song as playing in the adapter, "4", "5" and "7" mark it as
        // not playing, and other values change nothing; the "taskId_" prefix is stripped as in the
        // items observer.
        when (status) {
            "3" -> {
                val currentPlayMusic = musicPlayer.currentMusic
                adapter.setPlayingSong(currentPlayMusic!!.songListId.replace("taskId_", ""), true)
            }
            "4",
            "5",
            "7" -> {
                musicPlayer.currentMusic?.let {
                    adapter.setPlayingSong(it.songListId.replace("taskId_", ""), false)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Receives every posted object on the main thread and dispatches on its type; unlisted strings
     * and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: Any) {
        when (event) {
            is String -> {
                when (event) {
                    "LoginStatusChange",
                    "PlanOrderStatusChange",
                    "PlanChange",
                    "ThesaurusStatusChange" -> {
                        // These four strings trigger a full reload and schedule a seed query for
                        // the next onResume; login is re-read first because requestData branches
                        // on it.
                        needRefresh = true
                        loginInfo = UserSession.getLoginInfo()
                        requestData()
                    }
                    "JoinClassStatusChange" -> {
                        // 只刷新需要的数据
                        viewModel.loadJoinedClasses()
                    }
                    "TodayWordsTaskCompleted" -> adapter.markThesaurusCompleted()
                    "HideFairy" -> {
                        // Hides both the fairy icon and its message panel and leaves the envelope
                        // image set.
                        binding.ivFairy.setImageResource(R.drawable.icon_fairy_envelope) // 隐藏小仙子
                        binding.clMessage.setGone()
                        binding.ivFairy.setGone()
                    }
                }
            }

            is PlanCompletedIdEvent -> {
                // 刷新日历和头部
                viewModel.loadTaskStudyDate()
                // A completion reloads the calendar marks and the header, then sets the task's
                // feedback in the list; the deletion branch below reloads only the header and
                // clears the feedback.
                viewModel.loadHomeHeader(false)
                val taskId = event.id
                // A position of -1 means the task is not in the list, and the update is skipped.
                val position = findTaskPosition(taskId)
                if (position != -1) {
                    adapter.updateTaskFeedback(position, true)
                }
            }

            is PlanCompletedDeleteIdEvent -> {
                // 刷新头部
                viewModel.loadHomeHeader(false)
                val taskId = event.id
                val position = findTaskPosition(taskId)
                if (position != -1) {
                    adapter.updateTaskFeedback(position, false)
                }
            }
        }
    }

    /**
     * 查找任务在列表中的位置
     * @param taskId 任务id
     */
    private fun findTaskPosition(taskId: String): Int {
        // Searches the ViewModel's current list for a type "7" item whose task_id matches; a null
        // list or no match gives -1. The index is used as an adapter position, which matches while
        // the adapter shows the list last delivered by homePageItems.
        return viewModel.homePageItems.value?.indexOfFirst {
            it.type == "7" && it.taskInfo != null && it.taskInfo?.task_id == taskId
        } ?: -1
    }

    /**
     * 请求首页数据
     */
    private fun requestData() {
        // When logged out, the header is reset directly and tasks load with an empty date; when
        // logged in, calendar dates and the header load instead.
        if (loginInfo == null) {
            binding.tvTime.text = buildTitleSpan("0", "分")
            binding.tvCount.text = buildTitleSpan("0", "分")
            binding.tvRate.text = buildTitleSpan("0", "%")
            binding.tvJoinClass.text = "当前暂未加入班级，去加入" //没登录就默认为0
            binding.llFooterTips.setGone()
            viewModel.loadTodayTask("")
        } else {
            // 加载日历学习日期和页头数据
            viewModel.loadTaskStudyDate()
            viewModel.loadHomeHeader(true)
        }
    }

    private fun onHeaderClick(view: View) {
        // The header and the confirm button both open the rank message.
        openFairyMessage()
    }

    private fun onConfirmClick(view: View) {
        openFairyMessage()
    }

    private fun onJoinClassClick(view: View) {
        if (loginInfo == null) {
            LoginHelper.toLogin(context)
        } else {
            startActivity(Intent(context, JoinClassActivity::class.java))
        }
    }

    private fun onTimeOutPlanClick(view: View) {
        if (loginInfo == null) {
            LoginHelper.toLogin(context)
        } else {
            startActivity(Intent(context, TimeOutPlanListActivity::class.java))
        }
    }

    private fun onGardenClick(view: View) {
        if (loginInfo == null) {
            LoginHelper.toLogin(context)
        } else {
            startActivity(Intent(context, GardenActivity::class.java))
        }
    }

    /**
     * 判断是否是新的一周
     */
    private fun isNewWeek(): Boolean {
        // Compares the current WEEK_OF_YEAR with the cached week and stores the current week on a
        // mismatch, so it returns true once per change and writes the cache each time it does. For
        // example, cached 10 and now 11 stores 11 and returns true, and the next call returns
        // false.
        val calendar = java.util.Calendar.getInstance()
        calendar.time = Date()
        val currentWeek = calendar[java.util.Calendar.WEEK_OF_YEAR]
        val savedWeek: Int = CompetitionCache.getSavedWeek()
        if (currentWeek != savedWeek) {
            CompetitionCache.setSavedWeek(currentWeek)
            return true
        }
        return false
    }

    private fun onFairyClick(view: View) {
        // Shows the open fairy and its message panel again.
        binding.ivFairy.setImageResource(R.drawable.icon_fairy)
        binding.clMessage.setVisible()
    }

    private fun onFairyDialogClick(view: View) {
        // Shows a hint dialog, then hides the message panel and leaves the envelope icon.
        val dialog = ExitConfirmDialog()
        dialog.setMessage("稍后你可以点击百花仙子查看信息")
        dialog.show(childFragmentManager, dialog.name)
        dialog.setOnConfirmListener {
        }
        binding.ivFairy.setImageResource(R.drawable.icon_fairy_envelope)
        binding.clMessage.setGone()
    }

    private fun onNameClick(view: View) {
        // Only leads to login; when logged in, the click does nothing.
        if (loginInfo == null) {
            LoginHelper.toLogin(context)
        }
    }

    private fun onMyPlanClick(view: View) {
        if (loginInfo == null) {
            LoginHelper.toLogin(context)
        } else {
            val intent = Intent(context, MyPlanActivity::class.java)
            intent.putExtra("title", "我的所有计划")
            startActivity(intent)
        }
    }

    private fun onSearchClick(view: View) {
        if (loginInfo == null) {
            LoginHelper.toLogin(context)
        } else {
            AppUtils.startActivity(activity, SearchActivity::class.java)
        }
    }

    private fun onCalendarCollapseClick(view: View) {
        binding.calendarView.scrollToPre(false)
    }

    private fun onCalendarExpandClick(view: View) {
        binding.calendarView.scrollToNext(false)
    }

    private fun onMessageSent(content: String) {
        // Forwards text from the player's task listener as a PlanCompletedMessageEvent.
        postEvent(PlanCompletedMessageEvent(content))
    }

    inner class ScanPermissionCallback : PermissionCallback {
        /**
         * Opens the scanner when permissions are granted; a denial does nothing.
         */
        override fun onPermissionsGranted(permissions: List<String>) {
            AppUtils.startActivity(context, ScanActivity::class.java)
        }

        override fun onPermissionsDenied(permissions: List<String>) {
        }
    }

    private fun buildTitleSpan(t1: String, t2: String): SpannableStringBuilder {
        // Sizes t1 at 30 dp and t2 at 14 dp: buildTitleSpan("45", "分") covers 0..2 at 30 dp and
        // 2..3 at 14 dp.
        val span = SpannableStringBuilder(t1 + t2)
        val span1 = AbsoluteSizeSpan(30, true)
        span.setSpan(span1, 0, t1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val span2 = AbsoluteSizeSpan(14, true)
        span.setSpan(span2, t1.length, t1.length + t2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return span
    }

    private fun createSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        scheme: String
    ): com.haibin.calendarview.Calendar {
        // Builds a bare calendar day that carries one scheme with the given string, used as a mark
        // by setSchemeDate.
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        val calendarScheme = Calendar.Scheme()
        calendarScheme.scheme = scheme
        calendar.addScheme(calendarScheme)
        return calendar
    }

    /**
     * 打开仙子消息界面
     */
    private fun openFairyMessage() {
        // Passes rank and message from the last header, then switches to the envelope icon and
        // hides the panel, as HideFairy does.
        val intent = Intent(activity, FairyMessageActivity::class.java)
        intent.putExtra("rank", rankInfo?.rank)
        intent.putExtra("message", rankInfo?.rank_message)
        startActivity(intent)
        binding.ivFairy.setImageResource(R.drawable.icon_fairy_envelope) // 隐藏小仙子
        binding.clMessage.setGone()
    }

    private  fun formatMonthTitle( year: Int,  month: Int): String {
        // Maps 1 to 12 to English month names, and any other month gives an empty name: month 3
        // gives "March  Y" with two spaces, and month 13 gives "  Y".
        val monthName: String = when (month) {
            1 -> "January"
            2 -> "February"
            3 -> "March"
            4 -> "April"
            5 -> "May"
            6 -> "June"
            7 -> "July"
            8 -> "August"
            9 -> "September"
            10 -> "October"
            11 -> "November"
            12 -> "December"
            else -> ""
        }
        return "$monthName  $year"
    }

    /**
     * 查询种子，有新种子时弹窗显示
     */
    private fun requestSeedStatus() {
        // Logged-out users never query seeds.
        if (loginInfo ==null) {
            return
        }

        val request = QuerySeedRequest()
        // The response is handled by showSeedDialogIfNeeded.
        AppUtils.apiClient.request(request) { msg_id, response, errormsg, icTag -> showSeedDialogIfNeeded(msg_id, response, errormsg, icTag) }
    }

    private fun showSeedDialogIfNeeded(
        msg_id: String?,
        response: Response?,
        errormsg: NetErrorBean?,
        icTag: Any?
    ) {
        // Only a QuerySeedResponse with non-null data counts; other responses and the id, error
        // and tag arguments are ignored.
        if (response is QuerySeedResponse) {
            val data = response.rlt_data ?: return

            // 只有有种子掉落时才显示弹窗
            if ((data.order_list == null || data.order_list.isEmpty()) && (data.reward_list == null || data.reward_list.isEmpty())) {
                // Both lists null or empty means nothing dropped; one non-empty list is enough, so
                // no orders and one reward still shows the dialog.
                return
            }

            // 创建并显示领取种子弹窗
            val dialog = GetSeedDialog()
            dialog.setSeedData(data) // 设置种子数据
            dialog.show(childFragmentManager, dialog.name)
        }
    }
}
