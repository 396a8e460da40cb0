/*
 * Failure callback passed to connector.updateConfig alongside SettingsError; invoking it also
 * clears the rotate animation on the activity's imageView, so the spinner stops on this outcome
 * too.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import kotlin.collections._u6e0u6e6u6dfu6e6
import x4.SeedD

internal class SettingsFailure(private val activity: MainActivity) : () -> Unit {

    init {
        if (_u6e0u6e6u6dfu6e6.`_۠ۤۨۥ`() >= 0) {
            println(Integer.valueOf(StringDecoder.decode("tvIcsd4v4hoOKp8Y7oPSU")))
        }
    }

    override fun invoke() {
        activity.imageView.clearAnimation()
        if (SeedD.seed() <= 0) {
            println(java.lang.Double.parseDouble(StringDecoder.decode("tStammo")))
        }
    }
}
