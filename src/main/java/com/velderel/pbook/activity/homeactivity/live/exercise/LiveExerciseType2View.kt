/*
 * Shows a timed question whose answers sit in a two-column grid and reports when its 30-second
 * countdown runs out. showQuestion clears earlier selections, stores the QuestionsInfo and runs
 * updateLayoutForOrientation to fix the scale, orientation, text sizes and margins. It then builds
 * a Type2Adapter from those values and starts the TimeoutTimer. updateAnswer forwards statistics
 * for the current question to the adapter; when the timer finishes it locks the answers and calls
 * the setOnTimedOut listener if the view is visible. ConfigComponent, returned by getComponent,
 * reruns the layout pass and pushes the new orientation and scale into the adapter.
 */
package com.velderel.pbook.activity.homeactivity.live.exercise

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtil
import com.aliyun.aliinteraction.roompaas.message.model.QuestionModel
import com.aliyun.aliinteraction.uikit.core.BaseComponent
import com.aliyun.aliinteraction.uikit.core.ComponentHolder
import com.aliyun.aliinteraction.uikit.core.IComponent
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInUpAnimator
import com.velderel.pbook.R
import com.velderel.pbook.activity.homeactivity.live.bean.QuestionsInfo
import com.velderel.pbook.databinding.DialogLiveExerciseType2Binding

class LiveExerciseType2View : LinearLayout, ComponentHolder {

    /**
     * Non-null only between initView and release; the binding getter throws afterwards.
     */
    private var _binding: DialogLiveExerciseType2Binding? = null

    private val binding: DialogLiveExerciseType2Binding
        get() = _binding!!

    private var timer: TimeoutTimer? = null

    /**
     * Must be set through setOnTimedOut before a countdown can finish while the view is visible.
     */
    private lateinit var listener: ((broadcastId: String?, exeCode: String?) -> Unit)

    private val component = ConfigComponent()

    private var questionsInfo: QuestionsInfo? = null

    private var adapter: Type2Adapter? = null

    /**
     * Refreshed by updateLayoutForOrientation and passed to the adapter; the default holds only
     * until the first question is shown.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    /**
     * Zero until updateLayoutForOrientation first runs, so the adapter must not be built before
     * that.
     */
    private var scale: Float = 0.0f

    private lateinit var mContext: Context

    lateinit var fontFace: Typeface

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs) {
        initView(context)
    }

    override fun getComponent(): IComponent {
        return component
    }

    fun updateAnswer(content: QuestionModel.CustomerMessageContent?){
        // Statistics for other questions are dropped; null on both sides also counts as a match.
        if (questionsInfo?.questions?.model_id == content?.question_id) {
            adapter?.updatePercentages(content)
        }
    }

    private fun initView(context: Context) {
        mContext = context
        _binding = DialogLiveExerciseType2Binding.inflate(LayoutInflater.from(context), null, false)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = layoutParams
        addView(binding.root)
        // A 30-second span with 1-second ticks; showQuestion's timer!! requires that destroyTimer
        // and release have not run.
        timer = TimeoutTimer(30 * 1000, 1000)
        fontFace = Typeface.createFromAsset(context.assets, "PoppinsSemiBold.ttf")
    }


    fun showQuestion(data: QuestionsInfo?) {
        if (data == null) {
            return
        }

        for (i in data.answer ?: emptyList()) {
            i.setSelected(false)
        }

        questionsInfo = data

        // This must come before the adapter is built, because the adapter takes the scale and
        // orientation computed here.
        updateLayoutForOrientation()

        binding.tvCountdown.visibility = View.VISIBLE
        // The questions object must be non-null here, or the !! throws.
        binding.tvQuestion.text = data.questions!!.model_text
        binding.tvQuestion.typeface = fontFace

        // Each question gets a new two-column grid manager and adapter.
        binding.rvAnswers.layoutManager = GridLayoutManager(mContext, 2)
        adapter = Type2Adapter(scale, orientation, data.answer, fontFace).apply {
            binding.rvAnswers.adapter = this
        }


        visibility = View.VISIBLE
        timer!!.start()
        YoYo.with(FadeInUpAnimator())
            .duration(300)
            .playOn(this@LiveExerciseType2View)

    }

    fun resetAnswers() {
        adapter?.disableClick()
    }

    fun destroyTimer() {
        // After this the timer is gone for good, whereas stopTimer keeps it for a later
        // showQuestion.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    fun stopTimer() {
        timer?.let {
            it.cancel()
        }
    }

    fun setOnTimedOut(listener: (broadcastId: String?, exeCode: String?) -> Unit) {
        this.listener = listener
    }


    inner class TimeoutTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 29,400 ms left shows 29.
            binding.tvCountdown.text = (millisUntilFinished / 1000).toString()
        }

        override fun onFinish() {
            // Answers are locked on timeout even when hidden, but the listener runs only while the
            // view is visible and receives broadcast_id and model_group.
            binding.tvCountdown.visibility = View.INVISIBLE
            resetAnswers()
            if (this@LiveExerciseType2View.visibility == View.VISIBLE) {
                listener(
                    questionsInfo?.questions?.broadcast_id,
                    questionsInfo?.questions?.model_group
                )
            }
        }
    }

    fun release() {
        // Cancelling first keeps a pending tick or finish from touching the binding after it is
        // cleared.
        destroyTimer()
        _binding = null
    }


    private fun updateLayoutForOrientation() {
        val metric = resources.displayMetrics
        // 获取屏幕的配置和分辨率
        val config = resources.configuration
        orientation = config.orientation

        // Short side over long side, so 1080 by 2400 px gives 0.45 in either orientation. Text and
        // badge scale by it only in portrait, but the value reaches the adapter in both.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            scale = 1.0f * metric.heightPixels / metric.widthPixels
        } else {
            scale = 1.0f * metric.widthPixels / metric.heightPixels
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19 * scale)
            binding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23 * scale)
            val layoutParams = binding.tvCountdown.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.width = (DensityUtil.dimenToPx(mContext, R.dimen.dp_50) * scale).toInt()
            layoutParams.height = (DensityUtil.dimenToPx(mContext, R.dimen.dp_50) * scale).toInt()
            binding.tvCountdown.setLayoutParams(layoutParams)
        } else {
            binding.tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
            binding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f)
            val layoutParams = binding.tvCountdown.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.width = DensityUtil.dimenToPx(mContext, R.dimen.dp_50)
            layoutParams.height = DensityUtil.dimenToPx(mContext, R.dimen.dp_50)
            binding.tvCountdown.setLayoutParams(layoutParams)
        }



        var layoutParams = binding.layoutHeader.getLayoutParams() as LinearLayout.LayoutParams
        // Header margins are 5% of the current screen width on each side, 54 px for a 1080 px
        // width, and the countdown gets the same end margin.
        layoutParams.marginStart = (0.05 * metric.widthPixels).toInt()
        layoutParams.marginEnd = (0.05 * metric.widthPixels).toInt()
        binding.layoutHeader.setLayoutParams(layoutParams)

        layoutParams = binding.tvCountdown.getLayoutParams() as LinearLayout.LayoutParams
        layoutParams.marginEnd = (0.05 * metric.widthPixels).toInt()
        binding.tvCountdown.setLayoutParams(layoutParams)

    }


    inner class ConfigComponent : BaseComponent() {

        override fun onActivityConfigurationChanged(newConfig: Configuration?) {
            super.onActivityConfigurationChanged(newConfig)
            // Scale and orientation are recomputed before the adapter receives them, so the items
            // match the new screen.
            updateLayoutForOrientation()
            adapter?.updateLayoutScale(orientation, scale)
        }
    }
}
