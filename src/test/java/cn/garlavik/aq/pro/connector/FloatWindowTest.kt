package cn.garlavik.aq.pro.connector

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import boardsync.BoardStoneListener
import client.ClientHandle
import cn.bmob.v3.BmobStore
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.lib.go.Intersection
import cn.garlavik.lib.go.analyser.AnalyseMove
import katago.StandInHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import v3.AppHelper
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The floating analysis window that connectEngine opens (past the licence check) and the engine's
 * analysis shown in it.
 */
@RunWith(RobolectricTestRunner::class)
class FloatWindowTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        StandInHost.install(RuntimeEnvironment.getApplication())
        PrefsHelper.putBoolean(AhQApplication.agreeKey(), true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        main.connector.stop()
        BmobStore.clear()
        PrefsHelper.prefs.edit().clear().commit()
    }

    /**
     * Connects, idles the main looper so the window is built, and returns the client handle that
     * connectEngine stored.
     */
    private fun open(): ClientHandle<ClientHandle<*>> {
        main.connectEngine()
        ShadowLooper.idleMainLooper()
        return main.engineClient!!
    }

    @Test
    fun analysisFromTheEngineReachesTheHeatMapTheTextsAndTheBoard() {
        open()
        val game = main.connector.session.analyser.analyser
        // The two placements leave black to move, so the best move checked below is black's.
        game.placeStone(Intersection(3, 15), true)   // D4
        game.placeStone(Intersection(15, 3), false)  // Q16, black to play
        waitFor("the engine") { main.connector.session.analyser.heartbeat.engineReady }
        assertEquals(View.VISIBLE, main.controlGroup!!.visibility)
        waitFor("the analysis") { main.winRateText!!.text.isNotEmpty() }
        // stopped, so the last analysis shown is the one the analyser holds
        main.connector.setAnalysisEnabled(false)
        val state = main.connector.session.analyser.heartbeat.state
        waitFor("the stop") { state.stateFlag == 0 }
        // After the stop flag clears, the short sleep and the idle let the last posted UI update
        // reach the views.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        // A copy, so the checks below use a fixed list.
        val moves = ArrayList(state.moves)
        val best = moves[0]

        val heatMap = main.secondHeatMap!!
        for (move in moves.take(3)) {
            val point = AppHelper.coordinateToIntersection(move.mCoordinate, 19)
            // The heat map stores playouts at x + y * 19. For example, an intersection at x 3, y
            // 15 is index 3 + 285 = 288.
            assertEquals(move.mCoordinate, move.mPlayouts, heatMap.playouts[point.x + point.y * 19])
        }
        val top = AppHelper.coordinateToIntersection(best.mCoordinate, 19)
        assertEquals(top.x + top.y * 19, heatMap.highlightPosition)
        // The log view shows the best move's win rate as a percentage with one decimal, and
        // Locale.ROOT keeps the decimal point a ".". A value of 0.6 shows as "60.0".
        assertEquals(String.format(Locale.ROOT, "%.1f", best.mValue * 100), main.logView!!.text.toString())
        assertEquals(String.format(Locale.ROOT, "%.1f", best.mLead), main.winRateText!!.text.toString())
        // The captures text holds the total playouts of all moves, not only the best move's.
        assertEquals(moves.sumOf { it.mPlayouts }.toString(), main.capturesText!!.text.toString())
        assertTrue(best.isBlack)
        // The progress bar holds the same percentage rounded to an integer, so 0.6 gives 60.
        assertEquals((best.mValue * 100).roundToInt(), main.progressBar!!.progress)

        // the board shows both stones, the last one marked
        val board = main.boardView!!
        val canvas = Canvas(Bitmap.createBitmap(board.width, board.height, Bitmap.Config.ARGB_8888))
        board.draw(canvas)
        // The canvas shadow records every drawCircle call, so each stone and mark can be found by
        // its centre.
        val circles = (0 until shadowOf(canvas).circlePaintHistoryCount).map { shadowOf(canvas).getDrawnCircle(it) }
        // Intersection (x, y) is centred at square * (x + 1). With a width of 1000, square is 50
        // and (3, 15) lands at (200, 800).
        val square = board.width / 20f   // the window's coordinate style leaves a square's margin
        fun at(x: Int, y: Int) = circles.filter {
            Math.abs(it.centerX - square * (x + 1)) < 0.01f && Math.abs(it.centerY - square * (y + 1)) < 0.01f
        }
        assertEquals(listOf(0xff000000.toInt()), at(3, 15).map { it.paint.color })
        // The white stone at (15, 3) is drawn and then overdrawn with a red circle, which marks
        // the last move. The black stone gets only its own circle.
        assertEquals(listOf(0xffffffff.toInt(), 0xffff0000.toInt()), at(15, 3).map { it.paint.color })
    }

    @Test
    fun theWindowBindsItsViewsAndRestoresItsSettingsOnTheNextOpen() {
        val handle = open()
        val window = handle.getView()!!
        assertSame(window.findViewById<View>(R.id.board_view), main.boardView)
        assertTrue(main.connector.session.analyser.heatMapViews.contains(main.secondHeatMap))
        assertTrue(main.connector.session.analyser.analyser.board.listener is BoardStoneListener)
        // These are the values the controls show the first time the window opens.
        assertEquals(1, main.modeSpinner!!.selectedItemPosition)
        assertEquals(100000, main.komiInput!!.number)
        assertEquals(100000, main.handicapInput!!.number)
        assertEquals(5, main.komiInput2!!.number)
        assertTrue(main.checkBox!!.isChecked)

        // Each control is moved one step, so its value after reopening shows whether the change
        // was kept.
        main.modeSpinner!!.setSelection(0)
        main.komiInput!!.findViewById<View>(R.id.increase).performClick()
        main.handicapInput!!.findViewById<View>(R.id.decrease).performClick()
        main.komiInput2!!.findViewById<View>(R.id.increase).performClick()
        ShadowLooper.idleMainLooper()
        // Closing through the window's toggle unbinds the window: its heat map leaves the analyser
        // and the board's listener is cleared.
        window.findViewById<TextView>(R.id.toggle_float).performClick()
        assertFalse(handle.isDone)
        assertFalse(main.connector.session.analyser.heatMapViews.contains(main.secondHeatMap))
        assertNull(main.connector.session.analyser.analyser.board.listener)

        // the action button (capture granted, past the licence check) opens it again, closes it
        // and opens it once more
        main.ready = true
        main.active = true
        main.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        val reopened = main.engineClient!!
        // Reopening builds a new handle, and its controls hold the values changed before closing:
        // 0, 100001, 99999 and 6.
        assertNotSame(handle, reopened)
        assertTrue(reopened.isDone)
        assertEquals(0, main.modeSpinner!!.selectedItemPosition)
        assertEquals(100001, main.komiInput!!.number)
        assertEquals(99999, main.handicapInput!!.number)
        assertEquals(6, main.komiInput2!!.number)
        main.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        // Each press of the action button flips the window between closed and open.
        assertFalse(reopened.isDone)
        main.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(main.engineClient!!.isDone)
    }

    @Test
    fun anEmptyAnalysisClearsTheHeatMapAndLeavesTheTexts() {
        open()
        // the engine's own analysis stopped
        waitFor("the engine") { main.connector.session.analyser.heartbeat.engineReady }
        main.connector.setAnalysisEnabled(false)
        waitFor("the stop") { main.connector.session.analyser.heartbeat.state.stateFlag == 0 }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        // Values traced through: 0.6 gives "60.0" and a progress of 60, the lead 1.5 gives "1.5",
        // and 40 playouts give "40".
        val move = AnalyseMove().apply { mCoordinate = "D4"; mPlayouts = 40; mValue = 0.6f; mLead = 1.5f; mColor = 1 }
        main.onAnalysisUpdated(listOf(move))
        // An empty list zeroes every heat map cell but leaves the texts and the progress bar
        // showing the last non-empty analysis.
        main.onAnalysisUpdated(emptyList())
        ShadowLooper.idleMainLooper()

        assertTrue(main.secondHeatMap!!.playouts.all { it == 0 })
        assertEquals("60.0", main.logView!!.text.toString())
        assertEquals("1.5", main.winRateText!!.text.toString())
        assertEquals("40", main.capturesText!!.text.toString())
        assertEquals(60, main.progressBar!!.progress)
    }
}
