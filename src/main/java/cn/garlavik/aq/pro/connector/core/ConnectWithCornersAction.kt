/*
 * Builds the handler that a board connection calls with each MoveSnapshot. It reports success and
 * stamps the time, and only while the BoardConnector is connected does it install the analyser
 * callbacks and pass the snapshot's stones to the engine. Code 0 adds stones one at a time, and
 * code 1 rebuilds the whole position as an SGF game and reloads it. After that, stored preferences
 * decide whether a refresh task is posted or automatic analysis starts.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.BoardConnector
import cn.garlavik.analysis.pro.connector.core.BoardRefreshTask as AnalyserRunnable
import cn.garlavik.lib.go.board.StringDecoder
import android.graphics.PointF
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.lib.go.analyser.AnalyseMove
import cn.garlavik.lib.go.sgf.SgfGame
import cn.garlavik.lib.go.sgf.SgfNode
import kotlin.jvm.internal.Ref
/**
 * Shared character data for every StringDecoder.decode call in this file; each call pairs it with
 * three integers computed at run time.
 */
private val encodedStrings = shortArrayOf(
    792, 794, 771, 784, 792, 784, 795, 769,
    1080, 1081, 1028, 1059, 1078, 1061, 1059,
    3191, 3190, 3147, 3180, 3191, 3176, 3107, 3104,
    1946, 1932,
    468, 474, 454, 448, 478, 465, 478, 467, 454, 460, 474, 448, 463, 464, 465, 475, 474, 461, 470, 465, 472,
    1421, 1411, 1439, 1433, 1415, 1427, 1426, 1417, 1433, 1430, 1418, 1415, 1439, 1433, 1413, 1417, 1418, 1417, 1428
)

/**
 * The shared time holder lets the success callback installed below measure from the latest
 * snapshot.
 */
internal fun ConnectWithCornersAction(
    time: Ref.LongRef,
    onConnectSuccess: () -> Unit,
    boardConnector: BoardConnector,
    onAnalyseStart: () -> Unit,
    onAnalyseStop: () -> Unit,
    onBoardUpdate: () -> Unit,
    onHeatMapUpdate: (List<AnalyseMove>, Long) -> Unit,
    corners: List<PointF>
): (MoveSnapshot) -> Unit = action@{ snapshot: MoveSnapshot ->
    onConnectSuccess()
    // Reset on every snapshot, even while disconnected. A snapshot at 1000 followed by results at
    // 1350 reports 350 ms.
    time.element = System.currentTimeMillis()
    // While disconnected, only onConnectSuccess and the timestamp run, and onBoardUpdate is not
    // called.
    if (boardConnector.connected) {
        with(boardConnector) {
            this.analyser.startCallback = onAnalyseStart
            this.analyser.stopCallback = onAnalyseStop
            // These callbacks are reassigned on every connected snapshot.
            this.analyser.successCallback = moves@{ moves: List<AnalyseMove> ->
                if (moves.isEmpty()) {
                    // Empty result lists never reach onHeatMapUpdate.
                    return@moves
                }
                onHeatMapUpdate(moves, System.currentTimeMillis() - time.element)
            }
            // Codes other than 0 and 1 change no stones but still go through the preference checks
            // below.
            when (snapshot.code) {
                0 -> {
                    // Place each received stone on the board
                    for (stone in snapshot.newStones) {
                        // Reads newStones, while code 1 reads the full stones list.
                        analyser.analyser.placeStone(stone.intersection, stone.isBlack())
                    }
                }
                1 -> {
                    // Rebuild the game from the received stones as an SGF setup node
                    val rootNode = SgfNode()
                    val sgfGame = SgfGame()
                    sgfGame.setBoardSize(boardSize)
                    sgfGame.setRootNode(rootNode)
                    // The setup node is attached to the root only after every stone property has
                    // been added.
                    val setupNode = SgfNode(rootNode)
                    val whiteStones = snapshot.stones.filter { it.isWhite() }
                    // Three black stones and no white stones set handicap 3, while a single white
                    // stone leaves the handicap unset.
                    if (whiteStones.size == 0) {
                        // Without white stones, the black stones are counted as handicap
                        val blackStones = snapshot.stones.filter { it.isBlack() }
                        sgfGame.setHandicap(blackStones.size)
                    }
                    for (stone in snapshot.stones) {
                        val moveString = SgfNode.getMoveString(intArrayOf(stone.intersection.x, stone.intersection.y))
                        // The property name depends on the stone's color, and any stone that is
                        // not black gets the second name.
                        val property = if (stone.isBlack()) {
                            StringDecoder.decode(
                                encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e5\u06e3") xor 0x1ab6d4,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e2\u06e3") xor 0x1ac92b,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e6\u06e7") xor 0x1ac98a
                            )
                        } else {
                            StringDecoder.decode(
                                encodedStrings,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e7\u06e3") xor 0x1ac255,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e5\u06e8") xor 0x1ac989,
                                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e7\u06e3") xor 0x1ace1f
                            )
                        }
                        setupNode.addProperty(property, moveString)
                    }
                    rootNode.addChild(setupNode)
                    val gameEngine = analyser.analyser
                    // The game is assigned before loadGame, so the load sees the newly built game.
                    gameEngine.game = sgfGame
                    gameEngine.loadGame()
                    val syncedEngine = analyser.analyser
                    // The game just loaded goes to the engine.
                    syncedEngine.sync(syncedEngine.ready)
                    // The most recent stone, if there is one, is placed after the reload rather
                    // than through the setup node.
                    snapshot.lastStone?.let { stone ->
                        analyser.analyser.placeStone(stone.intersection, stone.isBlack())
                    }
                }
            }
            // The preference defaults to true when unset, so the color check runs only if false
            // was saved.
            val analyseBothColors = PrefsHelper.getBoolean(
                StringDecoder.decode(
                    encodedStrings,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e8\u06e5") xor 0x1aabc4,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e4\u06e3") xor 0x1ab2f4,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e4\u06e7") xor 0x1aaebb
                ), true
            )
            if (!analyseBothColors) {
                val colorKey = StringDecoder.decode(
                    encodedStrings,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e3\u06df") xor 0x1ac5ad,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06df") xor 0xdc89,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e7\u06e7") xor 0x1aaa47
                )
                // A stored color other than the one to move: restart the analysis
                if (PrefsHelper.getInt(colorKey, -1) != 0
                    && PrefsHelper.getInt(colorKey, -1) != analyser.analyser.game.nextColor.toInt()
                ) {
                    // A running analysis is stopped before the refresh task is posted to the main
                    // handler.
                    if (analyser.heartbeat.engine?.analysing == true) {
                        analyser.stop()
                    }
                    analyser.mainHandler.post(AnalyserRunnable(analyser))
                    onBoardUpdate()
                    // This early return skips the auto-analysis start for this snapshot.
                    return@action
                }
            }
            // Analysis starts only when none is running and autoAnalyse is on, using the color to
            // move next.
            if (analyser.heartbeat.engine?.analysing != true && analyser.autoAnalyse) {
                analyser.heartbeat.startAnalysis(analyser.analyser.game.nextColor)
            }
            onBoardUpdate()
        }
    }
}
