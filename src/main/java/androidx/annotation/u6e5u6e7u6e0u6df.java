package androidx.annotation;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e5u6e7u6e0u6df {

    private u6e5u6e7u6e0u6df() {
    }

    public static int _ۢۢۥ۠() {
        return 1;
    }
}
