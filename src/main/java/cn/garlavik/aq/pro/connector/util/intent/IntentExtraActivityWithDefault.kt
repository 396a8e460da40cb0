/*
 * Lazily reads an Activity intent extra by key and returns defaultValue whenever the lookup gives
 * null, including a key stored with an explicit null.
 */
package cn.garlavik.aq.pro.connector.util.intent

import android.app.Activity

internal class IntentExtraActivityWithDefault(private val activity: Activity, private val key: String,
                                              private val defaultValue: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return activity.intent?.extras?.get(key) ?: defaultValue
    }
}
