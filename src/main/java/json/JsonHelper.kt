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
}
