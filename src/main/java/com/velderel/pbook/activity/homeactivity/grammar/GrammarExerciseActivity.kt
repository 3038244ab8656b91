package com.velderel.pbook.activity.homeactivity.grammar

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.util.AppUtils
import app.util.setGone
import app.util.setVisible
import com.google.gson.Gson
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.grammar.adapter.GrammarExercisePagerAdapter
import com.velderel.pbook.activity.homeactivity.grammar.adapter.GrammarProficiencyLevelAdapter
import com.velderel.pbook.bean.Response
import com.velderel.pbook.bean.activity.grammar.GrammarExercise
import com.velderel.pbook.bean.activity.grammar.SubmitTrainingRequest
import com.velderel.pbook.bean.activity.grammar.SubmitTrainingResponse
import com.velderel.pbook.bean.activity.netaskans.NetErrorBean
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.controller.netinfo.netaskans2.INetinfo2Listener

/**
 * 语法练习：逐题作答（每题一页 GrammarExerciseFragment，选项来自 GrammarListVM.convertExercises），最后一题后交卷；
 * 服务端判分并给出每题的正确选项和各语法点的熟练度，答题卡与解析见 GrammarParsingActivity。
 * extras：exerciseList（ArrayList<GrammarExercise>）、isTrial、groundId。
 */
class GrammarExerciseActivity : BaseActivity(), INetinfo2Listener {

    lateinit var exerciseList: ArrayList<GrammarExercise>
    private var groundId: String? = null
    private var index = 0
    private var submitted = false

    private lateinit var tvProgress: TextView
    private lateinit var vpExercise: ViewPager2
    private lateinit var tvNext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grammar_exercise)
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("exerciseList") as ArrayList<GrammarExercise>?
        if (list.isNullOrEmpty()) {
            showToast("题目获取失败，请稍后重试")
            finish()
            return
        }
        exerciseList = list
        groundId = intent.getStringExtra("groundId")

        val ivBack = findViewById<ImageView>(R.id.iv_back)
        titleBarMarginTopAndDarkFont(ivBack)
        ivBack.setOnClickListener { finish() }
        tvProgress = findViewById(R.id.tv_progress)
        tvNext = findViewById(R.id.tv_next)
        vpExercise = findViewById(R.id.vp_exercise)
        // 只能答完一题点“下一题”翻页
        vpExercise.isUserInputEnabled = false
        vpExercise.adapter = GrammarExercisePagerAdapter(this, exerciseList.indices.map { GrammarExerciseFragment.newInstance(it) })
        if (intent.getBooleanExtra("isTrial", false)) {
            findViewById<TextView>(R.id.tv_trial).setVisible()
        }
        tvNext.setOnClickListener { next() }
        findViewById<TextView>(R.id.tv_parsing).setOnClickListener {
            val intent = Intent(this, GrammarParsingActivity::class.java)
            intent.putExtra("exerciseList", exerciseList)
            startActivity(intent)
        }
        showExercise(0)
    }

    private fun showExercise(i: Int) {
        index = i
        vpExercise.setCurrentItem(i, false)
        tvProgress.text = "${i + 1}/${exerciseList.size}"
        tvNext.isEnabled = selectedAnswerId(exerciseList[i]) != null
        tvNext.text = if (i == exerciseList.size - 1) "提交" else "下一题"
    }

    fun onAnswerSelected() {
        tvNext.isEnabled = true
    }

    private fun selectedAnswerId(exercise: GrammarExercise): String? =
        exercise.answerList?.firstOrNull { it.isSelected }?.answerId

    private fun next() {
        if (selectedAnswerId(exerciseList[index]) == null) {
            showToast("请先选择答案")
            return
        }
        if (index < exerciseList.size - 1) {
            showExercise(index + 1)
        } else if (!submitted) {
            submit()
        }
    }

    // 作答内容：[{"question_id":..,"answer_id":..}]，由服务端判对错
    private fun submit() {
        val answers = exerciseList.map {
            mapOf("question_id" to it.questionId, "answer_id" to selectedAnswerId(it))
        }
        val request = SubmitTrainingRequest()
        request.setGround_id(groundId)
        request.setResult_content(Gson().toJson(answers))
        tvNext.isEnabled = false
        AppUtils.apiClient.request(request, this)
    }

    override fun onAfterNet(urlPath: String?, response: Response?, errorBean: NetErrorBean?, extra: Any?) {
        if (SubmitTrainingRequest.NET_TYPE != urlPath || isFinishing) return
        if (response !is SubmitTrainingResponse || errorBean != null) {
            tvNext.isEnabled = true
            showToast(if (TextUtils.isEmpty(errorBean?.msg)) getString(R.string.net_error) else errorBean!!.msg)
            return
        }
        submitted = true
        val rightAnswers = response.extend_obj ?: HashMap()
        var correctCount = 0
        for (exercise in exerciseList) {
            val right = rightAnswers[exercise.questionId]
            exercise.answerValue = right
            exercise.answerList?.forEach { it.isCorrect = it.answerId == right }
            exercise.isCorrect = right != null && right == selectedAnswerId(exercise)
            if (exercise.isCorrect) correctCount++
        }
        showResult(correctCount, response)
        // 训练场的剩余次数、语法点的熟练度都变了
        postEvent("RefreshTrainingGround")
    }

    private fun showResult(correctCount: Int, response: SubmitTrainingResponse) {
        findViewById<android.view.View>(R.id.ll_exercise).setGone()
        findViewById<android.view.View>(R.id.ll_result).setVisible()
        findViewById<TextView>(R.id.tv_score).text = "答对 $correctCount/${exerciseList.size} 题"
        val adapter = GrammarProficiencyLevelAdapter(this, lifecycleScope)
        findViewById<ListView>(R.id.lv_proficiency).adapter = adapter
        adapter.setData(response.rlt_data)
    }
}
