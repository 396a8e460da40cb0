package cn.garlavik.animation.pro.connector.util

import androidx.collection.ArrayMap as ArrayMap2
import java.util.TreeMap

/**
 * Converts the pairs into request parameters. Values of types other than
 * Boolean, Int, Long, Float, Double and String are skipped; null becomes "".
 */
fun paramsOf(vararg pairs: Pair<String, Any?>): ArrayMap2<String, String> {
    return ArrayMap2<String, String>().apply {
        pairs.forEach {
            val key = it.first
            val value = it.second
            when (value) {
                null -> put(key, "")
                is Boolean -> put(key, value.toString())
                is Int -> put(key, value.toString())
                is Long -> put(key, value.toString())
                is Float -> put(key, value.toString())
                is Double -> put(key, value.toString())
                is String -> put(key, value)
            }
        }
    }
}

/**
 * Joins the parameters, sorted by key, as "key=value" separated by '&'.
 */
fun ArrayMap2<String, String>.build(): String {
    // An empty map gives "". Keys sort by String order, so ("b" to 2, "a" to true) gives
    // "a=true&b=2"; nothing is URL-encoded.
    return TreeMap(this).entries.asSequence().map { "${it.key}=${it.value}" }.reduceOrNull { acc, s ->
        "$acc&$s"
    } ?: ""
}
