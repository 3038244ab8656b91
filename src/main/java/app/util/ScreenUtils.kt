/*
 * Rescales the app's density to a design width or height, and inspects the device's navigation bar
 * and display size. The two adapt methods write new density values into the DisplayMetrics of the
 * given Resources and pass a new densityDpi through updateConfiguration, so later dp and sp
 * lookups through those Resources use the new scale. hasNavigationBar checks the reported bar
 * height first, then the settings that Platform says apply, and only then compares real and usable
 * display sizes. hasSoftKeys makes only the size comparison, and enableCutoutFullscreen sets
 * window flags so content draws into the cutout.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi
import com.velderel.pbook.ApplicationController

object ScreenUtils {

    /**
     * Adapt designWidth
     * @param resources Resources
     * @param designWidth 设计稿的宽度，单位dp，默认是812
     */
    @JvmStatic
    fun adaptDensityToWidth(resources: Resources, designWidth: Double = 812.0) {
        val configuration = Configuration()
        val displayMetrics = resources.displayMetrics

        // Density is pixels per design dp: a screen 1624 px wide over 812 gives 2.0, so densityDpi
        // becomes 320 (160 × 2.0) and the design width fills the screen exactly.
        val targetDensity = displayMetrics.widthPixels / designWidth
        // Keeps the user's font scale by carrying over the current scaledDensity to density ratio;
        // with a ratio of 1.15 and density 2.0, one sp becomes 2.3 px.
        val targetScaleDensity = targetDensity * (displayMetrics.scaledDensity / displayMetrics.density)
        val targetDensityDpi = (160 * targetDensity).toInt()

        // The Configuration is new, so densityDpi is the only field set on it before
        // updateConfiguration.
        configuration.densityDpi = targetDensityDpi
        displayMetrics.apply {
            densityDpi = targetDensityDpi
            density = targetDensity.toFloat()
            scaledDensity = targetScaleDensity.toFloat()
        }

        resources.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Adapt designHeight
     * @param resources Resources
     */
    @JvmStatic
    fun adaptDensityToHeight(resources: Resources){
        val configuration = Configuration()
        val displayMetrics = resources.displayMetrics

        // Takes half the height over 375, with integer halving. For example, 1501 px gives 750 /
        // 375 = 2.0, and densityDpi becomes 320 (160 × 2.0).
        val targetDensity = (displayMetrics.heightPixels / 2) / 375.0
        // Same font-scale ratio as in the width variant, applied to the height-based density.
        val targetScaleDensity = targetDensity * (displayMetrics.scaledDensity / displayMetrics.density)
        val targetDensityDpi = (160 * targetDensity).toInt()

        configuration.densityDpi = targetDensityDpi
        displayMetrics.apply {
            densityDpi = targetDensityDpi
            density = targetDensity.toFloat()
            scaledDensity = targetScaleDensity.toFloat()
        }

        resources.updateConfiguration(configuration, displayMetrics)
    }

    fun getNavigationBarHeight(context: Context): Int  {
        val resources = context.resources
        // getIdentifier returns 0 when the resource does not exist, which maps to a height of 0; a
        // nonzero result is only the configured size, not proof that a bar is shown.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0)
            resources.getDimensionPixelSize(resourceId)
        else
            0
    }

    /**
     * Check to see if the device has NavBar
     * @param context Context
     */
    fun hasNavigationBar(context: Context): Boolean {
        // A zero height means no bar can exist, so the settings and layout checks are skipped.
        if (getNavigationBarHeight(context) == 0) {
            return false
        }
        // Each setting is read only when Platform reports that it applies, and any one that hides
        // the bar returns false before the size comparison runs.
        if (Platform.hasNavBarMinSetting() && isNavBarMinimized(context)) {
            return false
        }
        if (Platform.hasForceFsgNavBarSetting() && isForceFsgNavBar(context)) {
            return false
        }
        if (Platform.hasGestureNavSetting() && isGestureNavEnabled(context)) {
            return false
        }

        return hasNavigationBarInLayout(context)
    }

    /**
     * Check to see if the device has NavBar by comparing the real and the usable display size
     * @param context Context
     */
    private fun hasNavigationBarInLayout(context: Context): Boolean {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        // The longer usable side decides the axis the bar takes. If usable size plus a full bar
        // exceeds the real size, the gap is too small to be a bar: real 2400, usable 2280, bar 144
        // gives 2424 > 2400 and returns false.
        if (displayHeight > displayWidth) {
            if (displayHeight + getNavigationBarHeight(context) > realHeight) {
                return false
            }
        } else {
            if (displayWidth + getNavigationBarHeight(context) > realWidth) {
                return false
            }
        }

        // Real 2400, usable 2256, bar 144 passes the check above (2400 is not more than 2400) and
        // the 144 px gap returns true.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }


    fun hasSoftKeys(): Boolean {
        val windowManager = ApplicationController.d().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val realDisplayMetrics = Point()
        val displayMetrics = Point()
        display.getSize(displayMetrics)
        display.getRealSize(realDisplayMetrics)

        val realHeight = realDisplayMetrics.y
        val realWidth = realDisplayMetrics.x

        val displayHeight = displayMetrics.y
        val displayWidth = displayMetrics.x

        // Any difference on either axis counts, whatever its size, with none of the bar-height or
        // settings checks that hasNavigationBar makes.
        return realHeight != displayHeight || realWidth != displayWidth
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun enableCutoutFullscreen(activity: Activity) {
        // requestWindowFeature must be called before content is added to the window, so this must
        // run before setContentView.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val lp = activity.window.attributes
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        activity.window.attributes = lp

        // ORs into the current flags so flags set earlier stay, then hides the navigation and
        // status bars and lays content out behind them.
        var flag = activity.window.decorView.systemUiVisibility
        flag = flag or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        flag = flag or View.SYSTEM_UI_FLAG_FULLSCREEN
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        activity.window.decorView.systemUiVisibility = flag
    }

    /**
     * Whether the global setting marks the navigation bar as minimized
     */
    private fun isNavBarMinimized(context: Context): Boolean {
        val navBarModeValue = Settings.Global.getInt(
                context.contentResolver,
                "navigationbar_is_min",
                0
        )
        // A missing key reads as 0 and gives false; any nonzero value gives true.
        return navBarModeValue != 0
    }

    /**
     * Whether the global setting forces the gesture nav bar
     */
    private fun isForceFsgNavBar(context: Context): Boolean {
        val navBarValue = Settings.Global.getInt(
                context.contentResolver,
                "force_fsg_nav_bar",
                0
        )
        // As above, an absent key reads as 0 and gives false.
        return navBarValue != 0
    }

    /**
     * Whether the secure setting enables gesture navigation
     */
    private fun isGestureNavEnabled(context: Context): Boolean {
        val navGestureValue = Settings.Secure.getInt(
                context.contentResolver,
                "navigation_gesture_on",
                0
        )
        // As above, an absent key reads as 0 and gives false.
        return navGestureValue != 0
    }
}
