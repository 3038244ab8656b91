/*
 * Lists audio answer options, each labelled with a letter taken from its row position. Tapping the
 * picture asks the listener to play that option's audio. Tapping the letter colours it by the
 * answer's validity and passes validity to the listener, and a wrong answer also shakes and then
 * returns to a neutral style. Both taps do nothing until clickable is true. setItemCorrect flips a
 * row's isPlaying flag, which chooses between the play and pause views on rebind.
 */
package com.velderel.pbook.activity.courseactivity.tflow.exercise.adapter

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.attention.ShakeAnimator
import app.util.SingleClickListener
import app.util.loadLocalImage
import app.util.setBold
import app.util.setGone
import app.util.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.androidanimations.library.YoYo
import com.velderel.pbook.R
import com.velderel.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo.AnswerBean

class ExerciseType16Adapter(
    private val context: Context?,
    answerBeans: List<AnswerBean>,
    val widthScale: Float,
    val heightScale: Float
) : BaseQuickAdapter<AnswerBean, BaseViewHolder>(R.layout.item_tf_type16, answerBeans) {

    /**
     * Nullable, so audio and answer events are dropped until setOptionListener is called.
     */
    private var optionListener: OptionActionListener? = null
    var clickable: Boolean = false
    /**
     * Each row takes the label at its layout position: row 0 gets A and row 2 gets C. There are
     * seven labels.
     */
    private val optionLabels: Array<String> = arrayOf("A", "B", "C", "D", "E", "F", "G")

    public override fun convert(holder: BaseViewHolder?, item: AnswerBean?) {
        val imageView = holder!!.getView<ImageView>(R.id.imageView13)
        val layout = holder.getView<LinearLayout>(R.id.ll)
        val playButton = holder.getView<ImageView>(R.id.iv_play)
        val pauseButton = holder.getView<ImageView>(R.id.iv_pause)
        val tvOption = holder.getView<TextView>(R.id.tv_options)

        tvOption.setBold()

        val imageParams = imageView.getLayoutParams() as ConstraintLayout.LayoutParams
        // Scaled sizes; with widthScale 1.5 the width is 99 × 1.5 = 148.5, which toInt truncates
        // to 148.
        imageParams.width = (99f * widthScale).toInt()
        imageParams.height = (40f * heightScale).toInt()
        imageView.setLayoutParams(imageParams)

        val layoutParams = layout.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.width = (53f * widthScale).toInt()
        layoutParams.height = (36f * heightScale).toInt()
        layoutParams.marginStart = (8f * widthScale).toInt()
        layout.setLayoutParams(layoutParams)

        if (item != null) {
            tvOption.setText(optionLabels[holder.getLayoutPosition()])
            // context must be non-null here, because the !! throws otherwise.
            loadLocalImage(pauseButton, context!!, R.drawable.bodong)

            // item.isPlaying decides which of the play and pause views is shown. The other is gone, not
            // just invisible.
            if (item.isPlaying) {
                playButton.setGone()
                pauseButton.setVisible()
            } else {
                playButton.setVisible()
                pauseButton.setGone()
            }

            imageView.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    if (!clickable) return
                    // A null audio is sent as an empty string. The position is read when the tap
                    // happens, not when the row was bound.
                    optionListener?.playAudio(item.audio.orEmpty(), holder.getLayoutPosition())
                }
            })

            tvOption.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick() {
                    if (!clickable) return

                    // Only the exact string "1" takes the first branch; null and every other value
                    // are treated as wrong.
                    if ("1" == item.validity) {
                        tvOption.setBackgroundResource(R.drawable.bg_btn_radius_6px_19caad)
                        tvOption.setTextColor(context!!.getResources().getColor(R.color.white))
                    } else {
                        tvOption.setBackgroundResource(R.drawable.bg_btn_radius_6px_e44848)
                        tvOption.setTextColor(context!!.getResources().getColor(R.color.white))
                        // Only wrong answers are shaken and later restored; a right answer keeps
                        // its highlight.
                        playOptionAnimation(tvOption)
                    }

                    // The raw item.validity string is passed on. Nothing happens if no listener has
                    // been set.
                    optionListener?.submitAnswer(item.validity.orEmpty())
                }
            })
        }
    }

    /**
     * Writes the flag into isPlaying, so true shows the pause view and hides the play view once
     * the row rebinds. position must be a valid index into the data.
     */
    fun setItemCorrect(position: Int, correct: Boolean) {
        getData()[position].isPlaying = correct
        notifyItemChanged(position)
    }

    /**
     * The shake lasts 800 ms, and restoreOptionStyle runs when it ends.
     */
    fun playOptionAnimation(view: TextView) {
        YoYo.with(ShakeAnimator())
            .duration(800)
            .onEnd { restoreOptionStyle(view, it) }
            .playOn(view)
    }

    /**
     * Sets a fixed dark text colour and the fffbec background, whatever the label showed before.
     */
    private fun restoreOptionStyle(view: TextView, animator: Animator?) {
        view.setTextColor(Color.parseColor("#313131"))
        view.setBackgroundResource(R.drawable.bg_btn_radius_6px_fffbec)
    }

    fun setOptionListener(listener: OptionActionListener) {
        optionListener = listener
    }

    /**
     * submitAnswer receives the raw validity string, despite its parameter name. playAudio
     * receives the audio value and the tapped row's position.
     */
    interface OptionActionListener {
        fun submitAnswer(isCorrect: String)

        fun playAudio(answerAudio: String, position: Int)
    }
}
