package helper;

import android.graphics.PointF;
import android.graphics.RectF;

import geometry.GeometryUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin runtime helpers the locate-board binder calls under this name.
 */
public final class CoroutineResumer {

    private CoroutineResumer() {
    }

    /** The rectangle bounding the points. */
    @SuppressWarnings("unchecked")
    public static RectF getBounds(List<? extends PointF> points) {
        return GeometryUtil.cornersToRect((List<PointF>) points);
    }

    /** Kotlin's listOf: the array as a list. */
    public static List<PointF> asList(PointF[] points) {
        return Arrays.asList(points);
    }
}
