package androidx.core.util;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e5u6e6u6e7 {

    private u6e5u6e6u6e7() {
    }

    public static int _۟ۥۢۨ۠() {
        return 1;
    }
}
