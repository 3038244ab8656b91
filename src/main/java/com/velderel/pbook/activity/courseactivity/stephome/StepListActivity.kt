/*
 * Shows a lesson's steps as a horizontal list: it reads course, lesson and period identifiers from
 * the launching Intent, asks the view model for steps, and rebuilds the adapter list each time the
 * steps LiveData emits. onCreate has to run initView before initObservers and initData, because
 * the observer and the first load both use the adapter and binding. Each emission adds screen
 * state to the steps, puts a header item in front, updates the progress text and scrolls to the
 * first unfinished step. onResume either hands off to the flashcard screen or reloads when a
 * global refresh flag is set, and task completion is reported as an event at most once per
 * instance.
 */
package com.velderel.pbook.activity.courseactivity.stephome

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.flashcard.FlashcardActivity
import com.velderel.pbook.bean.activity.intentbean.Intent2SteplistBean
import com.velderel.pbook.bean.classmanage.PlanCompletedMessageEvent
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityStepListBinding
import app.config.AppConfig
import app.course.StepListPresenter
import app.util.AppUtils
import app.util.ScreenUtils
import app.util.StringUtils

class StepListActivity : BaseActivity() {

    lateinit var binding: ActivityStepListBinding
    lateinit var adapter: StepListAdapter

    var steplistBean: Intent2SteplistBean? = null
    var answerList: ArrayList<CourseAnswerInfo>? = null
    var isTry = false
    var isTaskCompleted = false
    var currentPosition = 0
    var needRefresh = false
    /**
     * Both posting paths in updateProgress check and set this flag. This keeps a reload from
     * onResume from posting PlanCompletedMessageEvent a second time.
     */
    private var completionPosted = false

    private val viewModel: StepListVM by lazy {
        (getActivityScopeViewModel(StepListVM::class.java) as StepListVM)
    }

    val stepList = ArrayList<Stepinfo>()

    var courseId = ""
    var periodId = ""
    var lessonId = ""
    var periodPic: String? = ""
    var courseName = ""
    var periodName = ""
    var stepIds: String? = ""
    var taskId: String? = ""

    private fun initObservers() {
        binding.back.setOnClickListener { finish() }
        viewModel.steps.observe(this) { list ->
            val currentIndex = findCurrentIndex(list)
            stepList.clear()
            list?.forEachIndexed { index, stepinfo ->
                stepinfo.answerList = answerList
                // Only one step is marked chosen. When every step is done, findCurrentIndex
                // returns 0, so the first step is chosen.
                stepinfo.isChoose = index == currentIndex
                stepinfo.multiple = true
                stepinfo.taskId = taskId
                stepinfo.isCompleted = isTaskCompleted
                stepinfo.showStepName = StepListPresenter.Companion.getTypeLabel(stepinfo.step_type)
                stepinfo.course_id = courseId
                stepinfo.lesson_id = lessonId
                stepinfo.period_id = periodId
                stepinfo.period_name = periodName
                stepinfo.course_name = courseName
                stepinfo.setIstry(false)
                stepinfo.isNewTry = isTry
                if (steplistBean != null) {
                    // "1" and "2" turn video download on, and any other value turns it off. With
                    // no bean, isDownloadVideo keeps whatever value the view model delivered.
                    when (steplistBean!!.downLoadType) {
                        "0" -> stepinfo.isDownloadVideo = false
                        "1" -> stepinfo.isDownloadVideo = true
                        "2" -> stepinfo.isDownloadVideo = true
                        else -> stepinfo.isDownloadVideo = false
                    }
                }
                stepList.add(stepinfo)
            }
            // 列表头部条目
            stepList.add(0, Stepinfo().apply {
                this.stepListData = list
                this.period_name = periodName
                this.header = true
            })

            adapter.setDataList(stepList)

            updateProgress(list)
            scrollToStep(currentIndex + 1)
        }

        viewModel.errorMsg.observe(
            this
        ) {
            // An empty or null message falls back to the generic network error text.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
    }

    private fun scrollToStep(index: Int) {
        adapter.selectedPosition = index
        binding.recyclerView.smoothScrollToPosition(index)
    }

    /**
     * Every call passes the resources through ScreenUtils.adaptDensityToWidth with 1024.0, so each
     * lookup sees the adjusted values.
     */
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        ScreenUtils.adaptDensityToWidth(resources, 1024.0)
        return resources
    }

    private fun initData() {
        // When the extra is absent, the identifiers keep their empty defaults. Try mode is on
        // whenever istry is non-empty, whatever its content.
        steplistBean = intent.getSerializableExtra(
            "GEC_INTENT_KEY"
        ) as Intent2SteplistBean?
        if (steplistBean != null) {
            courseId = steplistBean!!.courseid
            lessonId = steplistBean!!.lessonid
            periodId = steplistBean!!.periodid
            periodPic = steplistBean!!.period_pic
            courseName = steplistBean!!.coursename
            periodName = steplistBean!!.periodname
            if (StringUtils.isNotEmpty(steplistBean!!.istry)) {
                isTry = true
            }
        }

        stepIds = intent.getStringExtra("StepIds")
        taskId = intent.getStringExtra("taskId")
        isTaskCompleted = intent.getBooleanExtra("isTaskCompleted", false)
        // May be null. All steps share this same list reference.
        answerList = intent.getParcelableArrayListExtra("answerList")

        loadSteps()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = StepListAdapter(this)
        binding.recyclerView.adapter = adapter
        // The click only records the position. It takes effect through findCurrentIndex on the
        // next emission.
        adapter.setOnItemClickListener { position: Int ->
            currentPosition = position
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStepListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleBarMarginTopAndDarkFont(binding.back)
        initView()
        initObservers()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The flashcard redirect finishes this screen, so a pending refresh is skipped.
        if (handleFlashcardJump()) {
            return
        }
        // 返回后刷新数据
        if (AppConfig.refreshStepList) {
            // The flag is cleared before loading so that later resumes do not reload again.
            AppConfig.refreshStepList = false
            // 刷新数据
            needRefresh = true
            loadSteps()
        }
    }

    private fun updateProgress(list: ArrayList<Stepinfo>?) {
        // A null or empty list leaves the progress text unchanged and posts no event.
        if (list.isNullOrEmpty()) return
        var doneCount = 0
        list.forEach { step: Stepinfo ->
            if ("1" == step.step_status) {
                doneCount++
            }
        }

        binding.progressText.text = "总任务: ${list.size}    已完成: $doneCount"

        // needRefresh is only reset once every step has status "1".
        if (doneCount == list.size) {
            if (needRefresh) {
                needRefresh = false
            }
            // 已完成,提交任务状态
            if (!TextUtils.isEmpty(taskId)) {
                if (!isTaskCompleted && !completionPosted) {
                    completionPosted = true
                    postEvent(PlanCompletedMessageEvent(taskId))
                }
            }
        }

        // 试听模式下直接更新任务状态
        if (isTry) {
            // In try mode the event is posted whatever the progress, but only once per screen.
            if (!TextUtils.isEmpty(taskId) && !isTaskCompleted && !completionPosted) {
                completionPosted = true
                postEvent(PlanCompletedMessageEvent(taskId))
            }
        }
    }

    /**
     * Consumes the one-shot openFlashcard flag. It rebuilds the intent bean from this screen's
     * fields and copies optional extras from the launching Intent, then replaces this screen with
     * FlashcardActivity and returns true so onResume stops.
     */
    private fun handleFlashcardJump(): Boolean {
        if (AppConfig.openFlashcard) {
            AppConfig.openFlashcard = false
            val intent = Intent(this, FlashcardActivity::class.java)
            intent.putExtra("close", true)
            val intent2SteplistBean = Intent2SteplistBean().apply {
                courseid = courseId
                lessonid = lessonId
                coursename = courseName
                periodid = periodId
                periodname = periodName
                period_pic = periodPic
            }
            val bundle = getIntent()

            if (bundle.hasExtra("LESSION_PIC")) {
                intent2SteplistBean.lessonpic = bundle.getStringExtra("LESSION_PIC")
            }
            if (bundle.hasExtra("PERIODLIST4SHARE")) {
                // Only the key name is stored, not the extra's value.
                intent2SteplistBean.periodlistshare = "PERIODLIST4SHARE"
            }
            if (bundle.hasExtra("istry")) {
                intent2SteplistBean.istry = bundle.getStringExtra("istry")
            }
            // This runs after the copy above, so in try mode the fixed marker replaces any istry
            // value taken from the Intent.
            if (isTry) {
                intent2SteplistBean.istry = "COURSE_ISTRY_INTENT"
            }
            intent.putExtra("GEC_INTENT_KEY", intent2SteplistBean)
            startActivity(intent)
            finish()
            return true
        }
        return false
    }

    private fun share() {
        // The title falls back to the default course label when periodName is empty.
        val title = "完美，我在彩虹课堂学完了" +
            "[" + (if (AppUtils.isEmpty(periodName)) "新课程" else periodName) + "]"
        val shareUtil = AppUtils.shareUtil
        // The qcode is built from the hash value, courseId and periodId, and the share parameter
        // is appended empty.
        val url = AppConfig.baseUrl + "/mobile/course/periodlearning.do?qcode=" + shareUtil.buildQcode(
            AppUtils.HashUtil.getHashValue(),
            courseId, periodId
        ) + "&share="
        AppUtils.shareUtil.share(this, title, "我不做幻想家，要做就做行动派", url, periodPic)
    }

    /**
     * Scans from currentPosition for the first step whose status is not "1". With statuses
     * [1,1,0,1], a currentPosition of 0 gives 2, while a currentPosition of 3 finds none and
     * returns 0. A currentPosition at or past the list size also returns 0.
     */
    private fun findCurrentIndex(list: ArrayList<Stepinfo>?): Int {
        if (list.isNullOrEmpty()) return 0
        for (i in currentPosition until list.size) {
            if ("1" != list[i].step_status) {
                return i
            }
        }
        return 0
    }

    private fun loadSteps() {
        // isTry, the identifiers and a possibly null stepIds are passed unchanged. Results arrive
        // through the steps and errorMsg observers set up in initObservers.
        viewModel.requestSteps(isTry, lessonId, periodId, courseId, stepIds)
    }
}
