/*
 * Shows a test result: user photo, name, area, level, both ranks, then an animated score and a row
 * of three cups. All values arrive as intent string extras and are set straight into the binding,
 * with a default avatar when no photo is given. A coroutine on uiScope waits a second, starts an
 * 800 ms count-up of the score, waits another second, and then reveals the cups in a chained
 * sequence chosen by the medal. onDestroy cancels uiScope, so a screen closed during either delay
 * skips the remaining steps.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.bouncing_entrances.BounceInAnimator
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.velderel.pbook.R
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMsTestResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ScreenUtils.adaptDensityToWidth
import app.util.loadImage
import app.util.ParseUtils
import app.util.setVisible

class MsTestResultActivity : BaseActivity() {

    private lateinit var binding: ActivityMsTestResultBinding

    /**
     * Main-dispatcher scope, so the coroutine may touch views; it is cancelled in onDestroy.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    override fun getResources(): Resources? {
        val resources = super.getResources()
        adaptDensityToWidth(resources)
        return resources
    }

    override fun isModifyTextTheme(): Boolean {
        return false
    }

    private fun init() {
        // Posted on every setup of this screen, before any extra is read.
        postEvent("MsAnswerEnd")

        val userName = intent.getStringExtra("userName")
        val userPhoto = intent.getStringExtra("userPhoto")
        val points = intent.getStringExtra("points")
        val medal = intent.getStringExtra("medal")
        val area = intent.getStringExtra("area")
        val level = intent.getStringExtra("level")
        val rankArea = intent.getStringExtra("rankArea")
        val rankAll = intent.getStringExtra("rankAll")

        // A null or empty photo falls back to the bundled avatar; otherwise loadImage also
        // receives that same drawable.
        if (userPhoto.isNullOrEmpty()) {
            binding.ivPhoto.setImageResource(R.drawable.empty_avatar_new)
        } else {
            loadImage(binding.ivPhoto, this, userPhoto, R.drawable.empty_avatar_new)
        }
        binding.userNameText.text = userName
        binding.zoneText.text = area
        binding.levelText.text = level
        binding.zoneRankText.text = rankArea
        binding.assembleRankText.text = rankAll

        uiScope.launch {
            delay(1000)

            // Count the score up from zero
            val textView = binding.score
            val maxScore: Number = ParseUtils.parseDouble(points)
            ValueAnimator.ofFloat(0F, maxScore.toFloat()).setDuration(800).apply {
                // The animated value is always a Float, so %f fits both cases: two decimals for a
                // fractional score (e.g. "87.50"), none otherwise.
                val precision = if (maxScore.toDouble() % 1.0 != 0.0) 2 else 0
                // A score of 90 gives the pattern %1$01.0f and shows 90; the width of 1 is never
                // wider than the digits, so nothing is padded.
                val pattern = "%1$01.${precision}f"
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    textView.text = String.format(pattern, animation.animatedValue)
                }
                start()
            }

            // The animator runs on its own, so this delay starts together with the count-up; the
            // cups begin about 200 ms after the 800 ms count ends.
            delay(1000)

            // Reveal the cups one after another; the medal decides how many are awarded
            when (medal) {
                "3" -> {
                    binding.ivCup1.setImageResource(R.drawable.icon_cup)
                    binding.ivCup1.setVisible()
                    YoYo.with(BounceInAnimator()).duration(800).onEnd {
                        binding.ivCup2.setImageResource(R.drawable.icon_cup)
                        binding.ivCup2.setVisible()
                        YoYo.with(BounceInAnimator()).duration(800).onEnd {
                            binding.ivCup3.setImageResource(R.drawable.icon_cup)
                            binding.ivCup3.setVisible()
                            YoYo.with(BounceInAnimator()).duration(800).playOn(binding.ivCup3)
                        }.playOn(binding.ivCup2)
                    }.playOn(binding.ivCup1)
                }
                "2" -> {
                    binding.ivCup1.setImageResource(R.drawable.icon_cup)
                    binding.ivCup1.setVisible()
                    YoYo.with(BounceInAnimator()).duration(800).onEnd {
                        binding.ivCup2.setImageResource(R.drawable.icon_cup)
                        binding.ivCup2.setVisible()
                        YoYo.with(BounceInAnimator()).duration(800).onEnd {
                            binding.ivCup3.setVisible()
                            YoYo.with(FadeInAnimator()).duration(800).playOn(binding.ivCup3)
                        }.playOn(binding.ivCup2)
                    }.playOn(binding.ivCup1)
                }
                else -> {
                    binding.ivCup1.setImageResource(R.drawable.icon_cup)
                    binding.ivCup1.setVisible()
                    YoYo.with(BounceInAnimator()).duration(800).onEnd {
                        binding.ivCup2.setVisible()
                        YoYo.with(FadeInAnimator()).duration(800).onEnd {
                            binding.ivCup3.setVisible()
                            YoYo.with(FadeInAnimator()).duration(800).playOn(binding.ivCup3)
                        }.playOn(binding.ivCup2)
                    }.playOn(binding.ivCup1)
                }
            }
        }

        binding.closeImage.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsTestResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }
}
