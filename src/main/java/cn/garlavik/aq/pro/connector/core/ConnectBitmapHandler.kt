/*
 * Handles a board image from the bitmap provider by recording how long the connection took,
 * showing a report dialog while the connector is not paused, and then handing off analysis.
 * Elapsed time comes from the shared time reference and is written to boardConnector.startTime
 * first, so the dialog reads the fresh value. The bitmap and all the board, analysis, heat map and
 * connection callbacks are packed into a ConnectAnalysisAction, which is passed to onProvideEnd
 * instead of being run here.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.BoardConnector
import cn.garlavik.lib.go.board.StringDecoder
import android.content.Context
import android.graphics.Bitmap
import cn.garlavik.lib.go.analyser.AnalyseMove
import codec.HexXorDecoderB
import dialog.DialogBuilder
import kotlin.jvm.internal.Ref
import okhttp3.internal.platform.android._u6e1u6e1u6dfu6e1
import util.ArrayUtil

internal class ConnectBitmapHandler(
    private val boardConnector: BoardConnector,
    private val time: Ref.LongRef,
    private val onProvideEnd: (() -> Unit) -> Unit,
    private val context: Context,
    private val onBoardUpdate: () -> Unit,
    private val onAnalyseStart: () -> Unit,
    private val onAnalyseStop: () -> Unit,
    private val onHeatMapUpdate: (List<AnalyseMove>, Long) -> Unit,
    private val onConnectFail: () -> Unit,
    private val onConnectSuccess: () -> Unit,
    private val onBoardDetect: () -> Unit
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Elapsed milliseconds since time.element: with time.element at 10000 and the clock at
        // 13500, startTime becomes 3500.
        boardConnector.startTime = System.currentTimeMillis() - time.element
        // The connection report is shown only once
        if (!boardConnector.paused) {
            // Set before the dialog is built, so every later bitmap skips this block for as long
            // as paused stays true.
            boardConnector.paused = true
            val dialog = DialogBuilder(0)
            dialog.title = _u6e1u6e1u6dfu6e1.`ۥۣۦۨ`(ENCODED_TEXT, 6, 4, 1974)
            // Image size as width x height, so a 1080 by 1920 bitmap is shown as 1080x1920.
            dialog.item(HexXorDecoderB.xorShorts(ENCODED_TEXT, 10, 11, 580), "${bitmap.width}x${bitmap.height}")
            // Converts milliseconds to seconds as a float, so 3500 becomes 3.5f before it is
            // formatted with argument 1.
            val seconds = ArrayUtil.formatNumber(boardConnector.startTime / 1000f, 1)
            dialog.item(
                StringDecoder.decode(ENCODED_TEXT, 61, 9, 2117),
                seconds
            )
            dialog.show()
        }
        // Runs for every bitmap, paused or not; the analysis action is handed over to onProvideEnd
        // and never invoked in this class.
        onProvideEnd(
            ConnectAnalysisAction(
                time = time,
                boardConnector = boardConnector,
                context = context,
                bitmap = bitmap,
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

    companion object {
        // Encoded texts of the connection report, decoded by range and key
        private val ENCODED_TEXT = shortArrayOf(
            948, 937, 946, 956, 946, 949, 1924, 1926, 1926, 1926,
            567, 551, 566, 545, 545, 554, 539, 567, 557, 574,
            545, 698, 691, 686, 689, 701, 680, 666, 688, 691,
            701, 680, 756, 756, 688, 691, 699, 671, 701, 684,
            680, 681, 686, 697, 648, 693, 689, 697, 757, 764,
            755, 764, 749, 748, 748, 748, 698, 752, 764, 749,
            757, 2096, 2102, 2080, 2081, 2074, 2097, 2092, 2088, 2080
        )
    }
}
