/*
 * Builds a MainActivity callback that posts MainActivity.updateStatus to the UI thread and then
 * reads BoardCounter on the calling thread.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import cn.garlavik.lib.go.board.BoardCounter

import levels.LevelSource

internal class MainActivityOnCreate8(
    private val activity: MainActivity
) : Function0<Unit> {
    init {
        val i2 = LevelSource.level()
        if (i2 >= 0) {
            println(
                StringDecoder.decode("6UnB1GAAyGxnl84").toDouble()
            )
        }
    }

    override operator fun invoke() {
        activity.runOnUiThread {
            MainActivity.updateStatus(activity)
        }
        // This check runs right after the post, so it can finish before updateStatus runs. A
        // non-negative count prints a decoded float, and toFloat throws if that text is not a
        // number.
        val i3 = BoardCounter.count()
        if (i3 >= 0) {
            println(StringDecoder.decode("oxjXpGAbz7").toFloat())
        }
    }

}
