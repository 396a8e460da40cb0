package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.BoardConnector
import cn.garlavik.lib.go.Stone

/**
 * What a recognised frame changes in the game. Code 0: a move was played since the last frame
 * (newStones, to play in order); code 1: a position the game can't reach by a move (stones, set
 * up, then lastStone, the marked last move, played on top); any other code: nothing changed.
 */
class MoveSnapshot(
    @JvmField val code: Int,
    @JvmField val stones: List<Stone>,
    @JvmField val newStones: List<Stone>,
    @JvmField val lastStone: Stone?
) {
    companion object {

        /** The snapshot of the stones recognised on the connector's board against its game. */
        @JvmStatic
        fun of(connector: BoardConnector, recognized: List<Stone>): MoveSnapshot {
            val board = connector.analyser.analyser.board
            val current = board.stones
            val seen = points(recognized)
            if (seen == points(current)) return MoveSnapshot(2, recognized, emptyList(), null)
            val added = recognized.filter { stone -> current.none { it.intersection == stone.intersection } }
            // One new stone of the colour to play, whose captures account for the stones gone
            if (added.size == 1 && added[0].color == board.nextColor) {
                connector.helper.loadGame(current, added[0], connector.boardSize)
                if (points(connector.helper.stones) == seen) return MoveSnapshot(0, recognized, added, null)
            }
            val last = recognized.firstOrNull { it.isHighlight }
            return MoveSnapshot(1, recognized.filter { it !== last }, emptyList(), last)
        }

        private fun points(stones: List<Stone>) = stones.map { it.color to it.intersection }.toSet()
    }
}
