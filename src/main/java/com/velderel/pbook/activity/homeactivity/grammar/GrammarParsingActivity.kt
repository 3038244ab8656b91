/*
 * Shows grammar exercises passed in the intent one at a time, with a six-column answer sheet for
 * jumping between them. onCreate runs initView, which reads the list, builds the sheet and shows
 * exercise 0, before setupListeners, which needs the sheet adapter that initView creates.
 * showExercise fills the title, the explanation and the answer list from exerciseList. The full
 * explanation panel slAll is opened by tvShowAll and hidden by any touch down.
 */
package com.velderel.pbook.activity.homeactivity.grammar

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.util.dpToPx
import app.util.setBold
import app.util.setGone
import app.util.setRoundRectBackground
import app.util.setVisible
import com.velderel.pbook.R
import com.velderel.pbook.activity.dictionary.adapter.GridItemDecoration
import com.velderel.pbook.activity.homeactivity.grammar.adapter.AnswerSheetAdapter
import com.velderel.pbook.activity.homeactivity.grammar.adapter.GrammarAnswerParsingAdapter
import com.velderel.pbook.bean.activity.grammar.GrammarExercise
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityGrammarParsingBinding

class GrammarParsingActivity : BaseActivity() {
    private lateinit var binding: ActivityGrammarParsingBinding
    private lateinit var answerSheetAdapter: AnswerSheetAdapter

    private lateinit var listAdapter: GrammarAnswerParsingAdapter

    /**
     * Stays null until initView reads it from the intent, and showExercise indexes into it.
     */
    private var exerciseList: ArrayList<GrammarExercise>? = null

    /**
     * Runs before child views see the touch, so a tap on tvShowAll while the panel is open first
     * hides it on the down, and the click then shows it again on the up.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (binding.slAll.isVisible) {
                    binding.slAll.setGone()
                    binding.viewLine.setGone()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onShowAllClick(view: View) {
        binding.slAll.setVisible()
        binding.viewLine.setVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrammarParsingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        titleBarMarginTopAndDarkFont(binding.back)
        initView()
        setupListeners()
    }

    fun setupListeners() {
        binding.back.setOnClickListener { onBackClick(it) }
        binding.tvShowAll.setOnClickListener { onShowAllClick(it) }
        answerSheetAdapter.setOnItemClickListener { position ->
            showExercise(position)
        }
    }

    fun initView() {
        binding.tvTitle.setBold()
        binding.tvDeepseekParsing.setRoundRectBackground(
            Color.parseColor("#F4F4F8"),
            getThis().dpToPx(10f).toFloat()
        )
        binding.viewLine.setRoundRectBackground(
            Color.parseColor("#E1E4E9"),
            getThis().dpToPx(83f).toFloat()
        )

        // If the extra is missing, initView returns here, so no adapters are set up and no
        // exercise is shown.
        exerciseList =
            intent.getSerializableExtra("exerciseList") as ArrayList<GrammarExercise>? ?: return


        answerSheetAdapter = AnswerSheetAdapter(this, exerciseList!!)
        val itemDecoration = GridItemDecoration.Builder(this)
            .setHorizontalSpan(R.dimen.dp_20)
            .setVerticalSpan(R.dimen.dp_28)
            .setColorResource(R.color.transparent2)
            .setShowLastLine(false).build()
        binding.rvAnswerSheet.addItemDecoration(itemDecoration)
        // The column count must stay equal to the 6 used in the row count below.
        binding.rvAnswerSheet.layoutManager = GridLayoutManager(this, 6)
        binding.rvAnswerSheet.adapter = answerSheetAdapter

        // number of grid rows, 6 items per row
        val i = if (exerciseList!!.count() % 6 == 0) {
            exerciseList!!.count() / 6
        } else {
            // For example, 13 exercises make 2 full rows plus 1 partial row, so 3.
            exerciseList!!.count() / 6 + 1
        }
        // show only two rows of the answer sheet when there are more
        if (i > 2)
            binding.rvAnswerSheet.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val params = binding.rvAnswerSheet.layoutParams
                    // At the first pre-draw the sheet is tall enough for all i rows, so scaling by
                    // 2 / i keeps two rows; for example, 13 exercises give i = 3, and a 300 px
                    // height becomes 200 px.
                    params.height = (binding.rvAnswerSheet.height * 1.0F / i * 2).toInt()
                    binding.rvAnswerSheet.viewTreeObserver.removeOnPreDrawListener(this)
                    // Returning false skips this frame, so the next draw uses the reduced height.
                    return false
                }
            })


        listAdapter = GrammarAnswerParsingAdapter(this)
        binding.lvAnswer.adapter = listAdapter

        showExercise(0)
    }

    fun showExercise(i: Int) {
        // Resets the limit from 3 back to 4, so a text that was capped for an earlier exercise can
        // again report more than 3 lines and be measured afresh.
        binding.tvDeepseekParsing.maxLines = 4
        // i comes from an answer sheet position or from initView's 0, so it must be within
        // exerciseList.
        val grammarExercise = exerciseList!![i]
        binding.tvTitle.text = "${i + 1}. ${grammarExercise.questionText}"
        binding.tvDeepseekParsing.text = grammarExercise.questionDesc
        binding.tvDeepseekParsingAll.text = grammarExercise.questionDesc
        // setData is passed the current exercise's answerList, replacing the previous exercise's
        // answers.
        listAdapter.setData(grammarExercise.answerList!!)
        binding.tvDeepseekParsing.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // With a limit of 4, any count above 3 means the text overflows three lines, so it
                // is cut to three and the link to the full text in tvDeepseekParsingAll is shown.
                if (binding.tvDeepseekParsing.lineCount > 3) {
                    binding.tvDeepseekParsing.maxLines = 3
                    binding.tvShowAll.setVisible()
                } else {
                    binding.tvShowAll.setGone()
                }
                binding.tvDeepseekParsing.viewTreeObserver.removeOnPreDrawListener(this)
                // Cancels this draw so that the frame is drawn again with the new line limit.
                return false
            }
        })
    }
}
