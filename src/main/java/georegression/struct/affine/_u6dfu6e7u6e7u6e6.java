package georegression.struct.affine;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e7u6e7u6e6 {

    private _u6dfu6e7u6e7u6e6() {
    }

    public static int _ۣ۟۟ۨ۠() {
        return 1;
    }
}
