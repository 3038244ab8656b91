/*
 * Shows a test score that counts up from zero after a one second pause, and closes when the close
 * image is tapped. onCreate inflates the binding before init runs, because init reads binding
 * views. The count-up runs on uiScope, which onDestroy cancels, so a screen closed during the
 * pause never starts it. Resources pass through adaptDensityToWidth on every lookup.
 */
package com.velderel.pbook.activity.homeactivity.mstest.ui

import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.velderel.pbook.common.base.BaseActivity
import com.velderel.pbook.databinding.ActivityMsEnglishTestResultBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.ScreenUtils.adaptDensityToWidth
import app.util.ParseUtils

class MsEnglishTestResultActivity : BaseActivity() {

    private lateinit var binding: ActivityMsEnglishTestResultBinding

    /**
     * Main-dispatcher scope owned by this screen; its jobs live until onDestroy cancels it.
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
        // Score text from the launching intent; it is parsed to a number only inside the
        // coroutine.
        val points = intent.getStringExtra("points")

        uiScope.launch {
            delay(1000)

            // Count the score up from zero
            val textView = binding.score
            val maxScore: Number = ParseUtils.parseDouble(points)
            ValueAnimator.ofFloat(0F, maxScore.toFloat()).setDuration(800).apply {
                // Two decimals only when the score has a fractional part, so 87.5 shows as "87.50";
                // whole scores show whole numbers.
                val precision = if (maxScore.toDouble() % 1.0 != 0.0) 2 else 0
                // Argument index 1, zero flag and width 1, so there is no padding; a score of 87
                // gives %1$01.0f and shows 87.
                val pattern = "%1$01.${precision}f"
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    textView.text = String.format(pattern, animation.animatedValue)
                }
                start()
            }
        }

        binding.closeImage.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMsEnglishTestResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }
}
