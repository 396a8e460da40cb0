package util

import json.Gson

/** The shared JSON converter of the Java callers. */
object JsonUtils {
    @JvmField
    val gson = Gson()
}
