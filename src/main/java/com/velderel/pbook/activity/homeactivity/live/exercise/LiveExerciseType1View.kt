/*
 * Shows a timed multiple-choice question in a single horizontal row and reports when its 30-second
 * countdown runs out. showQuestion clears earlier selections and stores the QuestionsInfo. It
 * sizes the text, the countdown badge and the answer items through computeItemWidth, installs a
 * new Type1Adapter and restarts the TimeoutTimer. Answer statistics reach that adapter through
 * updateAnswer; when the timer finishes it disables clicks and, if the view is still visible,
 * calls the listener set by setOnTimedOut. ConfigComponent, returned by getComponent, recomputes
 * item widths on configuration changes, and release drops the binding, after which nothing that
 * touches the layout may run.
 */
package com.velderel.pbook.activity.homeactivity.live.exercise

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtil
import com.aliyun.aliinteraction.roompaas.message.model.QuestionModel
import com.aliyun.aliinteraction.uikit.core.BaseComponent
import com.aliyun.aliinteraction.uikit.core.ComponentHolder
import com.aliyun.aliinteraction.uikit.core.IComponent
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInUpAnimator
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.videointeractive.customer.HorizontalItemDecoration
import com.velderel.pbook.activity.homeactivity.live.bean.QuestionsInfo
import com.velderel.pbook.bean.home.sesame.ModelInfo
import com.velderel.pbook.databinding.DialogLiveExerciseType1Binding

class LiveExerciseType1View : ConstraintLayout, ComponentHolder {

    /**
     * Non-null only between initView and release; the binding getter below throws once release has
     * cleared it.
     */
    private var _binding: DialogLiveExerciseType1Binding? = null

    private val binding: DialogLiveExerciseType1Binding
        get() = _binding!!

    /**
     * Created once with a 30-second span and 1-second ticks; it is null after destroyTimer, so a
     * later showQuestion fails at timer!!.
     */
    private var timer: TimeoutTimer? = null

    /**
     * Must be set through setOnTimedOut before a countdown can finish while the view is visible,
     * since onFinish calls it in that case.
     */
    private lateinit var listener: ((broadcastId: String?, exeCode: String?) -> Unit)

    private val component = ConfigComponent()

    /**
     * The question last shown; updateAnswer, the timeout callback and configuration changes all
     * read it again.
     */
    private var questionsInfo: QuestionsInfo? = null

    private lateinit var mContext: Context

    lateinit var fontFace: Typeface

    private var adapter: Type1Adapter? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        // Inflated without a parent, so the root gets its width and height here.
        _binding = DialogLiveExerciseType1Binding.inflate(LayoutInflater.from(context), null, false)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = layoutParams
        addView(binding.root)

        timer = TimeoutTimer(30 * 1000, 1000)
        binding.rvAnswers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        val itemAnimator: DefaultItemAnimator = binding.rvAnswers.itemAnimator as DefaultItemAnimator
        // With change animations off, items updated in place, such as new percentages, are redrawn
        // directly rather than cross-faded.
        itemAnimator.supportsChangeAnimations = false
        binding.rvAnswers.addItemDecoration(HorizontalItemDecoration(10, context))
        fontFace = Typeface.createFromAsset(context.assets, "PoppinsSemiBold.ttf")
    }


    fun updateAnswer(content: QuestionModel.CustomerMessageContent?) {
        // Statistics for any other question are dropped; null on both sides also counts as a
        // match.
        if (questionsInfo?.questions?.model_id == content?.question_id) {
            adapter?.updatePercentages(content)
        }
    }


    // Scales the countdown to the screen ratio and returns the width of one answer item
    private fun computeItemWidth(answer: ArrayList<ModelInfo>?): Int {
        if (answer == null) {
            return 0
        }

        val metric: DisplayMetrics = resources.displayMetrics

        val orientation: Int = resources.configuration.orientation
        // Short side over long side in either orientation: 1080 by 2400 px in portrait gives 0.45,
        // so the question text becomes 19 × 0.45 = 8.55 sp. Only the portrait branch uses it.
        val scale: Float
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scale = 1.0f * metric.heightPixels / metric.widthPixels
        } else {
            scale = 1.0f * metric.widthPixels / metric.heightPixels
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19 * scale)
            binding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23 * scale)
            val layoutParams = binding.tvCountdown.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.width = (DensityUtil.dimenToPx(mContext, R.dimen.dp_50) * scale).toInt()
            layoutParams.height = (DensityUtil.dimenToPx(mContext, R.dimen.dp_50) * scale).toInt()
            binding.tvCountdown.setLayoutParams(layoutParams)
        } else {
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
            binding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
            val layoutParams = binding.tvCountdown.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.width = DensityUtil.dimenToPx(mContext, R.dimen.dp_50)
            layoutParams.height = DensityUtil.dimenToPx(mContext, R.dimen.dp_50)
            binding.tvCountdown.setLayoutParams(layoutParams)
        }

        val window: Int = metric.widthPixels

        val count: Int = answer.size

        val answerItemWidth: Int =
            DensityUtil.dimenToPx(
                context,
                R.dimen.dp_118
            )
        val margin: Int =
            DensityUtil.dimenToPx(
                context,
                R.dimen.dp_10
            )
        // Row width is count items plus a margin before, between and after them. With 354 px
        // items, 30 px margins and three answers, that is 1062 + 120 = 1182 px.
        val answerWidth: Int = answerItemWidth * count + margin * (count + 1)
        binding.rvAnswers.setPadding(
            DensityUtil.dimenToPx(
                context,
                R.dimen.dp_10
            ), 0, DensityUtil.dimenToPx(
                context,
                R.dimen.dp_10
            ), 0
        )
        // If the row fits the screen, each item keeps the fixed width. Otherwise the width left
        // after count + 1 margins is shared, e.g. (1080 − 120) / 3 = 320 px. An empty list makes
        // answerWidth a single margin, so the first branch normally takes it.
        if (window > answerWidth) {
            return DensityUtil.dimenToPx(
                context,
                R.dimen.dp_118
            )
        } else {
            return (window - DensityUtil.dimenToPx(
                context,
                R.dimen.dp_10
            ) * (count + 1)) / count
        }
    }

    fun showQuestion(data: QuestionsInfo?) {
        // Null data leaves the current question, adapter and timer untouched.
        if (data == null) return
        for (info in data.answer ?: emptyList()) {
            info.setSelected(false)
        }
        this.questionsInfo = data
        binding.layoutCountdown.visibility = View.VISIBLE
        binding.tvQuestion.text = data.questions?.model_text
        binding.tvQuestion.typeface = fontFace
        // Each question gets a fresh adapter, sized for the current orientation, which replaces
        // the earlier one and its percentages.
        adapter = Type1Adapter(computeItemWidth(data.answer)).apply {
            setNewData(data.answer)
            binding.rvAnswers.adapter = this
        }

        visibility = View.VISIBLE
        // Cancelling first makes each new question restart the countdown from 30 instead of
        // continuing an earlier one.
        timer!!.cancel()
        timer!!.start()
        YoYo.with(FadeInUpAnimator())
            .duration(300)
            .playOn(this)
    }

    fun resetAnswers() {
        adapter?.disableClick()
    }

    fun destroyTimer() {
        // After this the timer cannot be restarted, whereas stopTimer keeps it for reuse.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    fun stopTimer() {
        timer?.cancel()
    }

    fun setOnTimedOut(listener: (broadcastId: String?, exeCode: String?) -> Unit) {
        this.listener = listener
    }


    fun release() {
        // Cancelling the timer first keeps a pending tick or finish from touching the binding
        // after it is cleared.
        destroyTimer()
        _binding = null
    }

    override fun getComponent(): IComponent {
        return this.component
    }

    inner class TimeoutTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 29,400 ms left shows 29.
            binding.tvCountdown.setText((millisUntilFinished / 1000).toString())
        }

        override fun onFinish() {
            // Answers are locked on timeout even when hidden, but the listener runs only while the
            // view is visible and receives broadcast_id and model_group.
            binding.layoutCountdown.visibility = View.INVISIBLE
            resetAnswers()
            if (this@LiveExerciseType1View.visibility == View.VISIBLE) {
                listener(
                    questionsInfo?.questions?.broadcast_id,
                    questionsInfo?.questions?.model_group
                )
            }
        }
    }


    inner class ConfigComponent : BaseComponent() {

        override fun onActivityConfigurationChanged(newConfig: Configuration?) {
            super.onActivityConfigurationChanged(newConfig)
            // Recomputing the width also reapplies text and badge sizes for the new orientation,
            // and requestLayout then re-measures with them.
            adapter?.setItemSize(computeItemWidth(questionsInfo?.answer))
            requestLayout()
        }
    }
}
