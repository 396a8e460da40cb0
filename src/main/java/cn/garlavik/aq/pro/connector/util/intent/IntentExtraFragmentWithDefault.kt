/*
 * Lazily reads a Fragment argument by key and falls back to defaultValue on null, so a missing key
 * and an entry stored as null give the same result.
 */
package cn.garlavik.aq.pro.connector.util.intent

import androidx.fragment.app.Fragment

internal class IntentExtraFragmentWithDefault(private val fragment: Fragment, private val key: String,
                                              private val defaultValue: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return fragment.arguments?.get(key) ?: defaultValue
    }
}
