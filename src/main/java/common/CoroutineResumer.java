package common;

import android.graphics.PointF;
import android.graphics.RectF;

import geometry.GeometryUtil;

import java.util.List;

/**
 * Kotlin runtime helpers the views call under this name.
 */
public final class CoroutineResumer {

    private CoroutineResumer() {
    }

    /** The rectangle bounding the points. */
    public static RectF getBounds(List<? extends PointF> points) {
        return GeometryUtil.cornersToRect((List<PointF>) points);
    }

    /** An index counted past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
