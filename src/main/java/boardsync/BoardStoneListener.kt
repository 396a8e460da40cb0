package boardsync

import analysis.AnalysisListener
import cn.garlavik.lib.go.Stone
import cn.garlavik.lib.go.board.BoardView

/**
 * Shows the game's board on a board view: each stone placed or removed, and whole positions.
 */
class BoardStoneListener(private val boardView: BoardView?) : AnalysisListener {

    override fun refreshAnalysis() {
    }

    override fun updateStones(stones: ArrayList<Stone>) {
        boardView?.setStones(stones)
    }

    override fun onStoneChanged(stone: Stone, removed: Boolean) {
        boardView?.setStone(stone, removed)
    }
}
