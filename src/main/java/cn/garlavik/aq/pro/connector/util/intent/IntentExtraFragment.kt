/*
 * Lazily reads one value from a Fragment's arguments Bundle by key, giving null when the arguments
 * or the key are missing.
 */
package cn.garlavik.aq.pro.connector.util.intent

import androidx.fragment.app.Fragment

internal class IntentExtraFragment(private val fragment: Fragment, private val key: String) : () -> Any? {

    override fun invoke(): Any? {
        return fragment.arguments?.get(key)
    }
}
