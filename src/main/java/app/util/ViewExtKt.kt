/*
 * Kotlin extensions for styling, filling and showing views, plus Java-friendly wrappers and a
 * coroutine helper for animators. Most setters return the receiver so calls can be chained, and
 * each background setter replaces the view's whole background drawable. The @JvmName wrappers take
 * the view as their first argument, skip null views where the parameter allows it and forward to
 * the matching extension. Image loading goes to ImageLoadUtils and dp or dimension conversion to
 * DensityUtil.
 */
@file:JvmName("ViewExtKt")

package app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Nullable
import androidx.annotation.RawRes
import app.image.ImageLoadUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

fun TextView.setGradientColor(colors: Array<String>, tile : Shader.TileMode = Shader.TileMode.CLAMP) {
	// Posted so the gradient is built after layout, when measuredHeight is known; built before
	// measuring, it would span a height of zero.
	val drawAction = Runnable {
		applyGradientColors(colors, this, tile)
	}

	post(drawAction)
}

private fun applyGradientColors(colorStrings: Array<String>, view: TextView, tile: Shader.TileMode) {
	// Color.parseColor throws IllegalArgumentException on an unrecognized string, and
	// LinearGradient needs at least two colors.
	val colors = colorStrings.map { Color.parseColor(it) }.toIntArray()

	// Runs top to bottom over the measured height; null positions space the colors evenly, and the
	// tile mode decides what is drawn past the ends.
	val linearGradient = LinearGradient(0f, 0f, 0f, view.measuredHeight.toFloat(), colors, null, tile)
	view.paint.shader = linearGradient
	view.invalidate()
}

fun ImageView.setGrayscale(): ImageView {
	val paint = android.graphics.Paint()
	// Saturation 0 turns every color gray, and since the filter sits on the hardware layer's
	// paint, the whole drawn view is gray, not only its image.
	val matrix = android.graphics.ColorMatrix().apply { setSaturation(0f) }
	val filter = android.graphics.ColorMatrixColorFilter(matrix)
	paint.colorFilter = filter
	setLayerType(android.view.View.LAYER_TYPE_HARDWARE, paint)
	return this
}

fun View.setRoundRectBackground(color: Int, radius: Float = 0f): View =
        this.apply {
            // The eight values are x and y radius pairs for the top-left, top-right, bottom-right
            // and bottom-left corners; the null inset and inner radii give a filled shape with no
            // hole.
            background = ShapeDrawable(
                    RoundRectShape(
                            floatArrayOf(
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius,
                                    radius),
                            null, null))
                    .apply {
                        paint.color = color
                        paint.style = Paint.Style.FILL
                    }
        }


fun View.setRoundRectCornerBackground(color: Int, topLeftRadius: Float = 0f, topRightRadius: Float = 0f, bottomRightRadius: Float = 0f, bottomLeftRadius: Float = 0f): View =
        this.apply {
            // Same pair layout as above, each corner using its radius for both axes.
            background = ShapeDrawable(
                    RoundRectShape(
                            floatArrayOf(
                                    topLeftRadius,
                                    topLeftRadius,
                                    topRightRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius,
                                    bottomLeftRadius
                            ),
                            null, null))
                    .apply {
                        paint.color = color
                        paint.style = Paint.Style.FILL
                    }
        }

fun View.setGradientBackground(color: Int, radius: Float = 0f, borderColor: Int, borderWidth: Int = 1): View =
        this.apply {
            val gBackground = GradientDrawable()
            gBackground.apply {
                setColor(color)
                cornerRadius = radius
                // Fill is one solid color and the border width is in pixels.
                setStroke(borderWidth, borderColor)
                shape = GradientDrawable.RECTANGLE
            }
            background = gBackground
        }

fun View.setOvalBackground(backgroundColor: Int): View =
        this.apply {
            background = ShapeDrawable(OvalShape()).apply {
                paint.color = backgroundColor
                paint.style = Paint.Style.FILL
            }
        }

fun TextView.animateNumberText(number: Number, duration: Long) {
    val animator = ValueAnimator.ofFloat(0f, number.toFloat())
            .setDuration(duration)

    // Float numbers get two decimals and every other Number type none, so 42 gives "%1$01.0f" and
    // a frame value of 21.4 shows as "21".
    val format = "%1\$01." + (if (number is Float) "2" else "0") + "f"

    // Linear interpolation makes the shown value rise at a steady rate from 0 to the target over
    // duration milliseconds.
    animator.interpolator = LinearInterpolator()

    animator.addUpdateListener(NumberFormatListener(this, format))
    animator.start()
}

fun TextView.setBold(): TextView {
    typeface = Typeface.DEFAULT_BOLD
    return this
}

fun TextView.setItalic(): TextView {
    // A null typeface with ITALIC falls back to the default family's italic, so a custom font set
    // earlier is replaced.
    setTypeface(null, Typeface.ITALIC)
    return this
}

fun ImageView.loadImage(context: Context, url: String, placeHolderResId: Int) {
	ImageLoadUtils.loadWithPlaceholder(context, url, placeHolderResId, this)
}

fun ImageView.loadLocalImage(context: Context, @DrawableRes @RawRes @Nullable res: Int) {
	ImageLoadUtils.loadGifResource(context, res, this)
}

fun ImageView.loadImageWithOptions(context: Context?, url: String?, vararg obj: Int) {
	ImageLoadUtils.loadWithDefaults(context, this, url, *obj)
}

fun View.setVisible(): View =
		this.apply {
			visibility = View.VISIBLE
		}

fun View.setGone(): View =
		this.apply {
			visibility = View.GONE
		}

fun View.setInvisible(): View =
		this.apply {
			visibility = View.INVISIBLE
		}

// Kotlin callers also pass the view as an argument; Java sees only the extension forms above.
@JvmName("setVisibleOf")
fun setVisible(view: View?) {
	// A null view is skipped; the same holds for the other nullable wrappers below.
	view?.setVisible()
}

@JvmName("setGoneOf")
fun setGone(view: View?) {
	view?.setGone()
}

@JvmName("setInvisibleOf")
fun setInvisible(view: View?) {
	view?.setInvisible()
}

@JvmName("setBoldOf")
fun setBold(view: TextView?) {
	view?.setBold()
}

@JvmName("setRoundRectBackgroundOf")
fun setRoundRectBackground(view: View, color: Int, radius: Number = 0f) {
	view.setRoundRectBackground(color, radius.toFloat())
}

@JvmName("setRoundRectCornerBackgroundOf")
fun setRoundRectCornerBackground(view: View, color: Int, leftTop: Number = 0f, leftBottom: Number = 0f, rightTop: Number = 0f, rightBottom: Number = 0f) {
	// Parameters arrive as left-top, left-bottom, right-top, right-bottom and are reordered into
	// the extension's clockwise order: top-left, top-right, bottom-right, bottom-left.
	view.setRoundRectCornerBackground(color, leftTop.toFloat(), rightTop.toFloat(), rightBottom.toFloat(), leftBottom.toFloat())
}

@JvmName("setGradientBackgroundOf")
fun setGradientBackground(view: View, color: Int, radius: Number, borderColor: Int, borderWidth: Int = 1) {
	view.setGradientBackground(color, radius.toFloat(), borderColor, borderWidth)
}

@JvmName("loadImageOf")
fun loadImage(view: ImageView, context: Context, url: String?, placeHolderResId: Int) {
	// The extension takes a non-null String, so a null url is passed on as an empty string.
	view.loadImage(context, url ?: "", placeHolderResId)
}

@JvmName("loadImageWithOptionsOf")
fun loadImageWithOptions(view: ImageView, context: Context?, url: String?, vararg obj: Int) {
	view.loadImageWithOptions(context, url, *obj)
}

@JvmName("loadLocalImageOf")
fun loadLocalImage(view: ImageView, context: Context, @DrawableRes @RawRes res: Int) {
	view.loadLocalImage(context, res)
}

fun Context.dpToPx(dp: Float): Int = DensityUtil.dpToPx(this, dp)

fun Context.dimenToPx(dimenId: Int): Int = DensityUtil.dimenToPx(this, dimenId)

/**
 * True only for a non-null string with at least one character; text of only spaces counts as not
 * empty.
 */
fun isNotNullOrEmpty(text: String?) = (!(text == null || text.isEmpty()))

@JvmName("isNotNullOrEmptyExt")
fun String?.isNotNullOrEmpty() = isNotNullOrEmpty(this)

/**
 * Suspends until the animator ends or is cancelled; it does not start the animator, and only
 * callbacks fired after the listener is added count.
 */
suspend fun Animator.awaitAnimationEnd() = suspendCancellableCoroutine<Unit> { continuation ->

	// A cancelled animator reports both cancel and end, so resume only once
	val animatorListener = object : Animator.AnimatorListener {
		override fun onAnimationRepeat(animation: Animator) {}

		override fun onAnimationEnd(animation: Animator) {
			if (continuation.isActive) {
				continuation.resume(Unit)
			}
		}

		override fun onAnimationCancel(animation: Animator) {
			if (continuation.isActive) {
				continuation.resume(Unit)
			}
		}

		override fun onAnimationStart(animation: Animator) {}

	}

	addListener(animatorListener)
	// Cancelling the coroutine cancels the animator, whose cancel callback then finds the
	// continuation inactive and does not resume it.
	continuation.invokeOnCancellation { cancel() }
}
