/*
 * Tests the main screen started the way a user reaches it: fromSplash stores consent, runs the
 * splash, idles 250 ms for its delayed start, and builds the main activity from the intent the
 * splash started. The tests check the first layout and the engine config handed to the connector,
 * the update dialog shown for a release row in the Bmob table, the log dialog from the menu, and
 * the exit confirmation on back. After each test the static store and preferences are cleared.
 */
package cn.garlavik.aq.pro.connector

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import c.IOUtil
import cn.bmob.v3.BmobStore
import cn.bmob.v3.update.AppVersion
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The main screen as the splash starts it (consent given): its set-up, update and exit.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    // The store and the preference file outlive a test in the static fields that hold them.
    @After
    fun clear() {
        BmobStore.clear()
        PrefsHelper.prefs.edit().clear().commit()
    }

    private fun fromSplash(): MainActivity {
        PrefsHelper.putBoolean(AhQApplication.agreeKey(), true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        // The intent the splash started carries whatever it passes on to the main screen.
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun opensWithItsViewsAndHandsTheSavedConfigWithTheBundledWeightToTheConnector() {
        val main = fromSplash()

        assertEquals(View.VISIBLE, main.actionButton.visibility)
        // At start only the action button and the log view are visible; the container is hidden.
        assertEquals(View.GONE, main.container.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.log_view).visibility)
        val config = main.connector.currentConfig() as LocalKataGoConfig
        // The saved config points at the bundled weight's path and runs 2 threads.
        assertEquals(IOUtil.weightPath, config.mWeight)
        assertEquals(2, config.mThread)
        val bundled = RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.kata_weight).use { it.readBytes() }
        // The file at weightPath is byte-for-byte the bundled raw weight resource, so the weight
        // was copied out before the connector received the config.
        assertTrue(File(IOUtil.weightPath).readBytes().contentEquals(bundled))
    }

    @Test
    fun aNewerReleaseBringsTheUpdateDialogWhoseUpdateButtonSaysSo() {
        // Both storage permissions are granted before the splash runs, so the update button's
        // action runs with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A release row with version code 185 in the store leads to the update dialog when the
        // main screen opens.
        BmobStore.insert(AppVersion("1.8.5", 185, "fixes"))
        fromSplash()

        // The update dialog is a framework AlertDialog, unlike the AndroidX dialogs checked in the
        // other tests.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_update_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showLogShowsTheDeviceInADialog() {
        val main = fromSplash()
        shadowOf(main).clickMenuItem(R.id.show_log)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The log dialog's message text includes the device model.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains(android.os.Build.MODEL))
    }

    @Test
    fun backAsksAndLeavesOnlyOnYes() {
        val main = fromSplash()
        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        // Choosing "no" closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(main.isFinishing)

        // A second back press shows the dialog again, and "yes" finishes the activity.
        main.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.isFinishing)
    }
}
