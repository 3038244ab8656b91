/*
 * Shows a read-only review of a finished test. The activity reads an examination id and two flags
 * from the launching intent and asks the view model for the result. When the result arrives, each
 * question is rebuilt into a MsTestBean whose options are marked correct or selected, and each
 * bean becomes a fragment chosen by its question type. The fragments are paged through a
 * ViewPager2 with swiping turned off, so only the previous and next buttons move between pages. A
 * page-change callback keeps the index label, the description panel and the buttons in step with
 * dataList, which is filled before the adapter is attached.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.util.ScreenUtils
import app.util.setGone
import app.util.setVisible
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.mstest.adapter.MsTestPagerAdapter
import com.velderel.pbook.activity.homeactivity.mstest.bean.AnswerInfo
import com.velderel.pbook.activity.homeactivity.mstest.bean.MsTestBean
import com.velderel.pbook.activity.homeactivity.mstest.bean.UploadInfo
import com.velderel.pbook.activity.homeactivity.mstest.viewmodel.MyTestAnswerDetailViewModel
import com.velderel.pbook.bean.mscontest.Question
import com.velderel.pbook.databinding.ActivityMsTestAnswerDetailBinding

class MsTestAnswerDetailActivity : MsTestBaseActivity() {

    private lateinit var binding: ActivityMsTestAnswerDetailBinding

    /**
     * Created on first use, which happens in initData after the content view is set.
     */
    private val viewModel by lazy { getActivityScopeViewModel(MyTestAnswerDetailViewModel::class.java) }

    private val gson by lazy { Gson() }

    /**
     * Passed unchanged to viewModel.getData, so a missing extra sends null.
     */
    private var id: String? = null
    /**
     * When true, the uploaded answers are never parsed, so no option can come out as selected.
     */
    private var isVerify: Boolean = false
    /**
     * Filled in the same order as dataList, so index i of each list refers to the same question
     * and pager positions can index dataList directly.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val dataList: ArrayList<MsTestBean> = ArrayList()
    private var pagerAdapter: MsTestPagerAdapter? = null

    /**
     * The user's submitted answers, which findAnswer searches in order.
     */
    private val uploadList: ArrayList<UploadInfo> = ArrayList()

    /**
     * Defaults to true; when false, handleData clears every correct and selected mark so the
     * options show with no grading.
     */
    private var isShowAnswer = true

    private fun initData() {
        id = intent.getStringExtra("examinationId")
        isVerify = intent.getBooleanExtra("isVerify", false)
        isShowAnswer = intent.getBooleanExtra("isShowAnswer", true)
        viewModel.getData(id)
        // Runs on each emission of data; a response whose rlt_data is null does nothing.
        viewModel.data.observe(this) {
            it.rlt_data?.let { data ->
                if (!isVerify) {
                    // TypeToken keeps the generic element type, which erasure would otherwise
                    // lose, so Gson builds UploadInfo objects for each element.
                    val type = object : TypeToken<List<UploadInfo>>() {}.type
                    val list = gson.fromJson<List<UploadInfo>>(data.result_content, type)
                    // A null parse result leaves uploadList empty, and every option then reports
                    // selected as false.
                    if (list != null) {
                        uploadList.addAll(list)
                    }
                }
                // Runs after uploadList is filled, so findAnswer can already see the user's
                // answers.
                handleData(data.question_list)
            }
        }
        viewModel.message.observe(this) {
            // A null or empty message falls back to the generic network error text.
            if (TextUtils.isEmpty(it)) {
                showToast("${getString(R.string.net_error)}")
            } else {
                showToast("${it}")
            }
        }
    }

    private fun initView() {
        // Turns off swiping; page changes come only from the two buttons below.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Safe to index because the adapter is built from fragmentList, which has exactly
                // one entry per dataList item.
                val data = dataList[position]
                binding.tvDesc.text = data.questionDesc
                if (!data.questionDesc.isNullOrEmpty()) {
                    binding.descLayout.visibility = View.VISIBLE
                } else {
                    binding.descLayout.visibility = View.GONE
                }

                // For example, the third page of five shows "3/5".
                binding.tvIndex.text = "${(position + 1)}/${dataList.size}"

                if (position == 0) {
                    setGone(binding.tvPrevious)
                } else {
                    setVisible(binding.tvPrevious)
                }

                // With a single question both buttons are hidden, because position 0 is also the
                // last index.
                if (position == dataList.size - 1) {
                    setGone(binding.tvNext)
                } else {
                    setVisible(binding.tvNext)
                }
            }
        })

        binding.tvPrevious.setOnClickListener {
            // Jumps with no animation; the previous button is hidden on the first page, so the
            // index cannot drop below zero.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, false)
        }

        binding.tvNext.setOnClickListener {
            // The next button is hidden on the last page, so the index cannot pass the end.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, false)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsTestAnswerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView runs first so the page callback is registered before handleData attaches the
        // adapter and the first page is selected.
        initView()
        initData()
    }

    override fun getResources(): Resources? {
        // Each call returns the base resources after passing them through
        // ScreenUtils.adaptDensityToWidth.
        return super.getResources().apply { ScreenUtils.adaptDensityToWidth(this) }
    }

    /**
     * Returns the first upload whose question_id matches, so with duplicates the earliest entry
     * wins; returns null when none matches.
     */
    private fun findAnswer(id: String): UploadInfo? {
        uploadList.forEach {
            if (it.question_id == id) {
                return it
            }
        }
        return null
    }

    /**
     * A null list adds no questions, but the adapter is still attached, with an empty fragment
     * list.
     */
    private fun handleData(list: List<Question>?) {
        list?.forEach { question ->
            val answer: UploadInfo? = findAnswer(question.question_id)
            // answerMode is set to "2" for every question.
            val data = MsTestBean()
            data.questionText = question.question_text
            data.questionImage = question.question_img
            data.questionAudio = question.question_audio
            data.questionDesc = question.question_tag
            data.questionType = question.question_type
            data.questionId = question.question_id
            data.time = question.answer_time
            data.answerValue = question.answer_value
            data.answerMode = "2"
            // "2": image answers, "3": audio answers, "1": text answers
            data.answerType =
                if (!question.answer1_image.isNullOrEmpty()) {
                    "2"
                } else if (!question.answer1_audio.isNullOrEmpty()) {
                    "3"
                } else {
                    "1"
                }

            // Options come only from non-empty slots of the chosen media kind, and answerId keeps
            // the slot number. If answer2 is empty, the ids are "1", "3", "4". correct compares
            // the slot with the question's answer_value, and selected compares it with the user's
            // upload. With answer_value "3" and a user answer of "1", option 3 is correct and
            // option 1 is selected.
            val answerList: ArrayList<AnswerInfo> = ArrayList()
            if (data.answerType == "1") {
                if (!question.answer1_text.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "1"
                    answerInfo.answerText = question.answer1_text
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer2_text.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "2"
                    answerInfo.answerText = question.answer2_text
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer3_text.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "3"
                    answerInfo.answerText = question.answer3_text
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer4_text.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "4"
                    answerInfo.answerText = question.answer4_text
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }
            } else if (data.answerType == "2") {
                if (!question.answer1_image.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "1"
                    answerInfo.answerImage = question.answer1_image
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer2_image.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "2"
                    answerInfo.answerImage = question.answer2_image
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer3_image.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "3"
                    answerInfo.answerImage = question.answer3_image
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer4_image.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "4"
                    answerInfo.answerImage = question.answer4_image
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }
            } else if (data.answerType == "3") {
                if (!question.answer1_audio.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "1"
                    answerInfo.answerAudio = question.answer1_audio
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer2_audio.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "2"
                    answerInfo.answerAudio = question.answer2_audio
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer3_audio.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "3"
                    answerInfo.answerAudio = question.answer3_audio
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }

                if (!question.answer4_audio.isNullOrEmpty()) {
                    val answerInfo = AnswerInfo()
                    answerInfo.answerId = "4"
                    answerInfo.answerAudio = question.answer4_audio
                    answerInfo.correct = question.answer_value == answerInfo.answerId
                    answerInfo.selected = (answer != null && answer.answer_value == answerInfo.answerId)
                    answerList.add(answerInfo)
                }
            }

            // Applied after the list is built, so the options stay but lose all grading marks.
            if (!isShowAnswer) {
                answerList.forEach {
                    it.correct = false
                    it.selected = false
                }
            }

            // The list is stored even when empty, so the fragment gets a question with no options.
            data.answerList = answerList
            dataList.add(data)
        }

        // questionType "1" to "4" picks the matching fragment class. Any other value, null
        // included, gets MsTestUnknownFragment, which receives no arguments.
        dataList.forEach {
            when (it.questionType) {
                "1" -> {
                    fragmentList.add(MsTestType1Fragment().apply {
                        val bundle = Bundle()
                        // Each bean is handed over as a Serializable under the key "data".
                        bundle.putSerializable("data", it)
                        arguments = bundle
                    })
                }
                "2" -> {
                    fragmentList.add(MsTestType2Fragment().apply {
                        val bundle = Bundle()
                        bundle.putSerializable("data", it)
                        arguments = bundle
                    })
                }
                "3" -> {
                    fragmentList.add(MsTestType3Fragment().apply {
                        val bundle = Bundle()
                        bundle.putSerializable("data", it)
                        arguments = bundle
                    })
                }
                "4" -> {
                    fragmentList.add(MsTestType4Fragment().apply {
                        val bundle = Bundle()
                        bundle.putSerializable("data", it)
                        arguments = bundle
                    })
                }
                else -> {
                    fragmentList.add(MsTestUnknownFragment())
                }
            }
        }
        // The adapter and its fragments are built once per call from the whole of fragmentList.
        pagerAdapter = MsTestPagerAdapter(this, fragmentList)
        binding.viewPager.adapter = pagerAdapter
    }

}
