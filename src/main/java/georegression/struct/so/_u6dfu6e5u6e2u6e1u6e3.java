package georegression.struct.so;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e5u6e2u6e1u6e3 {

    private _u6dfu6e5u6e2u6e1u6e3() {
    }

    public static int _۟ۡۦۣۨ() {
        return -1;
    }
}
