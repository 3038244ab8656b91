/*
 * Runs a timed multiple-choice test that shows one question per page and gives each page a
 * countdown. initData reads the questions and any earlier answers from the launching Intent.
 * handleData turns each question into a MsTestBean with shuffled options and a page fragment, and
 * the page callback starts a Timer for the page on screen. Answers, and a "0" when a timer runs
 * out, go through saveAnswer, which records the answer, writes the cache file and then moves to
 * the next page or ends the test. A trial test is scored on the device in goResultPage; otherwise
 * the answers go to the view model, and the resultList observer opens the result page.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.util.ParseUtils
import app.util.ScreenUtils
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsTestPagerAdapter
import com.velderel.pbook.activity.homeactivity.mstest.bean.AnswerInfo
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsAnswerDataCache
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.activity.homeactivity.mstest.bean.UploadInfo
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MsTestViewModel
import com.velderel.pbook.bean.mscontest.Question
import com.velderel.pbook.databinding.ActivityMsTestBinding
import app.file.FileUtil
import java.util.Collections

class MsTestActivity : MsTestBaseActivity() {

    private lateinit var binding: ActivityMsTestBinding

    private val viewModel by lazy {
        getActivityScopeViewModel(MsTestViewModel::class.java)
    }

    private val gson by lazy {
        Gson()
    }

    private var id: String? = null
    private var cacheName: String? = null
    private var beginDate: String? = null
    /**
     * allQuestionList holds every question in the test, and showQuestionList holds only the ones
     * still to be paged through, so the difference in their sizes is the number already done.
     */
    private var allQuestionList: ArrayList<Question>? = null
    private var showQuestionList: ArrayList<Question>? = null
    /**
     * dataList and fragmentList line up by index: page n shows fragmentList[n], which was built
     * from dataList[n]. The page callback and Timer.onFinish read dataList by the pager's
     * position.
     */
    private val dataList = ArrayList<MsTestBean>()
    private var pagerAdapter: MsTestPagerAdapter? = null
    private val fragmentList = ArrayList<Fragment>()
    /**
     * uploadList holds one UploadInfo per finished question, and questionIds holds the same ids;
     * saveAnswer uses questionIds to ignore a second answer to the same question.
     */
    private val uploadList = ArrayList<UploadInfo>()
    private val questionIds = ArrayList<String>()
    private var timer: Timer? = null
    /**
     * skipTime is the milliseconds already spent on the current question before its timer starts.
     * startTimer subtracts it and saveAnswer resets it to 0, so only the first question after a
     * launch or refresh gets a shorter timer.
     */
    private var skipTime = 0L
    private var isTrial = false
    private var basicPoints: String? = ""
    /**
     * Starts from the parsed base score and adds 1 for each question whose first upload entry
     * equals its answer_value. With basicPoints "3" and two matching answers, the result is "5";
     * questions with no upload entry add nothing.
     */
    private val points: (String?) -> String = {
        var p = ParseUtils.parseInt(it)
        allQuestionList?.let { all ->
            for (q in all) {
                val item = uploadList.firstOrNull { o -> o.question_id == q.question_id }
                if (item != null && q.answer_value == item.answer_value) p++
            }
        }
        p.toString()
    }

    private fun initData() {
        // Missing extras fall back to 0, false or null; a null uploadList or questionIds leaves
        // that list empty.
        skipTime = intent.getLongExtra("skipTime", 0)
        isTrial = intent.getBooleanExtra("isTrial", false)
        basicPoints = intent.getStringExtra("basicPoints")
        id = intent.getStringExtra("examinationId")
        cacheName = intent.getStringExtra("cacheName")
        beginDate = intent.getStringExtra("beginDate")
        showQuestionList = intent.getParcelableArrayListExtra("showQuestionList")
        allQuestionList = intent.getParcelableArrayListExtra("allQuestionList")
        intent.getParcelableArrayListExtra<UploadInfo>("uploadList")?.let {
            uploadList.addAll(it)
        }
        intent.getStringArrayListExtra("questionIds")?.let {
            questionIds.addAll(it)
        }
        // Only a status of "1" ends the test here: the cache file is deleted, and the result page
        // gets the response's result_points rather than a score computed on the device.
        viewModel.resultList.observe(this@MsTestActivity) {
            val data = it.rlt_data
            data?.let {
                if (it.result_status == "1") {
                    FileUtil.delete(cacheName)
                    val intent = Intent(
                        this@MsTestActivity, MsEnglishTestResultActivity::class.java
                    )
                    intent.putExtra("points", it.result_points)
                    startActivity(intent)
                    finish()
                }
            }
        }
        viewModel.resultMessage.observe(this@MsTestActivity) {
            // An empty or null message falls back to the generic network error text.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
        // handleData uses binding, so initData must run after setContentView in onCreate.
        handleData(showQuestionList)
    }

    private fun initView() {
        // Returning true consumes every touch, so the seek bar only shows the countdown and can't
        // be dragged.
        binding.seekBar.setOnTouchListener { _, _ ->
            true
        }
        // Swiping is off, so pages change only through setCurrentItem in saveAnswer.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Each time this fires, the tip and the index are refreshed for the page at
                // position, and the timer restarts with that question's time minus skipTime.
                val data = dataList[position]
                binding.contestTipText.text = data.questionDesc
                binding.tipLayout.visibility = if (data.questionDesc.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The index counts the questions already done before this page set. With 10
                // questions in all, 4 shown and position 0, it reads "7/10".
                binding.indexText.text = "${allQuestionList!!.size - showQuestionList!!.size + position + 1}/${allQuestionList!!.size}"
                startTimer(data.time)
            }
        })
    }

    /**
     * Trial path: the score comes from uploadList through points, and the cache file is deleted
     * before the result page opens.
     */
    private fun goResultPage() {
        FileUtil.delete(cacheName)
        val intent = Intent(
            this@MsTestActivity, MsEnglishTestResultActivity::class.java
        )
        intent.putExtra("points", points.invoke(basicPoints))
        startActivity(intent)
        finish()
    }

    /**
     * Appends to dataList and fragmentList, so a second call must clear both first, as refreshData
     * does, or pages would repeat.
     */
    private fun handleData(showQuestionList: List<Question>?) {
        showQuestionList?.let {
            for (question in it) {
                val data = MsTestBean()
                data.questionText = question.question_text
                data.questionImage = question.question_img
                data.questionAudio = question.question_audio
                data.questionDesc = question.question_tag
                data.questionType = question.question_type
                data.questionId = question.question_id
                data.time = question.answer_time
                // Only the first option decides the kind: an image there makes it "2", otherwise
                // an audio file makes it "3", otherwise it is text "1". Options 2 to 4 are then
                // read as the same kind.
                val answerType = if (!question.answer1_image.isNullOrEmpty()) {
                    "2"
                } else if (!question.answer1_audio.isNullOrEmpty()) {
                    "3"
                } else {
                    "1"
                }
                data.answerType = answerType
                // Options with empty content are skipped, so a question may have fewer than four
                // entries; each entry keeps the id of its slot.
                val answerInfoList = ArrayList<AnswerInfo>()
                if (answerType == "2") {
                    if (!question.answer1_image.isNullOrEmpty()) {
                        val answerInfo1 = AnswerInfo()
                        answerInfo1.answerId = "1"
                        answerInfo1.answerImage = question.answer1_image
                        answerInfoList.add(answerInfo1)
                    }
                    if (!question.answer2_image.isNullOrEmpty()) {
                        val answerInfo2 = AnswerInfo()
                        answerInfo2.answerId = "2"
                        answerInfo2.answerImage = question.answer2_image
                        answerInfoList.add(answerInfo2)
                    }
                    if (!question.answer3_image.isNullOrEmpty()) {
                        val answerInfo3 = AnswerInfo()
                        answerInfo3.answerId = "3"
                        answerInfo3.answerImage = question.answer3_image
                        answerInfoList.add(answerInfo3)
                    }
                    if (!question.answer4_image.isNullOrEmpty()) {
                        val answerInfo4 = AnswerInfo()
                        answerInfo4.answerId = "4"
                        answerInfo4.answerImage = question.answer4_image
                        answerInfoList.add(answerInfo4)
                    }
                } else if (answerType == "3") {
                    if (!question.answer1_audio.isNullOrEmpty()) {
                        val answerInfo1 = AnswerInfo()
                        answerInfo1.answerId = "1"
                        answerInfo1.answerAudio = question.answer1_audio
                        answerInfoList.add(answerInfo1)
                    }
                    if (!question.answer2_audio.isNullOrEmpty()) {
                        val answerInfo2 = AnswerInfo()
                        answerInfo2.answerId = "2"
                        answerInfo2.answerAudio = question.answer2_audio
                        answerInfoList.add(answerInfo2)
                    }
                    if (!question.answer3_audio.isNullOrEmpty()) {
                        val answerInfo3 = AnswerInfo()
                        answerInfo3.answerId = "3"
                        answerInfo3.answerAudio = question.answer3_audio
                        answerInfoList.add(answerInfo3)
                    }
                    if (!question.answer4_audio.isNullOrEmpty()) {
                        val answerInfo4 = AnswerInfo()
                        answerInfo4.answerId = "4"
                        answerInfo4.answerAudio = question.answer4_audio
                        answerInfoList.add(answerInfo4)
                    }
                } else {
                    if (!question.answer1_text.isNullOrEmpty()) {
                        val answerInfo1 = AnswerInfo()
                        answerInfo1.answerId = "1"
                        answerInfo1.answerText = question.answer1_text
                        answerInfoList.add(answerInfo1)
                    }
                    if (!question.answer2_text.isNullOrEmpty()) {
                        val answerInfo2 = AnswerInfo()
                        answerInfo2.answerId = "2"
                        answerInfo2.answerText = question.answer2_text
                        answerInfoList.add(answerInfo2)
                    }
                    if (!question.answer3_text.isNullOrEmpty()) {
                        val answerInfo3 = AnswerInfo()
                        answerInfo3.answerId = "3"
                        answerInfo3.answerText = question.answer3_text
                        answerInfoList.add(answerInfo3)
                    }
                    if (!question.answer4_text.isNullOrEmpty()) {
                        val answerInfo4 = AnswerInfo()
                        answerInfo4.answerId = "4"
                        answerInfo4.answerText = question.answer4_text
                        answerInfoList.add(answerInfo4)
                    }
                }
                // Shuffling changes only the display order. answerId still names the original
                // slot, so the value saved in saveAnswer can be compared with answer_value.
                Collections.shuffle(answerInfoList)
                data.answerList = answerInfoList
                dataList.add(data)
            }
        }
        for (data in dataList) {
            // Types "1" to "4" get a fragment that carries the bean in its arguments under "data".
            // Any other type gets MsTestUnknownFragment with no arguments, but its bean stays in
            // dataList so positions stay aligned.
            when (data.questionType) {
                "1" -> {
                    val fragment = MsTestType1Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", data)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                "2" -> {
                    val fragment = MsTestType2Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", data)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                "3" -> {
                    val fragment = MsTestType3Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", data)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                "4" -> {
                    val fragment = MsTestType4Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", data)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                else -> {
                    fragmentList.add(MsTestUnknownFragment())
                }
            }
        }
        // A new adapter replaces the old one, so after a refresh the pager starts again at the
        // first open question.
        pagerAdapter = MsTestPagerAdapter(this@MsTestActivity, fragmentList)
        binding.viewPager.adapter = pagerAdapter
        // The first page's tip is set here directly; after that the page callback keeps it
        // current.
        if (dataList.size > 0) {
            val data = dataList[0]
            binding.contestTipText.text = data.questionDesc
            binding.tipLayout.visibility = if (data.questionDesc.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * isRefreshData is set in onRestart and cleared in onResume. isDateObserved makes sure the
     * systemDate observer is registered only once, while loadSystemDate still runs on every
     * refresh.
     */
    private var isRefreshData = false
    private var isDateObserved = false
    private fun refreshData() {
        viewModel.loadSystemDate()
        if (isDateObserved) return
        isDateObserved = true
        viewModel.systemDate.observe(this@MsTestActivity) {
            val beginDateMillis = ParseUtils.toMillis(beginDate)
            // A null or empty server date falls back to the device clock.
            val currentDateMillis = if (it.isNullOrEmpty()) {
                System.currentTimeMillis()
            } else {
                ParseUtils.toMillis(it)
            }
            // t is the time since the test began. With t = 4 minutes and questions of 2 and 3
            // minutes, the first ends at 2 minutes and counts as done; the second ends at 5
            // minutes and is still open. If t is zero or negative, nothing changes.
            val t = currentDateMillis - beginDateMillis
            if (t > 0) {
                // Questions whose answer time has already run out count as answered with "0"
                val doList = ArrayList<Question>()
                val todoList = ArrayList<Question>()
                var sum = 0L
                skipTime = 0L
                allQuestionList?.let { all ->
                    for (q in all) {
                        // sum is when this question ends, measured from the start of the test,
                        // assuming each earlier question used its full answer_time.
                        sum += ParseUtils.parseInt(q.answer_time) * 60 * 1000
                        if (sum > t) {
                            // A question that is still open but already answered also counts as
                            // done.
                            if (questionIds.contains(q.question_id)) {
                                doList.add(q)
                            } else {
                                if (skipTime == 0L) {
                                    // This is how far the clock already ran into the first open,
                                    // unanswered question. In the example, 3 min - (5 - 4) min = 2
                                    // minutes, so its timer then starts with 1 minute left. Only
                                    // the first open, unanswered question sets it.
                                    skipTime = (ParseUtils.parseInt(q.answer_time) * 60 * 1000) - (sum - t)
                                }
                                todoList.add(q)
                            }
                        } else {
                            doList.add(q)
                        }
                    }
                }
                val targetList = ArrayList<Question>()
                // Done questions that have no answer yet get a "0" upload entry; questionIds makes
                // sure each gets only one.
                if (doList.size > 0) {
                    for (q in doList) {
                        if (!questionIds.contains(q.question_id)) {
                            questionIds.add(q.question_id)
                            val info = UploadInfo()
                            info.question_id = q.question_id
                            info.answer_value = "0"
                            uploadList.add(info)
                        }
                    }
                    targetList.addAll(doList)
                }
                if (todoList.size > 0) {
                    targetList.addAll(todoList)
                }
                // When every question is done, the test ends the same way as after saveAnswer's
                // last page: scored on the device for a trial, otherwise by upload.
                if (doList.size == allQuestionList!!.size) {
                    if (isTrial) {
                        goResultPage()
                    } else {
                        viewModel.updateExamination(id, gson.toJson(uploadList))
                    }
                } else {
                    // Otherwise the pages are rebuilt from the open questions only, and the
                    // skipTime set above shortens the first one's timer.
                    dataList.clear()
                    fragmentList.clear()
                    this.showQuestionList = todoList
                    handleData(this.showQuestionList)
                }
            }
        }
    }

    /**
     * Every resource lookup, including the drawables in startTimer and Timer, passes the Resources
     * through ScreenUtils.adaptDensityToHeight before returning them.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        ScreenUtils.adaptDensityToHeight(resources)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when the activity comes back after being stopped, so a fresh launch
        // does not call refreshData.
        isRefreshData = true
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshData) {
            refreshData()
            isRefreshData = false
        }
    }

    override fun onStop() {
        super.onStop()
        // The timer is cancelled while the activity is stopped. On return, refreshData works out
        // the lost time from the system date instead of resuming the countdown.
        timer?.cancel()
        timer = null
    }

    override fun saveAnswer(questionId: String, answerId: String) {
        // Repeat answers are ignored, so a timer that finishes after a tap, or a second tap, can't
        // record the same question twice.
        if (questionIds.contains(questionId)) return
        skipTime = 0
        val cache = MsAnswerDataCache()
        cache.time = ParseUtils.formatTimestamp(System.currentTimeMillis())
        val info = UploadInfo()
        info.question_id = questionId
        info.answer_value = answerId
        uploadList.add(info)
        // The cache holds the live uploadList, so each write stores every answer so far along with
        // the time of this save.
        cache.uploadInfoList = uploadList
        questionIds.add(questionId)
        FileUtil.writeText(
            cacheName, gson.toJson(cache)
        )
        // On any page but the last, the pager moves on without animation and the page callback
        // starts the next timer. On the last page, the test ends.
        if (binding.viewPager.currentItem < pagerAdapter!!.itemCount - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
        } else {
            if (isTrial) {
                goResultPage()
            } else {
                viewModel.updateExamination(id, gson.toJson(uploadList))
            }
        }
    }

    fun startTimer(time: String) {
        // time is in minutes; t is in milliseconds and the seek bar max is in seconds. With time
        // "3" and skipTime 120000, the timer runs for 60000 ms on a bar whose max is 180.
        val t = ParseUtils.parseInt(time) * 60 * 1000
        // Tag "100" marks the full drawable; Timer moves the tag to "50" and then to "20" as time
        // runs low.
        binding.seekBar.tag = "100"
        this.resources!!.getDrawable(R.drawable.seekbar_ms_test).let {
            binding.seekBar.progressDrawable = it
        }
        binding.seekBar.max = ParseUtils.parseInt(time) * 60
        timer?.cancel()
        timer = null
        // A negative skipTime would make the timer longer than the question's time, so it is
        // clamped to 0.
        if (skipTime < 0) skipTime = 0
        timer = Timer(t - skipTime)
        timer?.start()
    }

    /**
     * Ticks once a second. startTimer cancels the previous Timer before creating a new one, and
     * onStop cancels it and clears the field.
     */
    inner class Timer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val secondsLeft = millisUntilFinished / 1000
            // Progress is the seconds left, so the bar shrinks toward 0.
            binding.seekBar.progress = secondsLeft.toInt()
            // The 20% check needs tag "50", so the drawable always steps from 100 to 50 to 20 in
            // order. With max 180, the switch to 50 comes below 90 seconds left and the switch to
            // 20 below 36.
            if (secondsLeft < binding.seekBar.max * 0.2 && binding.seekBar.tag == "50") {
                binding.seekBar.tag = "20"
                this@MsTestActivity.resources!!.getDrawable(R.drawable.seekbar_ms_test_20).let {
                    binding.seekBar.progressDrawable = it
                }
            } else if (secondsLeft < binding.seekBar.max * 0.5 && binding.seekBar.tag == "100") {
                binding.seekBar.tag = "50"
                this@MsTestActivity.resources!!.getDrawable(R.drawable.seekbar_ms_test_50).let {
                    binding.seekBar.progressDrawable = it
                }
            }
        }

        override fun onFinish() {
            // Time ran out on the current page, so its question is saved with "0". This advances
            // or ends the test the same way a real answer does.
            val data = dataList[binding.viewPager.currentItem]
            saveAnswer(
                data.questionId, "0"
            )
            cancel()
        }

    }

    // The back key is swallowed during the test
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
