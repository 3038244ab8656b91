/*
 * Runs a reading-comprehension step: it shows a passage, pages through question groups, records
 * one chosen answer per question id, times the session and submits score, minutes and choices as
 * JSON. onCreate reads the step and an optional earlier result from the intent, prepares views and
 * listeners, registers observers that then request the step models, and starts a one-second tick.
 * When the models arrive, the first becomes the passage and the rest are grouped into one pager
 * page per practice group. onAnswerSelected fills selectedAnswers and reveals Submit once every
 * page is covered; a successful submission opens the result screen and closes this one. If an
 * earlier result is passed, the pages show at once and each page receives the earlier selections.
 */
package com.velderel.pbook.activity.courseactivity.readingcomprehension

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Layout
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.config.AppConfig
import app.util.Platform
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.coursecommon.vm.StepViewModel
import com.velderel.pbook.activity.courseactivity.readingcomprehension.adapter.OptionsPagerAdapter
import com.velderel.pbook.bean.activity.readingcomprehension.RCResultBean
import com.velderel.pbook.bean.activity.readingcomprehension.RCSubmitBean
import com.velderel.pbook.bean.course.Stepinfo
import com.velderel.pbook.bean.course.Stepmodelinfo
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityReadingComprehensionBinding
import step.AudioStepPresenter
import step.DragPageHost
import java.util.TreeMap
import kotlin.math.ceil
import kotlin.math.roundToInt

class ReadingComprehensionActivity : BaseActivity(), DragPageHost {

    private lateinit var binding: ActivityReadingComprehensionBinding
    private var stepInfo: Stepinfo? = null
    private var resultInfo: RCSubmitBean? = null
    private lateinit var pagerAdapter: OptionsPagerAdapter
    private val stepViewModel by lazy { getActivityScopeViewModel(StepViewModel::class.java) }
    private val gson by lazy { Gson() }
    /**
     * Keyed by question id, so choosing again for the same question replaces the earlier pick and
     * the size counts distinct questions; the sorted keys also fix the order of the submitted
     * list.
     */
    private val selectedAnswers = TreeMap<String, Stepmodelinfo>()
    /**
     * Incremented once per tick and turned into whole minutes, rounded up, on submit.
     */
    private var seconds = 0
    private lateinit var handler: Handler
    /**
     * Created in initView, so reading it before onCreate has run throws.
     */
    lateinit var quicksandMedium: Typeface
    private lateinit var quicksandBold: Typeface
    /**
     * Starts true; flipped by the show-all button and read or overwritten through isExpanded and
     * setExpanded.
     */
    private var expanded = true
    private lateinit var completionController: AudioStepPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadingComprehensionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves stepInfo null, and the model request and submission then pass
        // null ids.
        stepInfo = intent.getSerializableExtra("stepinfo") as Stepinfo?
        resultInfo = intent.getSerializableExtra("resultInfo") as RCSubmitBean?
        completionController = AudioStepPresenter(this)
        initView()
        bindListeners()
        observeViewModel()
        // The handler must exist before the first tick is posted, and the tick loop lasts until
        // onDestroy clears it.
        handler = TimerHandler()
        handler.sendEmptyMessageDelayed(100, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing every pending message stops the self-reposting tick, which would otherwise keep
        // running and hold the destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the presenter in step with the activity lifecycle.
        completionController.pause()
    }

    override fun onResume() {
        super.onResume()
        completionController.resume()
    }

    private fun initView() {
        quicksandBold = Typeface.createFromAsset(assets, "QuicksandBold.ttf")
        quicksandMedium = Typeface.createFromAsset(assets, "QuicksandMedium.ttf")
        // With an earlier result the start button is skipped and the same views as the tv_start
        // click are shown right away.
        if (resultInfo != null) {
            expanded = true
            setGone(binding.tvStart)
            setInvisible(binding.tvHint)
            setVisible(binding.ivNext)
            setVisible(binding.ivShowAll.parent as View)
            setVisible(binding.viewPager)
            setVisible(binding.ivPrevious)
            setVisible(binding.tvPageIndex)
        }
        binding.apply {
            titleText.typeface = quicksandBold
            tvHint.typeface = quicksandMedium
            contentText.typeface = quicksandMedium
            tvPageIndex.typeface = quicksandMedium
            if (Platform.supportsJustification()) {
                contentText.justificationMode =
                    Layout.JUSTIFICATION_MODE_INTER_WORD
            }
            // Keeps up to five pages on each side alive, so nearby question fragments are not
            // recreated while paging.
            viewPager.offscreenPageLimit = 5;
        }
    }

    private fun bindListeners() {
        binding.apply {
            ivBack.setOnClickListener(this@ReadingComprehensionActivity)
            tvStart.setOnClickListener(this@ReadingComprehensionActivity)
            ivPrevious.setOnClickListener(this@ReadingComprehensionActivity)
            ivNext.setOnClickListener(this@ReadingComprehensionActivity)
            tvSubmit.setOnClickListener(this@ReadingComprehensionActivity)
            ivShowAll.setOnClickListener(this@ReadingComprehensionActivity)
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Called repeatedly while dragging and after settling, with position as the
                    // leftmost visible page; with 3 pages at position 2, Next is hidden and the
                    // index reads "3/3".
                    if (position == 0) {
                        setGone(binding.ivPrevious)
                    } else {
                        setVisible(binding.ivPrevious)
                    }
                    if (position == pagerAdapter.count - 1) {
                        setGone(binding.ivNext)
                    } else {
                        setVisible(binding.ivNext)
                    }
                    binding.tvPageIndex.text =
                        (position + 1).toString() + "/" + pagerAdapter.count
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }

    private fun observeViewModel() {
        stepViewModel.stepModels.observe(this) { modelinfos ->
            if (!modelinfos.isNullOrEmpty()) {
                // The first entry carries the passage; the others are grouped into questions.
                val groupMap = TreeMap<String, ArrayList<Stepmodelinfo>>()
                for (i in modelinfos.indices) {
                    // Null entries are skipped; a null first entry leaves the title and passage
                    // unset.
                    val stepmodelinfo = modelinfos[i] ?: continue
                    if (i == 0) {
                        binding.apply {
                            titleText.text = stepmodelinfo.model_name
                            contentText.text = stepmodelinfo.model_text
                        }
                        continue
                    }
                    val group = stepmodelinfo.model_group
                    if (groupMap.containsKey(group)) {
                        groupMap[group]?.add(stepmodelinfo)
                    } else {
                        val list = ArrayList<Stepmodelinfo>(5)
                        list.add(stepmodelinfo)
                        groupMap[group] = list
                    }
                }
                val fragments: ArrayList<Fragment> = ArrayList()
                var index = 0
                for (list in groupMap.values) {
                    // Only groups with at least one practice-flagged entry become pages, and index
                    // counts kept pages only, so page numbers run 1, 2, 3 without gaps.
                    if (hasPracticeGroup(list)) {
                        val fragment = ReadingComprehensionOptionsFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("dataList", list)
                        index++
                        bundle.putInt("index", index)
                        if (resultInfo != null) {
                            // Each page receives the whole earlier selection list, not just its
                            // own part.
                            bundle.putSerializable("selectList", resultInfo?.user_select)
                        }
                        fragment.arguments = bundle
                        fragments.add(fragment)
                    }

                }
                // Both the page listener and onAnswerSelected read pagerAdapter.count, so they
                // rely on this assignment having happened.
                pagerAdapter =
                    OptionsPagerAdapter(
                        supportFragmentManager,
                        fragments
                    )
                binding.viewPager.adapter = pagerAdapter
                // Sets the index before any scroll callback; with no practice groups it reads
                // "1/0".
                binding.tvPageIndex.text =
                    "1/" + fragments.size
            }
        }
        // The response is not read; any emitted value leads to the result screen, and finish keeps
        // Back from returning to the quiz.
        stepViewModel.submitResult.observe(this) { response ->
            completionController.init()
            val intent = Intent(this@ReadingComprehensionActivity, ReadingComprehensionResultActivity::class.java)
            intent.putExtra("stepinfo", stepInfo)
            startActivity(intent)
            finish()

        }
        stepViewModel.message.observe(this) { msg ->
            if (TextUtils.isEmpty(msg)) {
                showToast(getString(R.string.net_error))
            } else {
                showToast(msg)
            }
        }
        // Issued after the observers are registered, so they receive the loaded models and later
        // results.
        stepViewModel.requestStepModel(stepInfo?.step_id, stepInfo?.step_type)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_start -> {
                setGone(binding.tvStart)
                setInvisible(binding.tvHint)
                setVisible(binding.ivNext)
                setVisible(binding.ivShowAll.parent as View)
                setVisible(binding.viewPager)
                setVisible(binding.ivPrevious)
                setVisible(binding.tvPageIndex)
            }

            // Moves one page back or forward; the page listener hides the arrow that would go past
            // either end.
            R.id.iv_previous -> binding.viewPager.currentItem = --binding.viewPager.currentItem
            R.id.iv_next -> binding.viewPager.currentItem = ++binding.viewPager.currentItem
            R.id.tv_submit -> {
                val selectLists: ArrayList<RCResultBean> = ArrayList()
                var successCount = 0
                for ((key, value) in selectedAnswers) {
                    // An answer counts as correct when its model_validity is "1".
                    if (value.model_validity == "1") {
                        successCount++
                    }
                    selectLists.add(RCResultBean(key, value.model_id))
                }
                // Fraction correct, passed through AppConfig.roundTo2, scaled to a percent and
                // rounded; 3 correct of 4 gives 0.75 and then "75".
                val rate =
                    (AppConfig.roundTo2(successCount.toDouble() / selectLists.size) * 100)
                        .roundToInt()
                        .toString()
                // 61 seconds gives ceil(1.02) = 2, so "2"; exactly 60 seconds gives "1".
                val min = ceil((seconds / 60.0)).toInt().toString()
                val result = gson.toJson(RCSubmitBean(min, rate, selectLists))
                // Sends the course and step ids, the JSON result and a fixed "50:1" argument; the
                // outcome comes back through the submitResult or message observers.
                stepViewModel.submitHomework(
                    stepInfo?.course_id,
                    stepInfo?.step_id,
                    result,
                    "50:1"
                )
            }

            R.id.iv_show_all -> {
                // Collapsing hides the page index and shows the up arrow; the "isExpand" event is
                // posted through the base class after the flag changes.
                expanded = !expanded
                if (expanded) {
                    setVisible(binding.tvPageIndex)
                    binding.ivShowAll.setImageResource(R.drawable.icon_white_down_arrow)
                } else {
                    setGone(binding.tvPageIndex)
                    binding.ivShowAll.setImageResource(R.drawable.icon_white_up_arrow)
                }
                postEvent("isExpand")
            }

            R.id.iv_back -> finish()
        }
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Changes only the flag; the page index and arrow icon are left as they are.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun onAnswerSelected(questionId: String, info: Stepmodelinfo) {
        selectedAnswers[questionId] = info
        // Submit appears once the number of distinct answered questions equals the page count,
        // e.g. 4 answers on 4 pages; the index turns invisible and so keeps its layout space.
        if (selectedAnswers.size == pagerAdapter.count) {
            setVisible(binding.tvSubmit)
            setInvisible(binding.tvPageIndex)
        } else {
            setGone(binding.tvSubmit)
            setVisible(binding.tvPageIndex)
        }
    }

    /**
     * The DragPageHost methods hand out the current step and this activity.
     */
    override fun getStepInfo(): Stepinfo? {
        return stepInfo
    }

    override fun onGetContext(): ReadingComprehensionActivity {
        return this
    }

    private fun hasPracticeGroup(list: ArrayList<Stepmodelinfo>): Boolean {
        // True if any entry has model_practice_group "1"; an empty list gives false.
        return list.any { it.model_practice_group == "1" }
    }

    // Counts the elapsed seconds reported on submission.
    inner class TimerHandler : Handler() {
        /**
         * Each tick removes any pending tick of the same kind before posting the next, so one tick
         * is pending at a time; the ticks keep running while the activity is paused.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                handler.removeMessages(100)
                seconds++
                handler.sendEmptyMessageDelayed(100, 1000)
            }
        }
    }
}
