package cn.garlavik.aq.pro.connector.util

import android.content.Context
import android.provider.Settings

/**
 * Device facts the connector's registration uses.
 */
object ConnectorUtils {

    /** The device's Android id, or "" when it has none. */
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
