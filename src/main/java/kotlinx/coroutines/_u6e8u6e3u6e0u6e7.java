package kotlinx.coroutines;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e3u6e0u6e7 {

    private _u6e8u6e3u6e0u6e7() {
    }

    public static int _۟ۥۨ۠ۥ() {
        return -1;
    }
}
