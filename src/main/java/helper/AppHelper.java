package helper;

import cn.garlavik.lib.go.Intersection;

/**
 * Small helpers the app's classes share.
 */
public final class AppHelper {

    /**
     * GTP column letters: I is left out.
     */
    public static final String COLUMNS = "ABCDEFGHJKLMNOPQRSTUVWXYZ";

    private AppHelper() {
    }

    /**
     * GTP vertex of a point: column letter and row counted from the bottom, e.g. x 3, y 15 on 19
     * is "D4". x -1 is "pass", x -3 "resign".
     */
    public static String toCoordinate(Intersection intersection, int boardSize) {
        if (intersection.x == -3) return "resign";
        if (intersection.x < 0 || intersection.y < 0) return "pass";
        return COLUMNS.charAt(intersection.x) + String.valueOf(boardSize - intersection.y);
    }

    public static void checkNotNullArgument(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullArgument(value, name);
    }

    public static void verify(Object value, String name) {
        checkNotNullArgument(value, name);
    }
}
