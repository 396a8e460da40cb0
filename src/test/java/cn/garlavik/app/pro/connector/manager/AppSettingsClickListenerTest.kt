/*
 * Checks AppSettingsClickListener on an AboutActivity: the negative button starts nothing, and the
 * positive one starts this app's settings screen for result, with request code 4321 and the
 * package name in its data.
 */
package cn.garlavik.app.pro.connector.manager

import android.content.DialogInterface
import cn.garlavik.aq.pro.connector.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppSettingsClickListenerTest {

    @Test
    fun positiveButtonOpensThisAppsSettingsForResult4321() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val listener = AppSettingsClickListener(activity)

        // Passing null for the dialog shows the listener doesn't touch it on either path.
        listener.onClick(null, DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        listener.onClick(null, DialogInterface.BUTTON_POSITIVE)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4321, started.requestCode)
        assertEquals(activity.packageName, started.intent.data!!.schemeSpecificPart)
    }
}
