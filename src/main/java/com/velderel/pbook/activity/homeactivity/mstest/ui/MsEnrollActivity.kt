/*
 * Runs the enrolment and entry screen for one answering contest, which the "id" extra identifies.
 * Each onResume reloads the login and asks MsEnrollViewModel for the contest detail. The detail
 * observer then either offers enrolment, offers modification when an "order_id" extra is present,
 * or, for an existing order, requests the examination. The examination observer picks the start,
 * waiting, playoff-waiting or empty panel. Starting reloads answers cached in a per-user, per-exam
 * text file into questionIds and uploadList. The begin response then compares server times to
 * launch MsTestActivity or MsTestV2Activity, or to submit "0" answers once time has run out.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import app.image.ImageLoadUtils
import app.util.ParseUtils
import app.util.SingleClickListener
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import app.callback.BitmapCallback
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.SimplePlayActivity
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsAnswerDataCache
import com.velderel.pbook.activity.homeactivity.mstest.bean.UploadInfo
import com.velderel.pbook.activity.homeactivity.mstest.ui.v2.MsTestV2Activity
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MsEnrollViewModel
import com.velderel.pbook.bean.mscontest.AnswerResponse
import com.velderel.pbook.bean.mscontest.GetCompetitionDetailResponse
import com.velderel.pbook.bean.mscontest.GetExaminationResponse
import com.velderel.pbook.bean.mscontest.Question
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMsEnrollBinding
import com.velderel.pbook.entity.LoginBackVo
import app.constant.FilePathConst
import app.login.LoginHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.file.FileUtil
import app.core.UserSession
import java.io.File

class MsEnrollActivity : BaseActivity() {
    /**
     * Inflated in onCreate before init runs, so no view access may happen earlier.
     */
    lateinit var binding: ActivityMsEnrollBinding
    /**
     * Taken from the detail response. "1" sends enrolment to LevelSelectionActivity and shows
     * textView35 on the start panel; any other value uses the confirm dialog.
     */
    var competitionBase: String? = null
    private var competitionGroup: String? = null
    /**
     * Read from the "id" extra. It is passed to every enrol, detail and examination request and
     * becomes part of cacheName.
     */
    var competitionId: String? = null
    /**
     * Filled first from the contest detail and replaced by the examination's own value when that
     * is non-empty. It feeds the "about to enter" and "enrolled" texts.
     */
    private var competitionLevelDesc: String? = null
    /**
     * "1" means each question has its own time limit and "2" means one overall limit; the begin
     * observer rejects any other value with a toast.
     */
    private var examinationType: String? = null
    /**
     * Set to true once a begin request is sent and reset by the beginLiveData and beginMessage
     * observers. While it is true, confirming the start dialog sends no second request.
     */
    var isClickBeginTest = false
    /**
     * True when the intent carried "order_id"; the enrol button then opens the enrol flow again as
     * a modification.
     */
    private var isModify = false
    var orderId: String? = null
    /**
     * The question list from the latest examination response, in server order. The begin observer
     * splits it by time and hands it to the test screens.
     */
    private var questionList: ArrayList<Question>? = null
    /**
     * Starts with a space so it can be appended directly after the date and weekday text.
     */
    private var timeSlot: String? = null
    /**
     * The exam's answer_time_limit, read as minutes because the begin observer multiplies it by 60
     * * 1000 for type "2".
     */
    private var totalDuration: String? = null
    var userInfo: LoginBackVo? = null
    private var videoUrl: String? = null
    private val gson by lazy { Gson() }
    private val viewModel: MsEnrollViewModel by lazy { getActivityScopeViewModel(MsEnrollViewModel::class.java) }
    private val cachePath = FilePathConst.CACHE_PATH
    /**
     * questionIds and uploadList are kept in step. Every add to one adds the matching entry to the
     * other, and handleData4Time rebuilds both from the same cached list. questionIds serves as
     * the test for "already answered or already filled with 0".
     */
    private val questionIds = ArrayList<String>()
    private val uploadList = ArrayList<UploadInfo>()
    /**
     * Stays empty until the examination observer builds it, so reading or deleting the cache
     * before then uses an empty name.
     */
    private var cacheName = ""

    /**
     * Despite the name, mkdirs creates the path as a directory chain, parents included. An
     * existing path is left untouched.
     */
    private fun createFile(fileName: String) {
        val file = File(fileName)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * Restores answers cached by an earlier attempt before asking the server to begin, so the
     * begin observer counts those questions as done and does not show them again. It is called
     * only from the start-confirm dialog, and only while isClickBeginTest is false.
     */
    fun handleData4Time(examination_id: String?) {
        val fileSb = FileUtil.readText(cacheName)
        // An empty read means there are no earlier answers, and the two lists are left as they
        // are.
        if (fileSb.length > 0) {
            val cache = gson.fromJson(fileSb, MsAnswerDataCache::class.java) as MsAnswerDataCache
            // Both lists are cleared before reloading so that a second start attempt does not
            // duplicate entries.
            questionIds.clear()
            uploadList.clear()
            for (info in cache.uploadInfoList) {
                questionIds.add(info.question_id)
            }
            uploadList.addAll(cache.uploadInfoList)
        }
        viewModel.beginExamination(examination_id)
        // Set after the request is sent; either begin observer clears it again, so a failed start
        // can be retried.
        isClickBeginTest = true
    }

    /**
     * Wires the buttons and every LiveData observer. It runs once from onCreate, after binding and
     * the cache directory exist.
     */
    private fun init() {
        competitionId = intent.getStringExtra("id")
        // hasExtra only checks for presence, so an "order_id" extra with a null value still
        // switches to modify mode.
        val hasExtra = intent.hasExtra("order_id")
        if (hasExtra) {
            isModify = true
            orderId = intent.getStringExtra("order_id")
            // Relabels the button to "modify enrolment".
            binding.tvEnroll.text = "修改报名"
        }
        binding.btnBack.setOnClickListener { finish() }
        binding.btnVideoIntro.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick() {
                // videoUrl is set only by the detail observer, so taps before the detail arrives
                // do nothing.
                if (videoUrl.isNullOrEmpty()) {
                    return
                }
                val intent = Intent(this@MsEnrollActivity, SimplePlayActivity::class.java)
                intent.putExtra("title", "门萨答题赛介绍")
                intent.putExtra("videosrc", videoUrl)
                startActivity(intent)
            }
        })
        // Fires for every detail response, and one is requested on each onResume, so the click
        // listeners set below are replaced each time. There are three cases: modify mode shows the
        // intro and the enrol button; an existing order (order_status "1") goes straight to the
        // examination request; otherwise the intro shows, and the button appears only when
        // group_order_status is not "1".
        viewModel.detailInfo.observe(
            this
        ) { response: GetCompetitionDetailResponse ->
            val rlt_data = response.rlt_data
            if (rlt_data != null) {
                competitionBase = rlt_data.competition_base
                videoUrl = rlt_data.competition_desc_url
                competitionGroup = rlt_data.competition_group
                competitionLevelDesc = rlt_data.competition_level_desc
                // Example: hours "9:00" and "10:00" give " 9:00-10:00".
                timeSlot = " " + rlt_data.competition_begin_hour + "-" + rlt_data.competition_end_hour
                // Modify mode always shows the intro and the enrol button, whatever the order
                // status.
                if (isModify) {
                    val width =
                        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                    ImageLoadUtils.loadBitmap(getThis(), rlt_data.competition_desc_pic,
                        object : BitmapCallback {
                            override fun bitmap(resource: Bitmap) {
                                // The image is scaled to screen width while keeping its aspect
                                // ratio; toFloat avoids integer division. Example: a 1080 px
                                // screen and a 540×900 bitmap give 1080 / 540 × 900 = 1800 px
                                // height.
                                val i =
                                    (width.toFloat() / resource.width * resource.height).toInt()
                                val layoutParams = binding.ivDescPic.layoutParams
                                layoutParams.height = i
                                binding.ivDescPic.layoutParams = layoutParams
                                binding.ivDescPic.setImageBitmap(resource)
                            }
                        })
                    setVisible(binding.scrollView2)
                    setVisible(binding.tvEnroll)
                    binding.tvEnroll.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick() {
                            // A logged-out user is sent to login and this screen closes. The login
                            // state is re-read on every onResume.
                            if (userInfo == null) {
                                LoginHelper.toLogin(this@MsEnrollActivity)
                                finish()
                                return
                            }
                            if ("1" == competitionBase) {
                                val intent = Intent(
                                    this@MsEnrollActivity,
                                    LevelSelectionActivity::class.java
                                )
                                intent.putExtra("id", competitionId)
                                intent.putExtra("competition_group", rlt_data.competition_group)
                                intent.putExtra("order_id", orderId)
                                // The level screen is told not to allow changes when
                                // competition_status is "2".
                                intent.putExtra(
                                    "noCanModify",
                                    rlt_data.competition_status == "2"
                                )
                                startActivity(intent)
                            } else {
                                val dialog = AnswerConfirmDialog()
                                dialog.setData(
                                    "报名确认",
                                    "是否确认报名？",
                                    "立即报名"
                                )
                                dialog.show(
                                    supportFragmentManager,
                                    dialog.getName()
                                )
                                dialog.setOnConfirmListener {
                                    // The outcome arrives in the enroll observer near the end of
                                    // init.
                                    viewModel.enroll(competitionId)
                                }
                            }
                        }
                    })
                } else if (rlt_data.order_status == "1") {
                    // The user already holds an order, so the intro is skipped and the examination
                    // is loaded. timeSlot has already been set above, and the waiting panels rely
                    // on it.
                    viewModel.getExamination(competitionId)
                } else {
                    val width =
                        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
                    ImageLoadUtils.loadBitmap(getThis(), rlt_data.competition_desc_pic,
                        object : BitmapCallback {
                            override fun bitmap(resource: Bitmap) {
                                val i =
                                    (width.toFloat() / resource.width * resource.height).toInt()
                                val layoutParams = binding.ivDescPic.layoutParams
                                layoutParams.height = i
                                binding.ivDescPic.layoutParams = layoutParams
                                binding.ivDescPic.setImageBitmap(resource)
                            }
                        })
                    setVisible(binding.scrollView2)
                    // When group_order_status is "1", the intro still shows but no enrol button is
                    // offered.
                    if (rlt_data.group_order_status != "1") {
                        setVisible(binding.tvEnroll)
                        binding.tvEnroll.setOnClickListener(object : SingleClickListener() {
                            override fun onSingleClick() {
                                if (userInfo == null) {
                                    LoginHelper.toLogin(this@MsEnrollActivity)
                                    finish()
                                    return
                                }
                                if ("1" == competitionBase) {
                                    val intent = Intent(
                                        this@MsEnrollActivity,
                                        LevelSelectionActivity::class.java
                                    )
                                    intent.putExtra("id", competitionId)
                                    intent.putExtra("competition_group", rlt_data.competition_group)
                                    intent.putExtra("order_id", orderId)
                                    intent.putExtra(
                                        "noCanModify",
                                        rlt_data.competition_status == "2"
                                    )
                                    startActivity(intent)
                                } else {
                                    val dialog = AnswerConfirmDialog()
                                    dialog.setData("报名确认", "是否确认报名？", "立即报名")
                                    dialog.show(supportFragmentManager, dialog.getName())
                                    dialog.setOnConfirmListener {
                                        viewModel.enroll(competitionId)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
        // Chooses the panel from the examination state. A current examination_id with
        // result_status other than "1" shows the start panel. A current id with result_status "1"
        // shows today's-finished waiting panels. No current id but a next one shows the next-date
        // waiting panels. Everything else shows the empty state.
        viewModel.resultList.observe(
            this
        ) { response: GetExaminationResponse ->
            if (response.rlt_data != null) {
                val rlt_data = response.rlt_data
                // Ties the answer cache to user, contest and exam. Example: customer 42, contest 7
                // and exam 99 give cachePath + "42_7_99_MENSA.txt".
                cacheName = cachePath + userInfo?.customer_id + '_' + competitionId + '_' + rlt_data?.examination_id + "_MENSA.txt"
                examinationType = rlt_data?.examination_type
                totalDuration = rlt_data?.answer_time_limit
                if (!rlt_data?.competition_level_desc.isNullOrEmpty()) {
                    competitionLevelDesc = rlt_data?.competition_level_desc
                }
                if (rlt_data?.next_event_type.isNullOrEmpty()) {
                    // next_event_type falls back to event_type, so the playoff checks below still
                    // work when the server leaves it empty.
                    rlt_data?.next_event_type = rlt_data?.event_type
                }
                if (!rlt_data?.examination_id.isNullOrEmpty() && rlt_data?.result_status != "1") {
                    binding.clStart.let { setVisible(it) }
                    binding.clWait.let { setGone(it) }
                    binding.clPlayoffWait.let { setGone(it) }
                    binding.viewBottomBg.let { setGone(it) }
                    binding.scrollView2.let { setGone(it) }
                    binding.tvEnroll.let { setGone(it) }
                    binding.llEmpty.let { setGone(it) }
                    // textView35 is shown only for competition_base "1".
                    if ("1" == competitionBase) {
                        binding.textView35.let { setVisible(it) }
                    } else {
                        binding.textView35.let { setGone(it) }
                    }
                    binding.tvFullPoints.text = rlt_data?.full_points
                    binding.tvAnswerTimeLimit.text = rlt_data?.answer_time_limit
                    val s: String
                    // event_type "2" marks a playoff round: it gets its own icon and a "you are
                    // about to enter the <group> playoff" line. Other rounds name the level
                    // instead.
                    if ("2" == rlt_data?.event_type) {
                        binding.imageView25.let { setVisible(it) }
                        binding.imageView26.let { setInvisible(it) }
                        s = "你即将进入" + rlt_data?.competition_group_name + "季后赛"
                    } else {
                        binding.imageView25.let { setInvisible(it) }
                        binding.imageView26.let { setVisible(it) }
                        s = "你即将进入" + competitionLevelDesc
                    }
                    binding.tvNextInfo.text = s
                    val question_list = rlt_data?.question_list
                    if (!question_list.isNullOrEmpty()) {
                        questionList = rlt_data?.question_list
                        val size = rlt_data?.question_list?.size
                        binding.tvQuestionCount.text = size.toString()
                        // The questions button opens a confirm dialog, and confirming starts the
                        // exam through handleData4Time.
                        binding.btnQuestions.setOnClickListener(object : SingleClickListener() {
                            override fun onSingleClick() {
                                val dialog = AnswerConfirmDialog()
                                dialog.show(
                                    supportFragmentManager,
                                    dialog.getName()
                                )
                                dialog.setOnConfirmListener {
                                    // Stops a second begin request while the first is still
                                    // pending.
                                    if (!isClickBeginTest) {
                                        handleData4Time(rlt_data?.examination_id)
                                    }
                                }
                            }
                        })
                    } else {
                        // With no questions, the count reads 0 and this response sets no start
                        // listener.
                        binding.tvQuestionCount.text = "0"
                    }
                } else {
                    if (!rlt_data?.examination_id.isNullOrEmpty() && rlt_data?.result_status == "1") {
                        // The exam is already finished, so its cached answers are discarded.
                        FileUtil.delete(cacheName)
                        binding.viewBottomBg.let { setVisible(it) }
                        binding.clStart.let { setGone(it) }
                        binding.scrollView2.let { setGone(it) }
                        binding.tvEnroll.let { setGone(it) }
                        binding.llEmpty.let { setGone(it) }
                        // A playoff next round uses the playoff waiting panel. Without a next exam
                        // it only says "today's contest is complete" and hides the date lines.
                        if ("2" == rlt_data?.next_event_type) {
                            binding.clPlayoffWait.let { setVisible(it) }
                            binding.clWait.let { setGone(it) }
                            if (rlt_data?.next_examination_id.isNullOrEmpty()) {
                                binding.tvStatus.text = "今日比赛已完成"
                                binding.TextView2.let { setGone(it) }
                                binding.TextView3.let { setGone(it) }
                            } else {
                                binding.TextView2.let { setVisible(it) }
                                binding.TextView3.let { setVisible(it) }
                                binding.tvStatus.text =
                                    "今日比赛已完成\n" + rlt_data?.competition_group_name + "季后赛时间:"
                                val s = ParseUtils.formatDate(rlt_data?.next_examination_date)
                                // Example: with a formatted date D, weekday W and timeSlot "
                                // 9:00-10:00", the line reads "D（W） 9:00-10:00".
                                binding.TextView2.text =
                                    s + "（" + rlt_data?.next_examination_day_of_week + "）" + timeSlot
                            }
                            // On the waiting panels the button only closes this screen.
                            binding.btnWatchNext.setOnClickListener { finish() }
                        } else {
                            binding.clPlayoffWait.let { setGone(it) }
                            binding.clWait.let { setVisible(it) }
                            binding.tv01.text = "你已成功报名\n" + competitionLevelDesc
                            if (rlt_data?.next_examination_id.isNullOrEmpty()) {
                                binding.tv02.text = "今日比赛已完成"
                                binding.tv03.let { setGone(it) }
                                binding.tv04.let { setGone(it) }
                            } else {
                                binding.tv03.let { setVisible(it) }
                                binding.tv04.let { setVisible(it) }
                                binding.tv02.text = "今日比赛已完成\n下一场时间："
                                val s = ParseUtils.formatDate(rlt_data?.next_examination_date)
                                binding.tv03.text =
                                    s + "（" + rlt_data?.next_examination_day_of_week + "）" + timeSlot
                            }
                            binding.btnNext.setOnClickListener { finish() }
                        }
                    } else {
                        // This branch is reached only when examination_id is empty, because both
                        // earlier branches require it to be non-empty.
                        val examination_id2 = rlt_data?.examination_id
                        if (examination_id2.isNullOrEmpty()) {
                            val next_examination_id = rlt_data?.next_examination_id
                            // No exam today, but a next one is scheduled: the next date is shown
                            // without "completed" wording, and return@observe skips the empty
                            // state below.
                            if (!next_examination_id.isNullOrEmpty()) {
                                FileUtil.delete(cacheName)
                                binding.viewBottomBg.let { setVisible(it) }
                                binding.clStart.let { setGone(it) }
                                binding.scrollView2.let { setGone(it) }
                                binding.tvEnroll.let { setGone(it) }
                                binding.llEmpty.let { setGone(it) }
                                if ("2" == rlt_data?.next_event_type) {
                                    binding.clPlayoffWait.let { setVisible(it) }
                                    binding.clWait.let { setGone(it) }
                                    binding.tvStatus.text =
                                        rlt_data?.competition_group_name + "季后赛时间:"
                                    binding.TextView2.let { setVisible(it) }
                                    binding.TextView3.let { setVisible(it) }
                                    val s = ParseUtils.formatDate(rlt_data?.next_examination_date)
                                    binding.TextView2.text =
                                        s + "（" + rlt_data?.next_examination_day_of_week + "）" + timeSlot
                                    binding.btnWatchNext.setOnClickListener { finish() }
                                } else {
                                    binding.clPlayoffWait.let { setGone(it) }
                                    binding.clWait.let { setVisible(it) }
                                    binding.tv03.let { setVisible(it) }
                                    binding.tv04.let { setVisible(it) }
                                    binding.tv01.text = "你已成功报名\n" + competitionLevelDesc
                                    // Reads "next session time:", with the date line below it.
                                    binding.tv02.text = "下一场时间："
                                    val s = ParseUtils.formatDate(rlt_data?.next_examination_date)
                                    binding.tv03.text =
                                        s + "（" + rlt_data?.next_examination_day_of_week + "）" + timeSlot
                                    binding.btnNext.setOnClickListener { finish() }
                                }
                                return@observe
                            }
                        }
                        // Neither a current nor a next exam exists, so the cache is dropped and
                        // only the empty view is shown.
                        FileUtil.delete(cacheName)
                        binding.llEmpty.let { setVisible(it) }
                        binding.clWait.let { setGone(it) }
                        binding.clPlayoffWait.let { setGone(it) }
                        binding.viewBottomBg.let { setGone(it) }
                        binding.clStart.let { setGone(it) }
                        binding.scrollView2.let { setGone(it) }
                        binding.tvEnroll.let { setGone(it) }
                    }
                }
            } else {
                // The response had no data, so the empty view is shown.
                binding.llEmpty.let { setVisible(it) }
                binding.clWait.let { setGone(it) }
                binding.clPlayoffWait.let { setGone(it) }
                binding.viewBottomBg.let { setGone(it) }
                binding.clStart.let { setGone(it) }
                binding.scrollView2.let { setGone(it) }
                binding.tvEnroll.let { setGone(it) }
            }
        }
        // A failed detail or examination request shows the empty view. A blank message falls back
        // to the generic net_error string.
        viewModel.resultMessage.observe(
            this
        ) { s: String? ->
            binding.llEmpty.let { setVisible(it) }
            if (TextUtils.isEmpty(s)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(s)
            }
        }
        // Handles a successful begin request and works out how far into the exam the user already
        // is.
        viewModel.beginLiveData.observe(
            this
        ) { response: AnswerResponse ->
            isClickBeginTest = false
            val rlt_data = response.rlt_data
            if (rlt_data != null) {
                val beginDate = ParseUtils.toMillis(rlt_data.begin_date)
                val sysDate = ParseUtils.toMillis(rlt_data.sys_date)
                // Both times come from the same response, so elapsedMs is time since the exam
                // began on the server's clock, independent of the device clock.
                val elapsedMs = sysDate - beginDate
                if ("1" == examinationType) {
                    if (elapsedMs > 0) {
                        // Questions whose answer time has already passed go to doneQuestions, the remaining ones to openQuestions
                        val doneQuestions = ArrayList<Question>()
                        val openQuestions = ArrayList<Question>()
                        val iterable = questionList
                        var skipTimeMs = 0L
                        if (iterable != null) {
                            var slotEndMs = 0L
                            // Walks the questions in order and adds up their time limits into
                            // slotEndMs, the end time of each question's slot. A question whose
                            // slot ended at or before elapsedMs is treated as expired. Example:
                            // limits of 60000, 120000 and 180000 ms with elapsedMs = 150000 end at
                            // 60000, 180000 and 360000, so the first goes to doneQuestions and the
                            // other two to openQuestions.
                            for (q in iterable) {
                                // answer_time is taken as minutes and converted to milliseconds.
                                val answerTimeMs = ParseUtils.parseInt(q.answer_time) * 60 * 1000
                                slotEndMs += answerTimeMs
                                if (slotEndMs > elapsedMs) {
                                    // A question that was answered earlier, according to the
                                    // restored cache, counts as done even when its slot is still
                                    // open, so it is not shown again.
                                    if (questionIds.contains(q.question_id)) {
                                        doneQuestions.add(q)
                                        continue
                                    }
                                    // Only the first unanswered open question sets skipTimeMs,
                                    // giving the time already used inside its slot. Following the
                                    // example above, the second question ends at 180000, so 120000
                                    // − (180000 − 150000) = 90000 ms of its 120000 are gone.
                                    if (skipTimeMs == 0L) {
                                        skipTimeMs = answerTimeMs - (slotEndMs - elapsedMs)
                                    }
                                    openQuestions.add(q)
                                    continue
                                }
                                doneQuestions.add(q)
                            }
                        }
                        val orderedQuestions = ArrayList<Question>()
                        // Expired questions that were never answered get answer "0", so a later
                        // submission covers every question.
                        if (doneQuestions.size > 0) {
                            for (q in doneQuestions) {
                                if (!questionIds.contains(q.question_id)) {
                                    questionIds.add(q.question_id)
                                    val info = UploadInfo()
                                    info.question_id = q.question_id
                                    info.answer_value = "0"
                                    uploadList.add(info)
                                }
                            }
                            orderedQuestions.addAll(doneQuestions)
                        }
                        if (openQuestions.size > 0) {
                            orderedQuestions.addAll(openQuestions)
                        }
                        // If every question is done, nothing is left to show and the answers are
                        // submitted directly instead of opening a test screen.
                        if (doneQuestions.size == questionList!!.size) {
                            viewModel.updateExamination(
                                rlt_data.examination_id, gson
                                    .toJson(uploadList)
                            )
                        } else {
                            // The per-question screen receives only the open questions to show,
                            // plus the full list, the cache name, the answers so far and
                            // skipTimeMs.
                            val intent = Intent(this, MsTestActivity::class.java)
                            intent.putExtra("cacheName", cacheName)
                            intent.putExtra("examinationId", rlt_data.examination_id)
                            intent.putExtra("beginDate", rlt_data.begin_date)
                            intent.putExtra("skipTime", skipTimeMs)
                            // The id and answer extras are added only when non-empty, so the
                            // receiver sees them as absent rather than empty.
                            if (questionIds.size > 0) {
                                intent.putStringArrayListExtra("questionIds", questionIds)
                            }
                            if (uploadList.size > 0) {
                                intent.putParcelableArrayListExtra("uploadList", uploadList)
                            }
                            intent.putParcelableArrayListExtra("showQuestionList", openQuestions)
                            intent.putParcelableArrayListExtra("allQuestionList", questionList)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // elapsedMs is 0 or less, meaning the exam has just begun by server time.
                        // Every question is shown, with no skipTime and no earlier answers passed
                        // along.
                        val intent = Intent(this, MsTestActivity::class.java)
                        intent.putExtra("cacheName", cacheName)
                        intent.putExtra("examinationId", rlt_data.examination_id)
                        intent.putExtra("beginDate", rlt_data.begin_date)
                        intent.putParcelableArrayListExtra("showQuestionList", questionList)
                        intent.putParcelableArrayListExtra("allQuestionList", questionList)
                        startActivity(intent)
                        finish()
                    }
                } else if ("2" == examinationType) {
                    val totalDurationTemp =
                        ParseUtils.parseInt(totalDuration) * 60 * 1000
                    // Past the overall limit, every question not yet in questionIds is filled with
                    // "0" and the whole set is submitted.
                    if (elapsedMs > totalDurationTemp) {
                        val iterable2 = questionList
                        if (iterable2 != null) {
                            for (q in iterable2) {
                                if (!questionIds.contains(q.question_id)) {
                                    questionIds.add(q.question_id)
                                    val info = UploadInfo()
                                    info.question_id = q.question_id
                                    info.answer_value = "0"
                                    uploadList.add(info)
                                }
                            }
                        }
                        viewModel.updateExamination(
                            rlt_data.examination_id,
                            gson.toJson(uploadList)
                        )
                    } else {
                        // Within the limit, the overall-timer screen receives elapsedMs as
                        // skipTime, together with the full list and any restored answers.
                        val intent = Intent(this, MsTestV2Activity::class.java)
                        intent.putExtra("skipTime", elapsedMs)
                        intent.putExtra("cacheName", cacheName)
                        intent.putExtra("beginDate", rlt_data.begin_date)
                        intent.putExtra("totalDuration", totalDuration)
                        intent.putExtra("examinationId", rlt_data.examination_id)
                        if (uploadList.size > 0) {
                            intent.putParcelableArrayListExtra("uploadList", uploadList)
                        }
                        intent.putParcelableArrayListExtra("allQuestionList", questionList)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // Tells the user the exam type is not supported and the app should be updated.
                    showToast("不支持的类型，请升级APP版本！")
                }
            }
        }
        // The begin request failed: the flag is reset so the user can retry, and the server
        // message is shown, or net_error when it is blank.
        viewModel.beginMessage.observe(
            this
        ) { s: String ->
            isClickBeginTest = false
            if (TextUtils.isEmpty(s)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(s)
            }
        }
        // Acts only when result_status is "1". The cache is deleted, and competition_base "1"
        // opens the detailed result with area and overall ranks, while other bases open
        // MsEnglishTestResultActivity with points and medal. Any other status leaves this screen
        // open.
        viewModel.endLiveData.observe(
            this
        ) { response: AnswerResponse ->
            val rlt_data = response.rlt_data
            if (rlt_data != null) {
                if (rlt_data.result_status == "1") {
                    FileUtil.delete(cacheName)
                    if (rlt_data.competition_base == "1") {
                        val intent = Intent(this, MsTestResultActivity::class.java)
                        intent.putExtra("userName", rlt_data.customer_name)
                        intent.putExtra("userPhoto", rlt_data.customer_photo)
                        intent.putExtra("points", rlt_data.result_points)
                        intent.putExtra("medal", rlt_data.result_medal)
                        intent.putExtra("area", rlt_data.competition_area)
                        intent.putExtra("level", rlt_data.competition_level)
                        intent.putExtra("rankArea", rlt_data.competition_rank_area)
                        intent.putExtra("rankAll", rlt_data.competition_rank_all)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, MsEnglishTestResultActivity::class.java)
                        intent.putExtra("points", rlt_data.result_points)
                        intent.putExtra("medal", rlt_data.result_medal)
                        startActivity(intent)
                    }
                    finish()
                }
            }
        }
        // A blank failure message falls back to net_error.
        viewModel.endMessage.observe(
            this
        ) { s: String ->
            if (TextUtils.isEmpty(s)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(s)
            }
        }
        // "yes" means enrolment succeeded, a blank value means a network failure, and any other
        // text is a server message shown in EnrollErrorDialog.
        viewModel.enroll.observe(
            this
        ) { s: String ->
            if ("yes" == s) {
                startActivity(Intent(this, EnrollSuccessActivity::class.java))
                // Posts the same string that onRefreshEvent listens for.
                postEvent("MsEnrollSuccess")
                finish()
            } else if (TextUtils.isEmpty(s)) {
                showToast(getString(R.string.net_error))
            } else {
                val dialog = EnrollErrorDialog()
                dialog.setData(s)
                dialog.show(supportFragmentManager, dialog.getName())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView and init, because init reads views through
        // it.
        binding = ActivityMsEnrollBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarView(binding.statusBar)
        // Registration is paired with the unregister in onDestroy.
        registerEvent(this)
        // The cache directory is created before init, since the cache file names built later live
        // under it.
        initFile()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(type: Any) {
        // Closes this screen when the "MsEnrollSuccess" string event arrives on the main thread,
        // such as the one the enroll observer posts. Any other event object is ignored.
        if (type is String && type == "MsEnrollSuccess") {
            finish()
        }
    }

    /**
     * Runs on first show and on every return, for example after login or level selection. The
     * login info is re-read for the enrol click check, and the detail request restarts the whole
     * observer chain.
     */
    override fun onResume() {
        super.onResume()
        userInfo = UserSession.getLoginInfo()
        viewModel.getCompetitionDetail(competitionId)
    }

    override fun isModifyTextTheme(): Boolean {
        return false
    }

    private fun initFile() {
        // Makes sure FilePathConst.CACHE_PATH exists as a directory.
        createFile(cachePath)
    }
}
