/*
 * Tests the splash's consent flow. Without stored consent it shows a privacy dialog. Agreeing
 * stores consent, initialises UMConfigure and starts the main screen, while refusing finishes the
 * splash with nothing stored and nothing started. With consent already stored, no dialog appears
 * and the main screen starts after a 250 ms delay.
 */
package cn.garlavik.aq.pro.connector

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.AhQApplication
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * The main activity's class name as a string, compared with the component of the intent the
     * splash started.
     */
    private val MAIN = "cn.garlavik.aq.pro.connector.MainActivity"

    private fun privacyDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun firstLaunchAsksAndAgreeStoresConsentAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)
        // While the dialog is open, consent is not yet stored.
        assertFalse(PrefsHelper.getBoolean(AhQApplication.agreeKey(), false))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(PrefsHelper.getBoolean(AhQApplication.agreeKey(), false))
        // Agreeing also initialises UMConfigure.
        assertTrue(UMConfigure.getInitStatus())
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MAIN, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeClosesTheSplashAndStoresNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(splash.isFinishing)
        assertFalse(PrefsHelper.getBoolean(AhQApplication.agreeKey(), false))
        // Refusing starts no activity.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun launchWithConsentGoesStraightOn() {
        PrefsHelper.putBoolean(AhQApplication.agreeKey(), true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())

        // The main screen starts only after the delay, so the looper is idled 250 ms before
        // checking.
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)

        assertEquals(MAIN, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
