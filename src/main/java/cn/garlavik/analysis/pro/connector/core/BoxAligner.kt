package cn.garlavik.analysis.pro.connector.core

import android.graphics.PointF

/**
 * The board's corners on the screen as the user located them: top-left, top-right, bottom-right,
 * bottom-left. Empty, the whole frame is the board.
 */
class BoxAligner {

    @JvmField
    var points: MutableList<PointF> = ArrayList()
}
