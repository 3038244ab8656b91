/*
 * Runs a timed multiple-choice test screen. Questions and earlier answers come in through intent
 * extras. `handleData` turns each question into a `MsTestBean` with shuffled options and one
 * fragment, shown in a `ViewPager2` that the user cannot swipe. A horizontal index strip and the
 * previous/next arrows move the pager and keep each other in step. Answers from the fragments
 * arrive through `saveAnswer`, which keeps them in `questionAnswer` and rewrites the cache file.
 * Submission happens from the complete button, when the countdown ends, or when the test is found
 * expired after returning from the background. In trial mode the score is computed locally;
 * otherwise answers go to the view model, and a successful result opens the result screen.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui.v2

import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.file.FileUtil
import app.util.ParseUtils
import app.util.ScreenUtils
import app.util.setGone
import app.util.setVisible
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsTestPagerAdapter
import com.velderel.pbook.activity.homeactivity.mstest.bean.AnswerInfo
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsAnswerDataCache
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.activity.homeactivity.mstest.bean.PagerIndexBean
import com.velderel.pbook.activity.homeactivity.mstest.bean.UploadInfo
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsEnglishTestResultActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestBaseActivity
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestType1Fragment
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestType2Fragment
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestType3Fragment
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestType4Fragment
import com.velderel.pbook.activity.homeactivity.mstest.ui.MsTestUnknownFragment
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MsTestViewModel
import com.velderel.pbook.bean.mscontest.Question
import com.velderel.pbook.databinding.ActivityMsTestV2Binding

class MsTestV2Activity : MsTestBaseActivity() {

    /**
     * Obtained through the base activity's `getActivityScopeViewModel`; it carries the submit
     * call, the server date lookup and their results.
     */
    private val viewModel by lazy {
        getActivityScopeViewModel(MsTestViewModel::class.java)
    }
    lateinit var binding: ActivityMsTestV2Binding

    private val gson by lazy {
        Gson()
    }

    /**
     * One entry per question, in the order of `allQuestionList`; page i of the pager and
     * `fragmentList[i]` both belong to `dataList[i]`.
     */
    private var dataList = arrayListOf<MsTestBean>()

    /**
     * Entries for the index strip, with one placeholder holding -1 first, then one entry per
     * question whose `index` is its page, then ten more -1 placeholders. Question i therefore sits
     * at strip position i + 1.
     */
    var indexList = arrayListOf<PagerIndexBean>()

    private var fragmentList: ArrayList<Fragment> = ArrayList()

    /**
     * Maps question id to the chosen answer id. Filled from the incoming upload list and from
     * `saveAnswer`. A question missing here counts as unanswered and is uploaded as "0".
     */
    private val questionAnswer = HashMap<String, String>()

    private lateinit var adapter: PagerIndexAdapter

    private var timer: Timer? = null

    private var id: String? = null

    private var cacheName: String? = null

    private var allQuestionList: ArrayList<Question>? = null

    private var beginDate: String? = null

    private var totalDuration: String? = null

    private var isTrial: Boolean = false

    /**
     * Milliseconds of the test already used, subtracted from the countdown in `startTimer`.
     */
    private var skipTime = 0L

    /**
     * Set in `onRestart` so that `onResume` checks for expiry only after the activity comes back
     * from being stopped, not on its first resume.
     */
    private var isRefreshData = false

    /**
     * Guards against adding a second observer to `systemDate` on later refreshes.
     */
    private var systemDateObserved = false

    private var pagerAdapter: MsTestPagerAdapter? = null

    /**
     * Applies `ScreenUtils.adaptDensityToHeight` to the resources on every lookup before returning
     * them.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        ScreenUtils.adaptDensityToHeight(res)
        return res
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for the whole test so the countdown stays visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityMsTestV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val poppinsSemiBold: Typeface = Typeface.createFromAsset(assets, "PoppinsSemiBold.ttf")
        binding.timeText.typeface = poppinsSemiBold
        // `initData` must run before `initView`. It fills `dataList`, which the strip adapter and
        // page callback read, and it attaches the pager adapter. `initView` in turn creates the
        // strip adapter that `saveAnswer` needs.
        initData()
        initView()
    }

    /**
     * Trial path: removes the answer cache, then opens the result screen with a score computed
     * locally by `points`, and closes this screen.
     */
    private fun goResultPage(list: ArrayList<UploadInfo>) {
        FileUtil.delete(cacheName)
        startActivity(Intent(this, MsEnglishTestResultActivity::class.java).apply {
            putExtra("points", points(basicPoints, list))
        })
        finish()
    }

    private var basicPoints: String? = ""

    private fun initData() {
        basicPoints = intent.getStringExtra("basicPoints")
        isTrial = intent.getBooleanExtra("isTrial", false)
        id = intent.getStringExtra("examinationId")
        cacheName = intent.getStringExtra("cacheName")
        beginDate = intent.getStringExtra("beginDate")
        totalDuration = intent.getStringExtra("totalDuration")
        skipTime = intent.getLongExtra("skipTime", 0L)
        // The question list drives everything below; if it is absent, no pages or question entries
        // are built.
        allQuestionList = intent.getParcelableArrayListExtra("allQuestionList")
        val uploadList = intent.getParcelableArrayListExtra<UploadInfo>("uploadList")
        // Restores answers given before, keyed by question id, so their options show as selected
        // and the complete button state is correct.
        uploadList?.forEach {
            questionAnswer[it.question_id] = it.answer_value
        }
        indexList.add(PagerIndexBean().apply {
            this.index = -1
        })
        allQuestionList?.forEachIndexed { index, _ ->
            indexList.add(PagerIndexBean().apply {
                this.index = index
            })
        }
        repeat(10) {
            indexList.add(PagerIndexBean().apply {
                this.index = -1
            })
        }

        // Non-trial submissions finish here. Only a result status of "1" opens the result screen,
        // with the points the server returned; any other status leaves the test open.
        viewModel.resultList.observe(this@MsTestV2Activity) {
            it.rlt_data?.run {
                if (this.result_status == "1") {
                    FileUtil.delete(cacheName)
                    startActivity(
                        Intent(
                            this@MsTestV2Activity,
                            MsEnglishTestResultActivity::class.java
                        ).apply {
                            putExtra("points", result_points)
                        })
                    finish()
                }
            }
        }
        viewModel.resultMessage.observe(this@MsTestV2Activity) {
            // An empty message falls back to the generic network error text.
            if (TextUtils.isEmpty(it)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(it)
            }
        }
        handleData(allQuestionList)
        // The countdown starts at once, even before the views are set up.
        startTimer(totalDuration)
    }

    /**
     * Builds one `MsTestBean` per question. The option kind follows the first answer slot: a
     * non-empty `answer1_image` gives "2", else a non-empty `answer1_audio` gives "3", else text
     * "1". Only that kind's fields are read for slots 1 to 4, and empty slots are skipped.
     */
    private fun handleData(list: List<Question>?) {
        list?.forEachIndexed { _, t ->
            dataList.add(MsTestBean().apply {
                questionText = t.question_text
                questionImage = t.question_img
                questionAudio = t.question_audio
                questionDesc = t.question_tag
                questionType = t.question_type
                questionId = t.question_id
                time = t.answer_time
                answerMode = "1"
                answerType = when {
                    !t.answer1_image.isNullOrEmpty() -> "2"
                    !t.answer1_audio.isNullOrEmpty() -> "3"
                    else -> "1"
                }
                val mu = ArrayList<AnswerInfo>()
                when (answerType) {
                    "2" -> {
                        if (!t.answer1_image.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "1"
                                answerImage = t.answer1_image
                            })
                        }
                        if (!t.answer2_image.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "2"
                                answerImage = t.answer2_image
                            })
                        }
                        if (!t.answer3_image.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "3"
                                answerImage = t.answer3_image
                            })
                        }
                        if (!t.answer4_image.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "4"
                                answerImage = t.answer4_image
                            })
                        }
                    }
                    "3" -> {
                        if (!t.answer1_audio.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "1"
                                answerAudio = t.answer1_audio
                            })
                        }
                        if (!t.answer2_audio.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "2"
                                answerAudio = t.answer2_audio
                            })
                        }
                        if (!t.answer3_audio.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "3"
                                answerAudio = t.answer3_audio
                            })
                        }
                        if (!t.answer4_audio.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "4"
                                answerAudio = t.answer4_audio
                            })
                        }
                    }
                    else -> {
                        if (!t.answer1_text.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "1"
                                answerText = t.answer1_text
                            })
                        }
                        if (!t.answer2_text.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "2"
                                answerText = t.answer2_text
                            })
                        }
                        if (!t.answer3_text.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "3"
                                answerText = t.answer3_text
                            })
                        }
                        if (!t.answer4_text.isNullOrEmpty()) {
                            mu.add(AnswerInfo().apply {
                                answerId = "4"
                                answerText = t.answer4_text
                            })
                        }
                    }
                }
                // Shuffling changes display order only. Each `AnswerInfo` keeps its original slot
                // number as `answerId`, so a stored answer still matches after restore. For
                // example, slot 3 shown first still saves as "3".
                mu.shuffle()
                answerList = mu
            })
        }
        // Marks the stored option as selected for answered questions. Questions with no stored
        // answer keep their defaults.
        dataList.forEach {
            if (questionAnswer.keys.contains(it.questionId)) {
                it.answerList?.forEach { a ->
                    a.selected = a.answerId == questionAnswer[it.questionId]
                }
            }
            // Types "1" to "4" get their own fragment with the bean as the "data" argument. Any
            // other type gets `MsTestUnknownFragment` without arguments, so the page count still
            // equals `dataList.size`.
            when (it.questionType) {
                "1" -> {
                    val fragment = MsTestType1Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", it)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                "2" -> {
                    val fragment = MsTestType2Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", it)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                "3" -> {
                    val fragment = MsTestType3Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", it)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                "4" -> {
                    val fragment = MsTestType4Fragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data", it)
                    fragment.arguments = bundle
                    fragmentList.add(fragment)
                }
                else -> fragmentList.add(MsTestUnknownFragment())
            }
        }
        pagerAdapter = MsTestPagerAdapter(this, fragmentList)
        binding.pager.adapter = pagerAdapter
        // The complete button shows only when every question has a stored answer.
        if (isAllComplete()) {
            binding.tvComplete.setVisible()
        } else {
            binding.tvComplete.setGone()
        }
    }

    private fun initView() {
        // Snapping to the start edge makes the item at the scroll target sit first in the strip.
        val gravitySnapHelper = GravitySnapHelper(Gravity.START)
        gravitySnapHelper.attachToRecyclerView(binding.recyclerView)
        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.onFlingListener = gravitySnapHelper
        adapter = PagerIndexAdapter(dataList, indexList)
        binding.recyclerView.adapter = adapter
        // Pages change only through the arrows and the strip.
        binding.pager.isUserInputEnabled = false
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Shows the current question's tip bar only when it has a description. The arrows
                // hide on the first and last page.
                dataList[position].let {
                    binding.contestTipText.text = it.questionDesc
                    binding.tipLayout.isVisible = !it.questionDesc.isNullOrEmpty()
                }

                if (position == 0) {
                    binding.ivPrevious.setGone()
                } else {
                    binding.ivPrevious.setVisible()
                }
                if (position == dataList.size - 1) {
                    binding.ivNext.setGone()
                } else {
                    binding.ivNext.setVisible()
                }
            }
        })
        // Scrolls so the tapped entry lands second, one place after the start. For example,
        // tapping question 0 (position 1) targets position 0. The idle handler below then selects
        // the page.
        adapter.addOnItemClickListener { _, position ->
            val topSmoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(this)
            topSmoothScroller.targetPosition = position - 1
            manager.startSmoothScroll(topSmoothScroller)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // After scrolling stops, the page is taken from the entry just after the first
                // fully visible one, matching the one-place offset used when scrolling. If no item
                // is fully visible, the position is -1 and `indexList[0]` is the placeholder.
                // Placeholders hold -1 and leave the page unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    manager.findFirstVisibleItemPosition()
                    manager.findFirstCompletelyVisibleItemPosition().let {
                        val pageIndex = indexList[it + 1].index
                        if (pageIndex >= 0) binding.pager.setCurrentItem(pageIndex, false)
                    }
                }
            }
        })
        // Moves to the next page, then scrolls the strip so that question's entry sits second. For
        // example, reaching page 3 finds it at `indexList[4]` and targets 3.
        binding.ivNext.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1)
            val position = binding.pager.currentItem
            binding.pager.setCurrentItem(position, false)
            indexList.forEachIndexed { index, indexBean ->
                if (position == indexBean.index) {
                    val topSmoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(this)
                    topSmoothScroller.targetPosition = index - 1
                    manager.startSmoothScroll(topSmoothScroller)
                }
            }
        }
        // Same as the next arrow, one page back.
        binding.ivPrevious.setOnClickListener {
            binding.pager.setCurrentItem(binding.pager.currentItem - 1)
            val position = binding.pager.currentItem
            binding.pager.setCurrentItem(position, false)
            indexList.forEachIndexed { index, indexBean ->
                if (position == indexBean.index) {
                    val topSmoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(this)
                    topSmoothScroller.targetPosition = index - 1
                    manager.startSmoothScroll(topSmoothScroller)
                }
            }
        }

        binding.tvComplete.setOnClickListener {
            submit()
        }
    }

    /**
     * Returns true when `dataList` is empty.
     */
    private fun isAllComplete() : Boolean {
        dataList.forEach {
            if (!questionAnswer.keys.contains(it.questionId)) {
                return false
            }
        }
        return true
    }

    /**
     * Asks for the current server date on every return to the foreground. The observer decides
     * whether the allowed time is already used up.
     */
    private fun refreshData() {
        viewModel.loadSystemDate()
        if (systemDateObserved) return
        systemDateObserved = true
        viewModel.systemDate.observe(this) { s ->
            val time = if (s.isNullOrEmpty()) {
                System.currentTimeMillis()
            } else {
                ParseUtils.toMillis(s)
            }
            // Expired when the time since `beginDate` passes `totalDuration` minutes. For example,
            // "30" allows 30 × 60 × 1000 = 1,800,000 ms.
            if (time - ParseUtils.toMillis(beginDate) > ParseUtils.parseInt(
                    totalDuration
                ) * 60 * 1000
            ) {
                // Builds the upload from `allQuestionList`. Unanswered questions get "0", which is
                // also written back into `questionAnswer`.
                val list = arrayListOf<UploadInfo>()
                allQuestionList?.forEach {
                    if (questionAnswer.keys.contains(it.question_id)) {
                        list.add(UploadInfo().apply {
                            question_id = it.question_id
                            answer_value = questionAnswer[it.question_id]
                        })
                    } else {
                        questionAnswer[it.question_id] = "0"
                        list.add(UploadInfo().apply {
                            question_id = it.question_id
                            answer_value = "0"
                        })
                    }
                }
                if (isTrial) {
                    goResultPage(list)
                } else {
                    viewModel.updateExamination(
                        id,
                        gson.toJson(list)
                    )
                }
            }
        }
    }

    /**
     * Countdown length is `totalDuration` in minutes, converted to ms, minus `skipTime`, with a
     * negative `skipTime` treated as 0. For example, "30" with 300,000 ms skipped counts down from
     * 1,500,000 ms, which is 25 minutes. Any running timer is cancelled first so only one ever
     * ticks.
     */
    private fun startTimer(totalDuration: String?) {
        val duration = ParseUtils.parseInt(totalDuration) * 60 * 1000
        timer?.cancel()
        timer = null
        if (skipTime < 0) skipTime = 0
        timer = Timer(duration - skipTime).also {
            it.start()
        }
    }

    /**
     * Ticks once a second to refresh the time label and submits when it runs out.
     */
    inner class Timer(millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.timeText.text = ParseUtils.formatDuration(millisUntilFinished)
        }

        override fun onFinish() {
            submit()
            this@Timer.cancel()
        }

    }

    /**
     * Uploads one entry per question in page order, with "0" for unanswered ones. Unlike the
     * expiry path, it does not write those zeros into `questionAnswer`. Trial runs are scored
     * locally; others go to the server.
     */
    private fun submit() {
        val list = arrayListOf<UploadInfo>()
        dataList.forEach {
            if (questionAnswer.keys.contains(it.questionId)) {
                list.add(UploadInfo().apply {
                    question_id = it.questionId
                    answer_value = questionAnswer[it.questionId]
                })
            } else {
                list.add(UploadInfo().apply {
                    question_id = it.questionId
                    answer_value = "0"
                })
            }
        }
        if (isTrial) {
            goResultPage(list)
        } else {
            viewModel.updateExamination(
                id,
                gson.toJson(list)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it cannot submit or touch views after the activity is gone.
        timer?.cancel()
        timer = null
    }

    /**
     * Score equals the parsed base points plus one for each question whose expected `answer_value`
     * equals the uploaded answer. Questions missing from the upload add nothing. For example, base
     * "10" with 3 matches gives "13".
     */
    private val points: (String?, ArrayList<UploadInfo>) -> String = { basicPoints, uploadList ->
        var w = ParseUtils.parseInt(basicPoints)
        allQuestionList?.forEach { question ->
            uploadList.find { it.question_id == question.question_id }?.let {
                if (question.answer_value == it.answer_value) w += 1
            }
        }
        "$w"
    }

    /**
     * `onRestart` runs only when coming back from stopped, so the following `onResume` performs
     * the expiry check once.
     */
    override fun onRestart() {
        super.onRestart()
        isRefreshData = true
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshData) {
            refreshData()
            isRefreshData = false
        }
    }

    // Consumes the back key; every other key is reported as unhandled.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * Called with the answer chosen on a page. It refreshes the strip entry for the current page
     * and records the answer. It then overwrites the cache file with a timestamp and every stored
     * answer as JSON, so an interrupted test can be resumed with them. Last, it shows or hides the
     * complete button.
     */
    override fun saveAnswer(questionId: String, answerId: String) {
        adapter.refresh(binding.pager.currentItem)
        questionAnswer[questionId] = answerId
        FileUtil.writeText(cacheName, gson.toJson(MsAnswerDataCache().apply {
            time = ParseUtils.formatTimestamp(System.currentTimeMillis())
            uploadInfoList = ArrayList<UploadInfo>().also {list ->
                questionAnswer.keys.forEach {
                    list.add(
                        UploadInfo().apply {
                            question_id = it
                            answer_value = questionAnswer[it]
                        }
                    )
                }
            }
        }))
        if (isAllComplete()) {
            binding.tvComplete.setVisible()
        } else {
            binding.tvComplete.setGone()
        }
    }
}
