/*
 * Computes a top notch height on demand as a function returning Int, giving 0 below Android P, for
 * a non-Activity context, or when NotchUtil finds no notch.
 */
package cn.garlavik.aq.pro.connector.util

import android.app.Activity
import android.content.Context
import android.os.Build
import cn.garlavik.animation.pro.connector.util.NotchUtil

internal class DefaultNotchLambda(private val context: Context) : () -> Int {
    // Notch height from the window's display cutout; 0 when unavailable
    override fun invoke(): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0
        }

        // Only an Activity has a window whose cutout can be read.
        val activity = context as? Activity ?: return 0
        val window = activity.window

        if (!NotchUtil.hasNotch(window)) {
            return 0
        }

        val windowNotch = activity.window

        return NotchUtil.getSafeInsetTop(windowNotch)
    }
}
