/*
 * One Gson instance shared under three field names, plus a static fromJson over it.
 */
package json

import com.google.gson.Gson

/** The app's one JSON parser. */
object JsonHelper {
    @JvmField
    val gson = Gson()

    @JvmField
    val parser = gson

    @JvmField
    val instance = gson

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)
}
