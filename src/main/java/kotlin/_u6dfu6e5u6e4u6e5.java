package kotlin;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e5u6e4u6e5 {

    private _u6dfu6e5u6e4u6e5() {
    }

    public static int ۦۦۡۦ() {
        return 1;
    }
}
