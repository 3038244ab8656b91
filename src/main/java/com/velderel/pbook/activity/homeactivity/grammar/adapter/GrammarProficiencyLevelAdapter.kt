/*
 * Builds one list row per training, with a progress bar toward the next proficiency level and a
 * level label that is highlighted once the bar is full. setData fills the adapter's own list, and
 * getView works out each row's progress from the counts in that row's TrainingCorrect. If the last
 * training moved the count past this level's threshold, a coroutine in the given lifecycle scope
 * runs a fixed sequence. It first completes the previous level's bar, pauses, then switches to the
 * current level and fills its bar from zero. In every other case the bar simply fills from zero.
 */
package com.velderel.pbook.activity.homeactivity.grammar.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.LifecycleCoroutineScope
import app.util.DensityUtil
import app.util.ParseUtils
import app.util.awaitAnimationEnd
import app.util.setRoundRectBackground
import com.velderel.pbook.R
import com.velderel.pbook.bean.activity.grammar.TrainingCorrect
import com.velderel.pbook.databinding.ItemGrammarProficiencyLevelBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GrammarProficiencyLevelAdapter(
    val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The adapter's own copy of the rows; setData replaces its contents instead of keeping the
     * caller's list.
     */
    private val dataList: ArrayList<TrainingCorrect> = ArrayList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A new binding is inflated on every call, so each call starts this row's animations
        // afresh.
        val binding =
            ItemGrammarProficiencyLevelBinding.inflate(layoutInflater, parent, false)

        val item = getItem(position)

        // Ids 1 to 3 pick their own drawable; any other id, including "4", gets the fourth.
        binding.progressBar.setProgressDrawable(context.getDrawable(
            when(item.training_proficiency_id){
                "1" -> R.drawable.seekbar_grammar_proficiency1
                "2" -> R.drawable.seekbar_grammar_proficiency2
                "3" -> R.drawable.seekbar_grammar_proficiency3
                else -> R.drawable.seekbar_grammar_proficiency4
            }
        ))

        // The progress bar only displays progress and must not react to touches
        binding.progressBar.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }

        })

        val tvLevel = binding.tvLevel

        // This is the starting look: grey text on the neutral background. It is restored after a
        // level-up and changes only when a bar fills to 100.
        tvLevel.setTextColor(context.resources.getColor(R.color.pub_color_666666))
        tvLevel.setRoundRectBackground(
            Color.parseColor("#E8EBFE"),
            DensityUtil.dpToPx(context, 48f).toFloat()
        )

        val fullProgress = 100f

        val allCount = ParseUtils.parseFloat(item.all_correct_count)
        val lastCount = ParseUtils.parseFloat(item.last_correct_count)
        val nextLevelCount = ParseUtils.parseFloat(item.next_proficiency_lv_count)
        val thisLevelCount = ParseUtils.parseFloat(item.proficiency_lv_count)

        // This is the share of the next level's threshold already reached, capped at 100. For
        // example, 30 correct of a 40 threshold gives 75, and 50 of 40 gives 125, which is cut to
        // 100. A zero threshold makes the ratio infinite for any positive count, and the cap turns
        // that into 100 as well.
        var fullNum = (allCount/nextLevelCount *fullProgress).toInt()

        if(fullNum>fullProgress){
            fullNum = fullProgress.toInt()
        }

        // The correct count as it stood before the last training.
        val lastLevelNums = allCount - lastCount

        // The last training crossed into this level: first finish the previous level, then show the current one
        if(lastLevelNums < thisLevelCount && allCount>thisLevelCount){
            // Ids 3 and 4 show the level below them; any other id, including 2, falls back to the
            // first level's drawable and name.
            binding.progressBar.setProgressDrawable(
                context.getDrawable(
                    if (item.training_proficiency_id == "3") R.drawable.seekbar_grammar_proficiency2
                    else if (item.training_proficiency_id == "4") R.drawable.seekbar_grammar_proficiency3
                    else R.drawable.seekbar_grammar_proficiency1
                )
            )

            tvLevel.text =
                if (item.training_proficiency_id == "3") "初步掌握"
                else if (item.training_proficiency_id == "4") "较熟练"
                else "陌生"

            // Example: with a level threshold of 20, an overall count of 25 and a last count of 8,
            // the earlier count is 17. That is below 20 while 25 is above it, so this branch runs
            // and the old bar resumes at 17/20*100 = 85.
            val lastLevelProg = (lastLevelNums/thisLevelCount*fullProgress).toInt()

            val loadAnim = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress",
                lastLevelProg,
                100
            )

            loadAnim.setDuration(600)

            val fullAnim = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress",
                0,
                fullNum
            )
            fullAnim.setDuration(600)

            // Running the steps in one coroutine keeps them in order. Each awaitAnimationEnd call
            // holds back the next step until the animation before it ends, and the lifecycle scope
            // stops the sequence when that lifecycle ends.
            lifecycleScope.launch {
                loadAnim.start()
                loadAnim.awaitAnimationEnd()
                // The completed previous level is highlighted in the same colour that the full-bar
                // check below uses for that level.
                tvLevel.setTextColor(context.resources.getColor(R.color.white))
                tvLevel.setRoundRectBackground(
                    Color.parseColor(
                        when(item.training_proficiency_id){
                            "3" -> "#4DA3F5"
                            "4" -> "#FF8763"
                            else -> "#FED302"
                        }
                    ),
                    DensityUtil.dpToPx(context, 48f).toFloat()
                )

                // Keeps the completed old level on screen briefly before switching to the current
                // one.
                delay(500)

                // The bar now takes the current level's drawable, chosen the same way as at the
                // top of getView.
                binding.progressBar.setProgressDrawable(
                    context.getDrawable(
                        when(item.training_proficiency_id){
                            "1" -> R.drawable.seekbar_grammar_proficiency1
                            "2" -> R.drawable.seekbar_grammar_proficiency2
                            "3" -> R.drawable.seekbar_grammar_proficiency3
                            else -> R.drawable.seekbar_grammar_proficiency4
                        }
                    )
                )

                tvLevel.setTextColor(context.resources.getColor(R.color.pub_color_666666))
                // Every id maps to the same neutral background, matching the starting look.
                tvLevel.setRoundRectBackground(
                    Color.parseColor(
                        when(item.training_proficiency_id){
                            "1" -> "#E8EBFE"
                            "2" -> "#E8EBFE"
                            "3" -> "#E8EBFE"
                            else -> "#E8EBFE"
                        }
                    ),
                    DensityUtil.dpToPx(context, 48f).toFloat()
                )
                
                tvLevel.text = item.training_proficiency_name

                // The current level fills from 0 to fullNum, not from its earlier progress.
                fullAnim.start()
                fullAnim.awaitAnimationEnd()

                // Only a bar that reached the cap of 100 is highlighted, in the current level's
                // colour.
                if (fullNum >= fullProgress) {
                    tvLevel.setTextColor(context.resources.getColor(R.color.white))
                    tvLevel.setRoundRectBackground(
                        Color.parseColor(
                            when (item.training_proficiency_id) {
                                "1" -> "#FED302"
                                "2" -> "#4DA3F5"
                                "3" -> "#FF8763"
                                else -> "#AE7EFF"
                            }
                        ),
                        DensityUtil.dpToPx(context, 48f).toFloat()
                    )
                }
            }
        }else{
            // With no level change, the label shows the current level straight away.
            tvLevel.text = item.training_proficiency_name

            val fullAnim = ObjectAnimator.ofInt(
                binding.progressBar,
                "progress",
                0,
                fullNum
            )
            fullAnim.setDuration(600)
            fullAnim.start()

            fullAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Applies the same full-bar highlight as the level-up path, chosen by the current
                // id.
                override fun onAnimationEnd(animation: Animator) {
                    if (fullNum>=fullProgress) {
                        tvLevel.setTextColor(context.resources.getColor(R.color.white))
                        tvLevel.setRoundRectBackground(
                            Color.parseColor(
                                when(item.training_proficiency_id){
                                    "1" -> "#FED302"
                                    "2" -> "#4DA3F5"
                                    "3" -> "#FF8763"
                                    else -> "#AE7EFF"
                                }
                            ),
                            DensityUtil.dpToPx(context, 48f).toFloat()
                        )
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        binding.tvTrainingName.text = item.training_name

        // Shows the correct answers gained in the last training, prefixed with a plus sign.
        binding.tvCount.text = "+"+item.last_correct_count

        val view = binding.root

        return view
    }

    /**
     * A null argument leaves the current rows untouched. Otherwise the rows are replaced by the
     * contents of addDatas and the list redraws.
     */
    fun setData(addDatas: ArrayList<TrainingCorrect>?) {
        if (addDatas == null) {
            return
        }
        dataList.clear()
        dataList.addAll(addDatas)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): TrainingCorrect {
        return dataList[position]
    }

    /**
     * The position doubles as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return dataList.size
    }

}
