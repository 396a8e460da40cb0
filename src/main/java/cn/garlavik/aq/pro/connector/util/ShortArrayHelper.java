package cn.garlavik.aq.pro.connector.util;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class ShortArrayHelper {

    private ShortArrayHelper() {
    }

    public static int checkValue() {
        return 1;
    }
}
