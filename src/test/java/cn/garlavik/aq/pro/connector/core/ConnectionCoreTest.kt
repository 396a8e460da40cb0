package cn.garlavik.aq.pro.connector.core

import android.os.Looper
import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.lib.go.Intersection
import cn.garlavik.lib.go.analyser.AnalyseMove
import cn.garlavik.lib.go.engine.kata.LocalKataGoConfig
import app.engine.KataGtpEngine
import katago.StandInHost
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v3.AppHelper
import java.util.concurrent.CopyOnWriteArrayList

class HostActivity : BaseDialogActivity()

/**
 * The connector starts the local engine (KataGtpEngine running the stand-in process), sends it
 * the game and gets analysis back.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionCoreTest {

    private lateinit var activity: HostActivity
    private lateinit var core: ConnectionCore
    private val log = CopyOnWriteArrayList<String>()
    private val analyses = CopyOnWriteArrayList<List<AnalyseMove>>()
    private var started = false
    private var stopped = false

    private lateinit var launcher: java.io.File

    @Before
    fun setUp() {
        launcher = StandInHost.install(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        core = ConnectionCore(activity, { it() }, { it() }, { log.add(it) }, { started = true }, { stopped = true },
            {}, { analyses.add(it) })
    }

    @After
    fun tearDown() {
        core.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $log" }
            Thread.sleep(20)
        }
    }

    private fun connect(): BooleanArray {
        val result = BooleanArray(3)
        core.connect(LocalKataGoConfig().apply { mWeight = "weights/kata.bin.gz" },
            { result[0] = true }, { result[1] = true }, { result[2] = true })
        waitFor("the engine") { result[0] || result[1] }
        return result
    }

    @Test
    fun gameGoesToTheEngineAndAnalysisComesBackForLegalPoints() {
        val game = core.session.analyser.analyser
        game.placeStone(Intersection(3, 15), true)   // D4
        game.placeStone(Intersection(15, 3), false)  // Q16
        game.placeStone(Intersection(15, 15), true)  // Q4

        assertTrue(connect()[0])
        assertTrue(started)
        assertTrue(log.contains("> play b D4\nplay w Q16\nplay b Q4\n"))
        waitFor("white's analysis") { analyses.any { it.isNotEmpty() && it[0].mColor.toInt() == -1 } }
        checkLegal(analyses.last { it.isNotEmpty() && it[0].mColor.toInt() == -1 }, setOf("D4", "Q16", "Q4"))

        game.placeStone(Intersection(3, 3), false)   // D16, black to play
        waitFor("black's analysis") { analyses.any { it.isNotEmpty() && it[0].mColor.toInt() == 1 } }
        checkLegal(analyses.last { it.isNotEmpty() && it[0].mColor.toInt() == 1 }, setOf("D4", "Q16", "Q4", "D16"))
        assertTrue(log.contains("> play w D16"))
    }

    private fun checkLegal(moves: List<AnalyseMove>, occupied: Set<String>) {
        for (move in moves) {
            assertFalse(move.mCoordinate, move.mCoordinate in occupied)
            val point = AppHelper.coordinateToIntersection(move.mCoordinate, 19)
            assertTrue(move.mCoordinate, point.x in 0..18 && point.y in 0..18)
            assertTrue(move.mValue in 0f..1f && move.mPlayouts > 0)
        }
        assertEquals(0, moves[0].mOrder)
    }

    @Test
    fun komiAndRuleChangesReachTheEngine() {
        assertTrue(connect()[0])
        // as the settings dialog sends them
        val handler = core.session.analyser.heartbeat.handler
        handler.sendMessage(handler.obtainMessage(9).apply { obj = 6.5f })
        handler.sendMessage(handler.obtainMessage(11).apply { obj = "japanese" })
        waitFor("the rules") { log.indexOf("> kata-set-rules japanese").let { it >= 0 && it + 1 < log.size } }
        assertEquals("< =", log[log.indexOf("> komi 6.5") + 1])
        assertEquals("< =", log[log.indexOf("> kata-set-rules japanese") + 1])
    }

    @Test
    fun newConfigRestartsTheRunningEngine() {
        assertTrue(connect()[0])
        val first = core.session.analyser.heartbeat.engine as KataGtpEngine
        val config = LocalKataGoConfig().apply { mWeight = "weights/other.bin.gz"; mThread = 4 }
        var updated = false
        core.updateConfig(config, { updated = true }, {}, {})
        waitFor("the new engine") { updated }
        assertTrue(first.stopped)
        assertEquals(config, (core.session.analyser.heartbeat.engine as KataGtpEngine).config)
        assertEquals(2, log.count { it == "> name" })
    }

    @Test
    fun refusedAnswersTakeTheErrorPaths() {
        assertTrue(connect()[0])
        val analyser = core.session.analyser.heartbeat
        analyser.handler.sendMessage(analyser.handler.obtainMessage(5).apply { obj = true })
        analyser.handler.sendMessage(analyser.handler.obtainMessage(8).apply { obj = 99 })
        waitFor("the board size") { log.contains("< ? unacceptable size") }
        // the second undo is not sent once the first is refused, a refused size is not kept
        assertEquals(listOf("< ? cannot undo"), log.filter { it.startsWith("< ?") }.take(1))
        assertEquals(1, log.count { it == "> undo" })
        assertEquals(19, analyser.engine.boardSize)
    }

    @Test
    fun engineThatCannotStartTakesTheErrorPath() {
        launcher.delete()
        val result = connect()
        assertTrue(result[1])
        assertFalse(result[0] || started)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun engineThatGoesAwayTakesTheFailurePath() {
        val result = connect()
        (core.session.analyser.heartbeat.engine as KataGtpEngine).process.destroy()
        waitFor("the failure") { result[2] }
        assertTrue(stopped)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
