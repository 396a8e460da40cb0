package helper;

import cn.garlavik.lib.go.Intersection;

/**
 * Kotlin runtime checks and small helpers that the project's classes call.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Kotlin's lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * GTP column letters: I is left out.
     */
    public static final String COLUMNS = "ABCDEFGHJKLMNOPQRSTUVWXYZ";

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

    public static void verify(Object value, String name) {
        checkNotNullArgument(value, name);
    }

    /** An expression value the code uses is not null. */
    public static void sendMessage(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** A receiver the code uses is not null. */
    public static void showMessage(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Kotlin's equality of two values, either of which may be null. */
    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    /** A parameter the code uses is not null. */
    public static void show(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
