package com.velderel.pbook.activity.homeactivity.grammar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setBold
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.grammar.adapter.GrammarAnswerAdapter
import com.velderel.pbook.common.base.BaseFragment

/**
 * 语法练习的一题（GrammarExerciseActivity 的 exerciseList 里第 "index" 题）：要求、题目和选项；
 * 选中的选项记在题目的答案上，并告诉页面可以下一题了。
 */
class GrammarExerciseFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_grammar_exercise, container, false)
        val activity = requireActivity() as GrammarExerciseActivity
        val exercise = activity.exerciseList[requireArguments().getInt("index")]
        view.findViewById<TextView>(R.id.tv_demand).text = exercise.questionDemand
        val tvQuestion = view.findViewById<TextView>(R.id.tv_question)
        tvQuestion.text = exercise.questionText
        tvQuestion.setBold()
        val rvAnswers = view.findViewById<RecyclerView>(R.id.rv_answers)
        rvAnswers.layoutManager = LinearLayoutManager(activity)
        val adapter = GrammarAnswerAdapter(activity, exercise.answerList ?: ArrayList(), false)
        adapter.setListener { activity.onAnswerSelected() }
        rvAnswers.adapter = adapter
        return view
    }

    companion object {
        fun newInstance(index: Int): GrammarExerciseFragment {
            val fragment = GrammarExerciseFragment()
            fragment.arguments = Bundle().apply { putInt("index", index) }
            return fragment
        }
    }
}
