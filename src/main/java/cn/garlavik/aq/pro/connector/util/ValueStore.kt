package cn.garlavik.aq.pro.connector.util

/**
 * Stores an int setting of the floating window: the same store as AppPrefs, which reads it back.
 */
object ValueStore {

    fun store(key: String, value: Int) {
        AppPrefs.setMode(key, value)
    }
}
