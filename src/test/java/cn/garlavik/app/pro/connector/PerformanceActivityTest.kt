/*
 * Checks the performance screen under Robolectric, with Build.MANUFACTURER set by reflection
 * before the activity is built so the tip shown at setup follows it. For Xiaomi, the auto-start
 * tip names the app and the click opens MIUI's auto-start manager. For an unknown maker, the
 * default tip shows and the click opens nothing, only a toast. The battery button asks for an
 * exemption for this package, shows the enabled text after a cancel, and only toasts once the
 * exemption holds.
 */
package cn.garlavik.app.pro.connector

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PerformanceActivityTest {

    private fun open(maker: String): PerformanceActivity {
        // Set before buildActivity, because the screen picks its tip and target while it is being
        // set up.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)
        return Robolectric.buildActivity(PerformanceActivity::class.java).setup().get()
    }

    private fun tip(activity: Activity) = activity.findViewById<TextView>(R.id.performance_tv_auto_start_tip).text.toString()

    @Test
    fun autoStartOpensTheMakersScreen() {
        val activity = open("Xiaomi")
        assertEquals(activity.getString(R.string.auto_start_tip_xiaomi, activity.getString(R.string.app_name)), tip(activity))

        activity.findViewById<TextView>(R.id.performance_tv_auto_start).performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.miui.securitycenter", started.component!!.packageName)
        assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity", started.component!!.className)
    }

    @Test
    fun otherMakersGetTheDefaultTipAndAToastThatNothingOpens() {
        val activity = open("Acme")
        assertEquals(activity.getString(R.string.auto_start_tip_default, activity.getString(R.string.app_name)), tip(activity))

        activity.findViewById<TextView>(R.id.performance_tv_auto_start).performClick()

        // For an unknown maker nothing is started, and only the open_settings_failed toast tells
        // the user.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(activity.getString(R.string.open_settings_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun batteryButtonAsksToIgnoreOptimisationAndShowsTheOutcome() {
        val activity = open("Acme")
        val button = activity.findViewById<TextView>(R.id.performance_tv_ignore_battery_opt)

        button.performClick()
        // The request is read only after the main looper has run what the click posted.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The request names this package at the end of its data.
        assertTrue(request.intent.data.toString().endsWith(activity.packageName))

        // A cancelled result leaves optimisation on, so the button's text turns to
        // rt_battery_opt_enabled.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(activity.getString(R.string.rt_battery_opt_enabled), button.text.toString())

        val power = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Once the power manager reports the package as exempt, a second click starts nothing new
        // and only toasts battery_opt_already_ignored.
        shadowOf(power).setIgnoringBatteryOptimizations(activity.packageName, true)
        button.performClick()
        assertEquals(activity.getString(R.string.battery_opt_already_ignored), ShadowToast.getTextOfLatestToast())
    }
}
