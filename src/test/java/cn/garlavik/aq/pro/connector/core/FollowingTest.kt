/*
 * Checks two rules of the capture loop without any screen capture. The first test builds a
 * two-stone game, hands MoveSnapshot.of lists of recognised stones, and reads back the code it
 * picks, the new stones and the last stone. The second feeds analysis lists to a HeatMapCallback.
 * It then watches the gestures the AhQConnectService dispatches, the reports the callback makes,
 * and the placing flag it holds while a tap is in flight.
 */
package cn.garlavik.aq.pro.connector.core

import android.graphics.RectF
import cn.garlavik.analysis.pro.connector.core.AhQConnectService
import cn.garlavik.lib.go.Intersection
import cn.garlavik.lib.go.Stone
import cn.garlavik.lib.go.analyser.AnalyseMove
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the capture loop rests on: how a recognised position is followed, and which analysis
 * auto-play taps and where.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingTest {

    /**
     * A recognised stone: colour 1 is black and -1 is white, and marked flags it as the
     * highlighted last move.
     */
    private fun stone(color: Int, x: Int, y: Int, marked: Boolean = false) = Stone().apply {
        this.color = color.toByte()
        intersection = Intersection(x, y)
        isHighlight = marked
    }

    @Test
    fun aMoveIsFollowedAsAMoveWithItsCapturesAndAnythingElseIsSetUpAnew() {
        val session = ConnectorSession()
        val game = session.analyser.analyser
        // Black at (1, 0) and white in the corner at (0, 0); true places black, as the capture
        // list below keeps (1, 0) black.
        game.placeStone(Intersection(1, 0), true)
        game.placeStone(Intersection(0, 0), false)
        // black takes the white corner stone
        val capture = MoveSnapshot.of(session.connector, listOf(stone(1, 1, 0), stone(1, 0, 1, true)))
        // Black at (0, 1) takes the white corner stone's last liberty, so the snapshot has code 0
        // and a single new stone.
        assertEquals(0, capture.code)
        assertEquals(listOf(Intersection(0, 1)), capture.newStones.map { it.intersection })

        // The same two stones the game already holds give code 2.
        assertEquals(2, MoveSnapshot.of(session.connector, listOf(stone(1, 1, 0), stone(-1, 0, 0))).code)
        // a white stone where black is to play, and two new stones at once
        assertEquals(1, MoveSnapshot.of(session.connector, listOf(stone(1, 1, 0), stone(-1, 0, 0), stone(-1, 5, 5))).code)
        val jump = MoveSnapshot.of(session.connector,
            listOf(stone(1, 1, 0), stone(-1, 0, 0), stone(-1, 5, 5), stone(1, 6, 6, true)))
        // With four stones and one of them marked, the code is 1, lastStone is the marked (6, 6)
        // and stones counts three.
        assertEquals(1, jump.code)
        assertEquals(Intersection(6, 6), jump.lastStone!!.intersection)
        assertEquals(3, jump.stones.size)
    }

    private fun move(coordinate: String, color: Int) = AnalyseMove().apply {
        mCoordinate = coordinate
        mColor = color.toByte()
        mPlayouts = 20000
    }

    @Test
    fun autoPlayTapsOnlyTheSideItPlaysAtTheCentreOfTheMovesCell() {
        // The callback's gestures are read back from this service's shadow.
        val service = Robolectric.buildService(AhQConnectService::class.java).create().get()
        service.onServiceConnected()
        val session = ConnectorSession().apply { connector.connected = true; cancelled = true }
        val reported = ArrayList<List<AnalyseMove>>()
        // The board sits at left 80, top 290 with 20 px cells; the tap position below follows from
        // this.
        val corners = Frames.corners(80, 290)
        val placing = Ref.BooleanRef()
        val callback = HeatMapCallback(session, Ref.LongRef(), { moves, _ -> reported.add(moves) }, placing, corners)

        callback(listOf(move("D4", 1)))
        callback(listOf(move("pass", -1)))
        // Neither a black move nor a white pass has dispatched a gesture.
        assertTrue(shadowOf(service).gesturesDispatched.isEmpty())
        callback(listOf(move("D4", -1)))
        val dispatched = shadowOf(service).gesturesDispatched
        assertEquals(1, dispatched.size)
        val tap = RectF().also { dispatched[0].description().getStroke(0).path.computeBounds(it, true) }
        // D is the fourth column, index 3, so x = 80 + 3 × 20 + 10 = 150, half a cell in; row 4 of
        // 19, counted from the bottom, is index 15, so y = 290 + 15 × 20 + 10 = 600.
        assertEquals(80f + 3 * 20 + 10, tap.left, 0.5f)
        assertEquals(290f + 15 * 20 + 10, tap.top, 0.5f)
        // one tap at a time, until the gesture is done
        callback(listOf(move("D4", -1)))
        assertEquals(1, shadowOf(service).gesturesDispatched.size)
        // Every call is reported, whether it tapped or not: four calls make four reports.
        assertEquals(4, reported.size)
        assertTrue(placing.element)
        // Completing the gesture clears placing, which lets the next tap through.
        dispatched[0].callback().onCompleted(dispatched[0].description())
        assertEquals(false, placing.element)
    }
}
