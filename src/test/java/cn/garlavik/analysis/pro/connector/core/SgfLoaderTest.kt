/*
 * Checks SgfLoader.loadGame under Robolectric: the setup stones are placed, then the last move is
 * played on a 13-line board. The expected stones show white at (0,0) removed by black's move at
 * (0,1). The game gets 13 lines, white (-1) is next, and the generated SGF ends in that move as
 * ;B[ab].
 */
package cn.garlavik.analysis.pro.connector.core

import cn.garlavik.lib.go.Intersection
import cn.garlavik.lib.go.Stone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SgfLoaderTest {

    private fun stone(color: Int, x: Int, y: Int) = Stone().apply {
        this.color = color.toByte()
        intersection = Intersection(x, y)
    }

    @Test
    fun loadGameSetsUpThePositionThenPlaysTheLastMove() {
        val loader = SgfLoader()
        // white in the corner, in atari; black's last move takes it
        loader.loadGame(listOf(stone(1, 1, 0), stone(-1, 0, 0), stone(-1, 5, 5)), stone(1, 0, 1), 13)

        val points = loader.stones.map { it.color to it.intersection }.toSet()
        assertEquals(setOf(1.toByte() to Intersection(1, 0), (-1).toByte() to Intersection(5, 5),
            1.toByte() to Intersection(0, 1)), points)
        val game = loader.engine.game
        assertEquals(13, game.boardSize)
        assertEquals(-1, game.nextColor.toInt())
        assertTrue(game.generatedSgf, game.generatedSgf.endsWith(";B[ab])"))
    }
}
