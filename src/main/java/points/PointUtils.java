package points;

import android.graphics.PointF;

public final class PointUtils {

    private PointUtils() {
    }

    /** The distance between a and b. */
    public static float distance(PointF a, PointF b) {
        return PointF.length(a.x - b.x, a.y - b.y);
    }
}
