/*
 * Lazily reads one Activity intent extra by key, giving null if the intent, its extras or the key
 * are missing.
 */
package cn.garlavik.aq.pro.connector.util.intent

import android.app.Activity

internal class IntentExtraActivity(private val activity: Activity, private val key: String) : () -> Any? {
    override fun invoke(): Any? {
        return activity.intent?.extras?.get(key)
    }
}
