package util;

import cn.garlavik.lib.go.Intersection;

/**
 * Small helpers the app's classes share.
 */
public final class DoubleMatrixOps {

    private DoubleMatrixOps() {
    }

    /**
     * A pass has no point on the board: x is -1.
     */
    public static boolean isPass(Intersection intersection) {
        return intersection == null || intersection.x == -1;
    }
}
