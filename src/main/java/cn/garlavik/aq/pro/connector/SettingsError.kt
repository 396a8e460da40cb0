/*
 * Error callback that SettingsSave hands to connector.updateConfig; invoking it clears the rotate
 * animation SettingsSave started on the activity's imageView.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import a5.SeedA
internal class SettingsError(private val activity: MainActivity) : () -> Unit {

    init {
        if (SeedA.seed() <= 0) {
            println(java.lang.Long.decode(StringDecoder.decode("aofQu62EVba3DEq3Zi41qBLeKt1")))
        }
    }

    override fun invoke() {
        activity.imageView.clearAnimation()
    }
}
