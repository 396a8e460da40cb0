/*
 * Drives ConnectionCore against the local KataGo engine and checks its error paths: answers the
 * engine refuses, an engine whose launcher file is gone, and an engine process killed mid-session.
 * setUp installs the launcher and builds a host activity. connect() starts the engine and waits
 * for its first or second callback. Each test then provokes a failure and reads the collected log,
 * the callback flags and the latest dialog, and tearDown stops the core.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.app.pro.connector.BaseDialogActivity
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
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A plain subclass, so that Robolectric has a concrete BaseDialogActivity to build.
 */
class HostActivity : BaseDialogActivity()

/**
 * The connector's error paths with the local engine (KataGtpEngine running the stand-in process):
 * refused answers, an engine that can't start and one that goes away.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionCoreTest {

    private lateinit var activity: HostActivity
    private lateinit var core: ConnectionCore
    /**
     * The core appends from whatever thread it logs on while the test thread reads, hence a
     * copy-on-write list.
     */
    private val log = CopyOnWriteArrayList<String>()
    private var started = false
    private var stopped = false

    private lateinit var launcher: java.io.File

    @Before
    fun setUp() {
        launcher = StandInHost.install(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The first two arguments run each block they are handed at once, on the calling thread;
        // the others collect log lines and set started and stopped.
        core = ConnectionCore(activity, { it() }, { it() }, { log.add(it) }, { started = true }, { stopped = true },
            {}, {})
    }

    @After
    fun tearDown() {
        core.stop()
    }

    /**
     * Adds the whole log to the timeout message, so a hang shows what the engine did last.
     */
    private fun waitFor(what: String, condition: () -> Boolean) =
        cn.garlavik.aq.pro.connector.waitFor(what, { "; log: $log" }, condition)

    private fun connect(): BooleanArray {
        // Slots 0, 1 and 2 are set by the first, second and third callback; the tests treat them
        // as connected, could not start, and went away.
        val result = BooleanArray(3)
        core.connect(LocalKataGoConfig().apply { mWeight = "weights/kata.bin.gz" },
            { result[0] = true }, { result[1] = true }, { result[2] = true })
        // Slot 2 can only be set after a connection, so only slots 0 and 1 end this wait.
        waitFor("the engine") { result[0] || result[1] }
        return result
    }

    @Test
    fun refusedAnswersTakeTheErrorPaths() {
        assertTrue(connect()[0])
        val analyser = core.session.analyser.heartbeat
        // Two messages go to the heartbeat handler, with obj values true and 99; their effect is
        // checked only through the log lines and the board size.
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
        // Deleting the file that install returned leaves the engine unable to start.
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
