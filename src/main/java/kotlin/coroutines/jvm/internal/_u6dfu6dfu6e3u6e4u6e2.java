package kotlin.coroutines.jvm.internal;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6dfu6e3u6e4u6e2 {

    private _u6dfu6dfu6e3u6e4u6e2() {
    }

    public static int _ۣ۟ۢۡۡ() {
        return 1;
    }
}
