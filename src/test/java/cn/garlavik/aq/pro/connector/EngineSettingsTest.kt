/*
 * Tests the engine settings dialog on the main screen, starting the way a user does: consent is
 * stored, the splash runs and the activity it starts is opened. Once the engine reports ready, the
 * test changes the rule, the thread count and the komi in the dialog and presses OK. It then
 * checks that the connector restarted the engine with a config that differs only in thread count.
 * It also reads the GTP commands echoed in the log view to confirm that the new rule and komi were
 * sent and sent again to the restarted engine.
 */
package cn.garlavik.aq.pro.connector

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.engine.KataGtpEngine
import cn.bmob.v3.BmobStore
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.aq.pro.connector.util.widget.PlusMinusEditText
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import katago.StandInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The main screen's engine settings button and what the dialog's OK does to the running engine. */
@RunWith(RobolectricTestRunner::class)
class EngineSettingsTest {

    /**
     * Set inside the test and used by tearDown, so the test must assign it before anything can
     * fail.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        // The connector is stopped so its engine doesn't outlive the test. The store and the
        // preferences are held statically, so they are cleared by hand.
        main.connector.stop()
        BmobStore.clear()
        PrefsHelper.prefs.edit().clear().commit()
    }

    @Test
    fun okInLocalModeRestartsTheEngineWithTheNewConfigAndTheNewRuleAndKomiStay() {
        StandInHost.install(RuntimeEnvironment.getApplication())
        PrefsHelper.putBoolean(AhQApplication.agreeKey(), true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the main screen after a delay; idling 250 ms lets that start fire so
        // nextStartedActivity is set.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // the test starts behind the registration check: the engine runs with the saved config and
        // the floating window shows
        val first = main.connector.currentConfig() as LocalKataGoConfig
        main.connectEngine()
        waitFor("the engine") { main.connector.session.analyser.heartbeat.engineReady }

        main.findViewById<View>(R.id.image_view_2).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Rule index 1, 3 threads and komi 6.5 all differ from the defaults, so each change shows
        // up in what is checked afterwards.
        dialog.findViewById<Spinner>(R.id.rule_spinner).setSelection(1)
        dialog.findViewById<PlusMinusEditText>(R.id.thread_input).number = 3
        dialog.findViewById<EditText>(R.id.komi_input).setText("6.5")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Only the thread count changes in the config. The weight, PDA and wide-root-noise values
        // carry over from the config the engine first ran with.
        val expected = LocalKataGoConfig().apply { mWeight = first.mWeight; mThread = 3; mPDA = first.mPDA; mWideRootNoise = first.mWideRootNoise }
        assertEquals(expected, main.connector.currentConfig())
        val log = { main.findViewById<TextView>(R.id.log_view).text.toString() }
        // Each log line "> command args" gives its argument text. For example, "> komi 7.5" yields
        // "7.5", and a command sent with no arguments yields "".
        fun sent(command: String) = Regex("> $command ?(.*)\n").findAll(log()).map { it.groupValues[1] }.toList()
        // Three komi commands mean the first set-up, the change and the restarted engine's set-up
        // have all been sent.
        waitFor("the restarted engine's set-up") { sent("komi").size == 3 }
        assertEquals(expected, (main.connector.session.analyser.heartbeat.engine as KataGtpEngine).config)
        // set up first with the game's, then sent the new ones, which the restarted engine gets too
        assertEquals(listOf("7.5", "6.5", "6.5"), sent("komi"))
        val rules = sent("kata-set-rules")
        // The rule is sent the same way: the old one at set-up, then the new one twice, and the
        // old one differs from the new.
        assertEquals(listOf(rules[1], rules[1]), rules.drop(1))
        assertNotEquals(rules[0], rules[1])
        // Clearing the text makes the next wait pass only when analysis from the restarted engine
        // reaches the window.
        main.winRateText!!.text = ""
        waitFor("the restarted engine's analysis in the window") { main.winRateText!!.text.isNotEmpty() }

        main.findViewById<View>(R.id.image_view_2).performClick()
        val reopened = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog opened again shows the komi that OK saved.
        assertEquals("6.5", reopened.findViewById<EditText>(R.id.komi_input).text.toString())
    }
}
