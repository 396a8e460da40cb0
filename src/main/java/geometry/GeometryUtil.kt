package geometry

import android.graphics.PointF
import android.graphics.RectF

object GeometryUtil {

    /** The rectangle bounding the corners; empty when there are none. */
    @JvmStatic
    fun cornersToRect(corners: List<PointF>): RectF {
        if (corners.isEmpty()) return RectF()
        return RectF(corners.minOf { it.x }, corners.minOf { it.y }, corners.maxOf { it.x }, corners.maxOf { it.y })
    }
}
