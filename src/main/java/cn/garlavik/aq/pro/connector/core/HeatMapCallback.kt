package cn.garlavik.aq.pro.connector.core

import cn.garlavik.analysis.pro.connector.core.AhQConnectService
import cn.garlavik.lib.go.board.StringDecoder
import android.graphics.PointF
import v3.AppHelper
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.animation.pro.connector.util.PrefsHelper
import cn.garlavik.animation.pro.connector.util.performClick
import cn.garlavik.animation.pro.connector.util.performGesture
import cn.garlavik.lib.go.analyser.AnalyseMove
import geometry.GeometryUtil
import io.reactivex.internal.queue._u6dfu6e0u6e1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import codec2._u6dfu6e6u6e2u6e5u6e3

/**
 * Reports every batch of candidates with the time since time.element, then may tap the first
 * candidate onto the board bounded by corners; isPlacing lets only one tap run at a time.
 */
internal class HeatMapCallback(
    private val session: ConnectorSession,
    private val time: Ref.LongRef,
    private val onHeatMapUpdate: (List<AnalyseMove>, Long) -> Unit,
    private val isPlacing: Ref.BooleanRef,
    private val corners: List<PointF>
) : Lambda<Unit>(1), (List<AnalyseMove>) -> Unit {

    init {
        if (_u6dfu6e6u6e2u6e5u6e3.`_۟ۧ۠ۦۨ`() <= 0) {
            println(StringDecoder.decode("6p0yUvSVFb2uC").toDouble())
        }
    }

    /**
     * moves must hold at least one entry once the checks below pass, because moves[0] is read
     * without a size check.
     */
    override fun invoke(moves: List<AnalyseMove>) {
        if (!session.connected) {
            if (_u6dfu6e0u6e1.`_۟ۢۡۧۧ`() >= 0) {
                println(StringDecoder.decode("8DkZCZDgCCUDAFDZ").toInt())
            }
            return
        }
        val elapsed = System.currentTimeMillis() - time.element
        onHeatMapUpdate.invoke(moves, elapsed)
        // The update has already been reported, so this return only skips placing; it also stops a
        // second tap while one is still running.
        if (!session.cancelled || isPlacing.element) return
        val boardSize = session.boardSize
        // The gesture calls onFinished to clear isPlacing so a later callback can place again;
        // onPlaced does nothing.
        val onFinished: () -> Unit = { isPlacing.element = false }
        val onPlaced: (Float, Float) -> Unit = { _, _ -> }
        val move = moves[0]
        val prefs = PrefsHelper.prefs
        val colorKey = StringDecoder.decode(
            STRING_DATA,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06df\u06e6") xor 0x1ac8c1,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e2\u06e3") xor 0x1aba36,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e0\u06e2") xor 0x1ac322
        )
        // A non-zero color setting only lets moves of that color be placed
        val color = prefs.getInt(colorKey, -1)
        // An unset key reads as -1, not 0, so it does not count as "any color".
        if (color != 0 && color != move.mColor.toInt()) {
            isPlacing.element = false
            return
        }
        var totalPlayouts = 0
        for (candidate in moves) totalPlayouts += candidate.mPlayouts
        // Hold the move back until the analysis is deep enough or has run long enough
        if (totalPlayouts < prefs.getInt(
                StringDecoder.decode(
                    STRING_DATA,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e7\u06e6") xor 0x1ac9e6,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e7\u06e1") xor 0x1ac61a,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e8\u06e7") xor 0x1abc33
                ), 10000
            )
            && move.mPlayouts < prefs.getInt(
                StringDecoder.decode(
                    STRING_DATA,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e8\u06e6") xor 0x1ac258,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e8\u06e6") xor 0x1aa806,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e6\u06e5") xor 0x1abb9a
                ), 3200
            )
            && elapsed < prefs.getInt(
                StringDecoder.decode(
                    STRING_DATA,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e0\u06e1") xor 0x1abdf1,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e4\u06e1") xor 0x1ac970,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e7\u06e4") xor 0x1ac56a
                ), 5
            ) * 1000
        ) {
            // Each early return clears isPlacing so a later callback can try again. With the
            // defaults the move waits while total playouts < 10000, its own playouts < 3200 and
            // elapsed < 5 * 1000 = 5000 ms; meeting any one of these lets it through.
            isPlacing.element = false
            return
        }
        val rect = GeometryUtil.cornersToRect(corners)
        if (rect.isEmpty) {
            isPlacing.element = false
            return
        }
        // For example, a 950 px wide rect on a 19 board gives 50 px cells.
        val cellWidth = rect.width() / boardSize
        val cellHeight = rect.height() / boardSize
        val intersection = AppHelper.coordinateToIntersection(move.mCoordinate, boardSize)
        val x = intersection.x
        // -1 and -3 are moves without a board point
        if (x == -1 || x == -3) {
            isPlacing.element = false
            return
        }
        // This aims at the cell centre: with x = 3, left = 100 and 50 px cells, 100 + 150 + 25 =
        // 275.
        val pointX = cellWidth / 2 + (rect.left + x * cellWidth)
        val pointY = intersection.y * cellHeight + rect.top + cellHeight / 2
        val mode = prefs.getInt(
            StringDecoder.decode(
                STRING_DATA,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e5\u06e4") xor 0x1abe28,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e3\u06e4") xor 0x1ac59c,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06df\u06e5") xor 0x1ab757
            ), 0
        )
        // Mode 0 taps; mode 2 and every other value run the same gesture.
        when (mode) {
            0 -> performClick(AhQConnectService.getInstance(), pointX, pointY, onFinished) {
                onPlaced(pointX, pointY)
            }
            2 -> performGesture(
                AhQConnectService.getInstance(), pointX, pointY, 0L, onFinished,
                { onPlaced(pointX, pointY) }, 12
            )
            else -> performGesture(
                AhQConnectService.getInstance(), pointX, pointY, 0L, onFinished,
                { onPlaced(pointX, pointY) }, 12
            )
        }
        // This stays true until onFinished runs, so callbacks in between stop at the isPlacing
        // check.
        isPlacing.element = true
    }

    companion object {
        // Encoded string table read by the decoders above
        private val STRING_DATA = shortArrayOf(
            1449, 1444, 1440, 1461, 1420, 1440, 1457,
            1961, 1957, 1976, 1956, 1967, 1976, 1977,
            513, 527, 531, 533, 523, 543, 542, 517, 533, 538, 518, 523, 531, 533, 521, 517, 518, 517, 536,
            732, 722, 718, 712, 726, 706, 707, 728, 712, 711, 731, 726, 718, 712, 707, 728, 707, 726, 731,
            712, 711, 731, 726, 718, 728, 706, 707,
            2288, 2302, 2274, 2276, 2298, 2286, 2287, 2292, 2276, 2283, 2295, 2298, 2274, 2276, 2301, 2290,
            2281, 2280, 2287, 2276, 2283, 2295, 2298, 2274, 2292, 2286, 2287,
            1890, 1900, 1904, 1910, 1896, 1916, 1917, 1894, 1910, 1913, 1893, 1896, 1904, 1910, 1899, 1904,
            1894, 1904, 1894, 1892, 1888,
            2711, 2713, 2693, 2691, 2717, 2697, 2696, 2707, 2691, 2700, 2704, 2717, 2693, 2691, 2705, 2713,
            2696, 2708, 2707, 2712
        )
    }
}
