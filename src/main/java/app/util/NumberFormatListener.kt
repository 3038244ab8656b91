/*
 * Shows each animation frame's value in a TextView, formatted with the given String.format
 * pattern.
 */
package app.util

import android.animation.ValueAnimator
import android.widget.TextView

class NumberFormatListener(
        private val view: TextView,
        private val format: String) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(it: ValueAnimator) {
        view.text = String.format(format, it.animatedValue)
    }
}
