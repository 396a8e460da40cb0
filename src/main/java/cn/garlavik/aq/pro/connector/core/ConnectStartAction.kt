/*
 * Starts a connection attempt by asking the connector's bitmap provider for a board image, but
 * only when the connector reports it is connected. The provider gets two handlers.
 * ConnectErrorAction receives the shared time, onProvideEnd and onConnectFail.
 * ConnectBitmapHandler receives every callback and later passes them to the analysis step. All the
 * actions share one time reference, so elapsed time is measured from the same start.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.BoardConnector
import android.content.Context
import cn.garlavik.lib.go.analyser.AnalyseMove
import kotlin.jvm.internal.Ref

internal class ConnectStartAction(
    private val boardConnector: BoardConnector,
    private val context: Context,
    private val time: Ref.LongRef,
    private val onProvideEnd: (() -> Unit) -> Unit,
    private val onConnectFail: () -> Unit,
    private val onBoardUpdate: () -> Unit,
    private val onAnalyseStart: () -> Unit,
    private val onAnalyseStop: () -> Unit,
    private val onHeatMapUpdate: (List<AnalyseMove>, Long) -> Unit,
    private val onConnectSuccess: () -> Unit,
    private val onBoardDetect: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A board image is requested only while connected
        if (boardConnector.connected) {
            // When not connected, this method neither requests an image nor builds any handler, so
            // none of the callbacks run.
            boardConnector.bitmapProvider.provide(
                context,
                ConnectErrorAction(time, onProvideEnd, onConnectFail),
                ConnectBitmapHandler(
                    boardConnector = boardConnector,
                    time = time,
                    onProvideEnd = onProvideEnd,
                    context = context,
                    onBoardUpdate = onBoardUpdate,
                    onAnalyseStart = onAnalyseStart,
                    onAnalyseStop = onAnalyseStop,
                    onHeatMapUpdate = onHeatMapUpdate,
                    onConnectFail = onConnectFail,
                    onConnectSuccess = onConnectSuccess,
                    onBoardDetect = onBoardDetect
                )
            )
        }
    }
}
