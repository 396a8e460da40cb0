package cn.garlavik.aq.pro.connector.core

import android.content.Context
import android.graphics.Bitmap
import cn.garlavik.analysis.pro.connector.core.BoardConnector
import cn.garlavik.lib.go.Stone
import cn.garlavik.lib.go.analyser.AnalyseMove
import kotlin.jvm.internal.Ref

/**
 * One frame's step: the board between the located corners is recognised, and what it changes in
 * the game goes to ConnectWithCornersAction. A frame without a board goes to onBoardDetect (no
 * corners) or onConnectFail (corners).
 */
internal class ConnectAnalysisAction(
    private val time: Ref.LongRef,
    private val boardConnector: BoardConnector,
    private val context: Context,
    private val bitmap: Bitmap,
    private val onBoardUpdate: () -> Unit,
    private val onAnalyseStart: () -> Unit,
    private val onAnalyseStop: () -> Unit,
    private val onHeatMapUpdate: (List<AnalyseMove>, Long) -> Unit,
    private val onConnectFail: () -> Unit,
    private val onConnectSuccess: () -> Unit,
    private val onBoardDetect: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val corners = ArrayList(boardConnector.connectorState.points)
        val onSnapshot = ConnectWithCornersAction(time, onConnectSuccess, boardConnector, onAnalyseStart,
            onAnalyseStop, onBoardUpdate, onHeatMapUpdate, corners)
        BoardConnector.connectWithCorners(boardConnector, context, bitmap, corners,
            ConnectFailAction(time, onConnectFail), onBoardDetect, ConnectNoopAction(time),
            { _, board ->
                @Suppress("UNCHECKED_CAST")
                onSnapshot(MoveSnapshot.of(boardConnector, board as List<Stone>))
            },
            ConnectNoopAction(time), ConnectNoopAction(time))
    }
}
