/*
 * Handles a returned activity result by asking PowerManager whether this package is exempt from
 * battery optimizations, then sets PerformanceActivity's public battery button to one of two
 * strings.
 */
package cn.garlavik.app.pro.connector

import android.content.Context
import android.content.Intent
import android.os.PowerManager

// Updates the battery optimization button text to match the current power state.
internal class BatteryOptResultHandler(private val activity: PerformanceActivity) : (Int, Int, Intent) -> Unit {

  /**
   * The request code, result code and intent are ignored, so the text depends only on the live
   * power state.
   */
  override fun invoke(requestCode: Int, resultCode: Int, data: Intent) {
    val context: Context = activity
    val isIgnoringBatteryOptimizations = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
      .isIgnoringBatteryOptimizations(context.packageName)

    if (isIgnoringBatteryOptimizations) {
      activity.ignoreBatteryOptBtn.setText(R.string.rt_battery_opt_close)
      return
    }
    activity.ignoreBatteryOptBtn.setText(R.string.rt_battery_opt_enabled)
  }
}
