package autostart

import android.content.Context
import android.os.PowerManager
import app.autostart.AutoStartProvider
import devices.AutoStartFactory

/**
 * What the performance screen shows about battery optimisation and starting by itself.
 */
object AutoStartHelper {

    fun isIgnoringBatteryOptimizations(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

    /** This phone's maker, which picks the tip. */
    fun defaultOptions(): String = AutoStartFactory.current()

    /** The auto-start pages and tip of the given maker. */
    fun getAutoStartTip(context: Context, manufacturer: String): AutoStartProvider =
        AutoStartFactory.create(context, manufacturer)
}
