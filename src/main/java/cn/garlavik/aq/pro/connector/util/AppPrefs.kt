package cn.garlavik.aq.pro.connector.util

import android.content.SharedPreferences
import cn.garlavik.animation.pro.connector.util.PrefsHelper

/**
 * The floating window's settings, kept in the app's one preference store (PrefsHelper).
 */
object AppPrefs {

    val prefs: SharedPreferences
        get() = PrefsHelper.prefs

    fun setMode(key: String, value: Int) {
        PrefsHelper.putInt(key, value)
    }
}
