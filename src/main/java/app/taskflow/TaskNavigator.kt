/*
 * Turns one task step into a screen launch or a network query followed by a launch, depending on
 * the step type held in the mutable fields. The caller fills the fields such as stepType, taskId,
 * completed and musicListBean, then calls handleStep. Step "1" shows music playback or the task
 * detail, step "2" checks whether a course is bought before loading its period and step list, and
 * step "3" opens an evaluation page from a link in uploadJson. The responses from
 * AppUtils.apiClient come back in callbacks that read the same fields, so changing a field while a
 * request is pending changes what the callback passes on.
 */
package app.taskflow

import android.app.Activity
import android.content.Intent
import app.course.StepListPresenter
import app.ui.ToastUtil
import app.util.AppUtils
import app.util.isNotNullOrEmpty
import com.google.gson.Gson
import com.velderel.pbook.activity.homeactivity.classmanage.ui.EvaluationTaskActivity
import com.velderel.pbook.activity.homeactivity.classmanage.ui.TaskDetailActivity
import com.velderel.pbook.activity.myactivity.musiclibrary.ui.AiMusicActivity
import com.velderel.pbook.bean.activity.musiclibrary.GetMusicListResponse
import com.velderel.pbook.bean.activity.musiclibrary.Music
import com.velderel.pbook.bean.activity.musiclibrary.MusicListBean
import com.velderel.pbook.bean.classmanage.AiMusicListRequest
import com.velderel.pbook.bean.classmanage.QueryCourseBuyRequestBean
import com.velderel.pbook.bean.classmanage.QueryCourseBuyResult
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoRequestBean
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultBean
import com.velderel.pbook.bean.classmanage.QueryPeriodInfoResultInfo
import com.velderel.pbook.bean.home.studyplan.CourseAnswerInfo
import com.velderel.pbook.bean.wiki.CreateQuestionOrReplyUploadBean
import com.velderel.pbook.bean.wiki.QuestionOrReplyUploadInfo
import com.velderel.pbook.service.music.MusicInfo

/**
 * Navigation dispatcher for task steps.
 * Handles music playback, course purchase, test/evaluation, and task views.
 */
class TaskNavigator(val activity: Activity) {

    /**
     * Read by isMusicReady and openAiMusicPage; queryAiMusicList replaces it with the list it
     * loads before opening the music page.
     */
    var musicListBean: MusicListBean? = null
    var answerList: ArrayList<CourseAnswerInfo>? = null

    /**
     * The fields below are plain inputs. stepType picks the branch in handleStep, and completed
     * defaults to true and is forwarded as "isCompleted" by every launch.
     */
    var teacher = false
    var aiMode = false
    var stepType: String? = ""
    var clockInType: String? = ""
    var classId: String? = ""
    var taskId: String? = ""
    var taskName: String? = ""
    var studyDate: String? = ""
    var courseIds: String? = ""
    var extraTag: String? = ""
    var uploadJson: String? = ""
    var completed = true

    /**
     * Primary entry point. Routes to appropriate handler based on stepType.
     */
    fun handleStep() {
        when (stepType) {
            "1" -> {
                // isMusicReady is always evaluated, but aiMode alone also enters the branch. With
                // aiMode on, the list is fetched again even if one is loaded; with it off, the
                // branch is entered only when a list is already present, so openAiMusicPage finds
                // musicListBean set.
                val musicReady = isMusicReady()
                if (musicReady || aiMode) {
                    if (aiMode) {
                        queryAiMusicList()
                    } else {
                        openAiMusicPage()
                    }
                } else {
                    openTaskDetail()
                }
            }
            "2" -> {
                // With a blank courseIds nothing happens, and any stepType other than "1", "2" or
                // "3" also does nothing.
                if (isNotNullOrEmpty(courseIds)) {
                    queryCourseBuy()
                }
            }
            "3" -> {
                try {
                    // A null or malformed uploadJson ends in the catch, which prints the stack trace
                    // and shows the empty-link toast.
                    val uploadBean = Gson().fromJson(uploadJson, CreateQuestionOrReplyUploadBean::class.java)
                    val uploadData = uploadBean.data
                    // Only the first upload entry is read, and it must be non-null and carry a
                    // non-empty test_url.
                    if (!uploadData.isNullOrEmpty() && uploadBean.data[0] != null &&
                        !(uploadBean.data[0] as QuestionOrReplyUploadInfo).test_url.isNullOrEmpty()
                    ) {
                        val intent = Intent(activity, EvaluationTaskActivity::class.java)
                        intent.putExtra("testUrl", (uploadBean.data[0] as QuestionOrReplyUploadInfo).test_url)
                        intent.putExtra("isCompleted", completed)
                        intent.putExtra("taskId", taskId)
                        activity.startActivity(intent)
                    } else {
                        ToastUtil.show(activity, "评量链接为空")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show(activity, "评量链接为空")
                }
            }
        }
    }

    /**
     * Query period info for a course.
     */
    fun queryPeriodInfo(courseId: String?, periodId: String?, courseName: String? = "", showToast: Boolean = true) {
        // Nothing happens when the response is of another type or has no list; otherwise only the
        // first list entry is used.
        val bean = QueryPeriodInfoRequestBean().apply {
            course_id = courseId
            period_id = periodId
        }
        AppUtils.apiClient.request(bean) { _, response, _, _ ->
            if (response is QueryPeriodInfoResultBean) {
                val periodInfo = response.rlt_data
                if (periodInfo != null && !periodInfo.list.isNullOrEmpty() && periodInfo.list[0] != null) {
                    val data = periodInfo.list[0] as QueryPeriodInfoResultInfo.ListBean
                    // The course id and name are written into the entry before the presenter gets
                    // it, because the period response is not relied on to carry them.
                    data.course_id = courseId
                    data.course_name = courseName
                    // taskId, completed and answerList must be set on the presenter before
                    // requestStepList, which is called last.
                    StepListPresenter(activity, data).also {
                        it.taskId = taskId
                        it.taskCompleted = completed
                        it.answerList = answerList
                        it.requestStepList(showToast, extraTag)
                    }
                }
            }
        }
    }

    /**
     * Query AI music list for the task.
     */
    fun queryAiMusicList() {
        val request = AiMusicListRequest()
        request.task_id = taskId
        request.task_name = taskName
        request.study_date = studyDate
        AppUtils.apiClient.request(request) { _, response, _, _ ->
            if (response is GetMusicListResponse) {
                val mbean = response.rlt_data
                if (mbean != null && !mbean.musicList.isNullOrEmpty()) {
                    val ids = ArrayList<String?>()
                    val bidlist = ArrayList<Music>()
                    // Duplicate music ids get their index appended
                    mbean.musicList.forEachIndexed { index, music ->
                        if (ids.contains(music.mi)) {
                            music.mi = music.mi + index
                        }
                        if (ids.add(music.mi)) {
                            bidlist.add(music)
                        }
                    }
                    // Any empty list or other response falls back to openTaskDetail instead.
                    this@TaskNavigator.musicListBean = mbean
                    openAiMusicPage()
                } else {
                    openTaskDetail()
                }
            } else {
                openTaskDetail()
            }
        }
    }

    /**
     * Converts the loaded music list into playback entries for the given task.
     */
    fun buildMusicInfoList(listBean: MusicListBean, taskId: String?, completed: Boolean): ArrayList<MusicInfo> {
        val musicList = ArrayList<MusicInfo>()
        // musicList!! throws if the bean has no list; all entries share listBean.music_time as
        // their duration.
        for (i in listBean.musicList!!.indices) {
            val music = listBean.musicList[i]
            val musicInfo = MusicInfo().apply {
                // For taskId "7" the list id is "taskId_7".
                songListId = "taskId_$taskId"
                musicId = music.mi
                serialNo = music.sn
                duration = listBean.music_time
                // Cover and path are the shared prefix joined directly to each entry's relative
                // value, with no separator added.
                cover = listBean.model_url_prefix + music.ma
                path = listBean.model_url_prefix + music.mp
                flag = if (completed) "1" else "0"
            }
            musicList.add(musicInfo)
        }
        return musicList
    }

    /**
     * Open AI music playback page.
     */
    fun openAiMusicPage() {
        val intent = Intent(activity, AiMusicActivity::class.java)
        // The !! throws unless musicListBean was set first. The page gets both the converted
        // entries and the raw bean.
        intent.putExtra("musicList", buildMusicInfoList(musicListBean!!, taskId, completed))
        intent.putExtra("dialogMusicListData", musicListBean)
        intent.putExtra("isCompleted", completed)
        activity.startActivity(intent)
    }

    /**
     * Query whether a course is purchased, then navigate accordingly.
     */
    fun queryCourseBuy() {
        var courseId = ""
        var periodId = ""
        // courseIds is read as "course,period": "12,5" gives courseId "12" and periodId "5". A
        // single value leaves periodId "", and parts after the second are ignored.
        for ((i, s) in courseIds!!.split(",".toRegex()).toTypedArray().withIndex()) {
            when (i) {
                0 -> courseId = s
                1 -> periodId = s
            }
        }
        val bean = QueryCourseBuyRequestBean()
        bean.course_id = courseId
        AppUtils.apiClient.request(bean) { _, response, _, _ ->
            if (response is QueryCourseBuyResult && response.rlt_data != null) {
                val infoBean = response.rlt_data
                if ("00" == response.rlt_code) {
                    // Order status "1" or "3" loads the period without a toast, "2" only shows the
                    // expired-course toast and opens nothing, and any other status loads it with
                    // the default toast.
                    when (infoBean.order_status) {
                        "1", "3" -> queryPeriodInfo(courseId, periodId, infoBean.course_name, false)
                        "2" -> ToastUtil.show(activity, "课程已过期")
                        else -> queryPeriodInfo(courseId, periodId, infoBean.course_name)
                    }
                } else {
                    // A non-"00" code still loads the period, with the returned course name.
                    queryPeriodInfo(courseId, periodId, infoBean.course_name)
                }
            } else {
                // Without a usable response the period is still loaded, with the course name left
                // at its default "".
                queryPeriodInfo(courseId, periodId)
            }
        }
    }

    /**
     * Open the generic task detail page.
     */
    fun openTaskDetail() {
        val intent = Intent(activity, TaskDetailActivity::class.java)
        intent.putExtra("classId", classId)
        intent.putExtra("taskId", taskId)
        intent.putExtra("taskName", taskName)
        intent.putExtra("isCompleted", completed)
        // Clock-in is true only for clockInType "2".
        intent.putExtra("isClockIn", clockInType == "2")
        // The teacher flag and the answer list are added only when set, so the receiving page sees
        // them missing rather than false or empty.
        if (teacher) {
            intent.putExtra("isTeacher", teacher)
        }
        if (!answerList.isNullOrEmpty()) {
            intent.putParcelableArrayListExtra("answerList", answerList)
        }
        activity.startActivity(intent)
    }

    /**
     * True when step type and clock-in type are both "1" and a non-empty music list is loaded.
     */
    fun isMusicReady(): Boolean {
        // The !! cannot throw here because the null check comes first and && stops evaluation when
        // it fails.
        return musicListBean != null && "1" == stepType && "1" == clockInType &&
            !musicListBean!!.musicList.isNullOrEmpty()
    }
}
