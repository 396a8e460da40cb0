package androidx.core.content;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e2u6e1u6dfu6e3 {

    private _u6e2u6e1u6dfu6e3() {
    }

    public static int _ۡۤۡۨ() {
        return -1;
    }
}
