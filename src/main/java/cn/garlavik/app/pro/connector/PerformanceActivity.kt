/*
 * Shows a dialog-style screen with a battery-optimization button, an auto-start button and an
 * auto-start tip. onCreate must call setContentView before any lazy view is read, because each
 * lazy findViewById resolves on first access. The battery button starts from AutoStartHelper's
 * check and stays public so BatteryOptResultHandler can update it later.
 */
package cn.garlavik.app.pro.connector

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import autostart.AutoStartHelper

class PerformanceActivity : BaseDialogActivity() {

  val ignoreBatteryOptBtn: TextView by lazy { findViewById<TextView>(R.id.performance_tv_ignore_battery_opt) }
  private val autoStartBtn: TextView by lazy { findViewById<TextView>(R.id.performance_tv_auto_start) }
  private val autoStartTip: TextView by lazy { findViewById<TextView>(R.id.performance_tv_auto_start_tip) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_performance)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = getString(R.string.rt_i_performance)
    ignoreBatteryOptBtn.setOnClickListener(ConnectorClickListener2(this, 2))

    val isIgnoringBatteryOptimizations = AutoStartHelper.isIgnoringBatteryOptimizations(this)
    // When the app is not exempt, the button keeps the text from the layout.
    if (isIgnoringBatteryOptimizations) {
      ignoreBatteryOptBtn.setText(R.string.rt_ignore_battery_opt)
    }
    autoStartBtn.setOnClickListener(ActionClickListener(this, 6))

    val app = application
    val options = AutoStartHelper.defaultOptions()
    val tip = AutoStartHelper.getAutoStartTip(app, options)
    val tipContext = tip.appContext
    val tipResId = tip.tipResId
    val appName = tip.appContext.getString(R.string.app_name)
    // The tip resource is formatted with the app name as its argument, and both strings come from
    // the tip's own context.
    val tipText = tipContext.getString(tipResId, appName)

    autoStartTip.setText(tipText)
  }

  companion object {
    /** Read by the battery button's handler before it runs; it carries no meaning of its own. */
    const val NONE = 0
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId

    // This makes the up arrow enabled in onCreate act like back.
    if (id == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }
}
