package kotlin.io;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e0u6e6u6e7u6e3 {

    private _u6e0u6e6u6e7u6e3() {
    }

    public static int ۥۡۧۤ() {
        return -1;
    }
}
