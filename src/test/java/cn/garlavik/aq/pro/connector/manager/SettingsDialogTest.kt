/*
 * Tests SettingsManager.showSettings on a host activity. open() shows the dialog with komi 7.5 and
 * records each rule, komi and config triple the dialog hands back. The tests switch the mode
 * spinner and check which rows show. They also fill the local fields and press OK, clear or pick a
 * weight file, ask for the remote server list, and click the VIP tip. Preferences are cleared
 * before each test, so no saved value from an earlier test fills the dialog.
 */
package cn.garlavik.aq.pro.connector.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import c.IOUtil
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.R
import cn.garlavik.app.pro.connector.WebViewActivity
import cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText
import cn.garlavik.aq.pro.connector.waitFor
import cn.garlavik.lib.go.engine.IEngineConfig
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import cn.garlavik.lib.go.engine.kata.RemoteKataVIPConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The engine settings dialog on a screen of the app's dialog kind. */
@RunWith(RobolectricTestRunner::class)
class SettingsDialogTest {

    private lateinit var activity: HostActivity
    /**
     * One entry is added for each time the dialog hands a result back; the tests expect exactly
     * one.
     */
    private val results = mutableListOf<Triple<String, Float, IEngineConfig>>()

    @Before
    fun setUp() {
        // commit, not apply, so the clear is written before the dialog reads the preferences.
        PrefsHelper.prefs.edit().clear().commit()
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    private fun open(config: IEngineConfig?): AlertDialog {
        val dialog = SettingsManager.showSettings(activity, 7.5f, config) { rule, komi, newConfig ->
            results.add(Triple(rule, komi, newConfig))
        }
        // Lets the work the dialog posted while showing run before the test reads its views.
        ShadowLooper.idleMainLooper()
        return dialog
    }

    private fun AlertDialog.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun eachModeShowsItsRows() {
        val dialog = open(LocalKataGoConfig())
        assertTrue(dialog.isShowing)
        val local = listOf(R.id.local_weight, R.id.row_threads, R.id.row_pda, R.id.row_noise)
        val remote = listOf(R.id.row_platform, R.id.row_user, R.id.row_password, R.id.row_kata_weight,
            R.id.row_kata_engine, R.id.row_kata_config, R.id.row_extra, R.id.refresh_servers)
        val mode = dialog.findViewById<Spinner>(R.id.mode_spinner)
        // The row lists show positions 0, 1 and 2 as the local, access-key and remote modes;
        // returning to 0 checks that the remote rows hide again. false skips the selection
        // animation.
        for ((position, shown) in listOf(0 to local, 1 to listOf(R.id.row_access_key), 2 to remote, 0 to local)) {
            mode.setSelection(position, false)
            // Spinner selection callbacks are posted, so the looper must run before the rows
            // change.
            ShadowLooper.idleMainLooper()
            // Every row is checked in every mode, so the test fails on a row shown in the wrong
            // mode as well as on one that is missing.
            for (id in local + remote + R.id.row_access_key) {
                assertEquals("mode $position, ${activity.resources.getResourceEntryName(id)}", id in shown, dialog.visible(id))
            }
        }
        // a VIP config opens on its own row
        assertTrue(open(RemoteKataVIPConfig().apply { mAccessKey = "key" }).visible(R.id.row_access_key))
    }

    @Test
    fun okInLocalModeSavesTheValuesAndHandsOnTheConfig() {
        val dialog = open(LocalKataGoConfig())
        val picked = File(activity.filesDir, "weights/b10.bin.gz").absolutePath
        dialog.findViewById<TextView>(R.id.weight_path).text = picked
        // number is set directly on the PlusMinusEditText rather than through its text.
        dialog.findViewById<PlusMinusEditText>(R.id.thread_input).number = 4
        dialog.findViewById<EditText>(R.id.pda_input).setText("0.5")
        dialog.findViewById<EditText>(R.id.wide_root_noise_input).setText("0.02")
        dialog.findViewById<EditText>(R.id.komi_input).setText("6.5")
        dialog.findViewById<Spinner>(R.id.rule_spinner).setSelection(1)
        // OK saves the fields to preferences, hands the config to the callback and closes the
        // dialog, as the assertions below check.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val (rule, komi, config) = results.single()
        assertTrue(rule.isNotEmpty())
        assertEquals(6.5f, komi)
        // The expected config is built with the same four fields set and compared through the
        // config's equals.
        assertEquals(LocalKataGoConfig().apply { mWeight = picked; mThread = 4; mPDA = 0.5f; mWideRootNoise = 0.02f }, config)
        // The four values must appear among the saved preferences, whatever keys they are under.
        assertTrue(PrefsHelper.prefs.all.values.containsAll(listOf(picked, 4, 0.5f, 0.02f)))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun anEmptyWeightPathFallsBackToTheBundledWeight() {
        // The bundled weight path that the dialog falls back on.
        IOUtil.weightPath = File(activity.getDir("engine", 0), "kata_weight.bin.gz").absolutePath
        val dialog = open(LocalKataGoConfig().apply { mWeight = "/sdcard/old.bin.gz" })
        // The clear button empties the path field, as the next line checks.
        dialog.findViewById<View>(R.id.weight_clear).performClick()
        assertEquals("", dialog.findViewById<TextView>(R.id.weight_path).text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // An empty path on OK becomes IOUtil.weightPath.
        assertEquals(IOUtil.weightPath, (results.single().third as LocalKataGoConfig).mWeight)
    }

    @Test
    fun aPickedWeightFileIsCopiedIntoTheWeightsFolder() {
        val dialog = open(LocalKataGoConfig())
        val source = File(activity.cacheDir, "picked.bin.gz").apply { writeText("weights") }
        dialog.findViewById<View>(R.id.weight_choose).performClick()
        ShadowLooper.idleMainLooper()
        // The choose button starts an activity for a result; answering it with a file Uri plays
        // the user's choice.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        val path = dialog.findViewById<TextView>(R.id.weight_path)
        // The copy finishes off the main thread, so the path field fills later.
        waitFor { path.text.isNotEmpty() }
        // The file keeps its name, lands in a weights folder and keeps its content.
        assertTrue(path.text.endsWith("/weights/picked.bin.gz"))
        assertEquals("weights", File(path.text.toString()).readText())
    }

    @Test
    fun aServerListTheRemoteClientCannotGetShowsTheError() {
        val dialog = open(null)
        // Position 2 is the remote mode, which shows the user, password and refresh rows.
        dialog.findViewById<Spinner>(R.id.mode_spinner).setSelection(2, false)
        dialog.findViewById<EditText>(R.id.user_name_input).setText("player")
        dialog.findViewById<EditText>(R.id.password_input).setText("secret")
        dialog.findViewById<View>(R.id.refresh_servers).performClick()
        // the Go library behind talmetro.Client is not here
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.server_list_refresh_failed), ShadowToast.getTextOfLatestToast())
        // A failed refresh leaves the weight spinner with no entries.
        assertEquals(0, dialog.findViewById<Spinner>(R.id.kata_weight_spinner).adapter.count)
    }

    @Test
    fun theVipTipLeadsToTheServicePage() {
        val dialog = open(RemoteKataVIPConfig())
        val tip = dialog.findViewById<TextView>(R.id.settings_tips)
        assertEquals(activity.getString(R.string.tips_katavip), tip.text.toString())
        tip.performClick()
        // nextStartedActivity is the intent that the click on the tip started.
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
