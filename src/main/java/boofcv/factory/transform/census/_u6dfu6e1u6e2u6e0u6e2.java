package boofcv.factory.transform.census;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e1u6e2u6e0u6e2 {

    private _u6dfu6e1u6e2u6e0u6e2() {
    }

    public static int _ۢ۠۟ۤ() {
        return -1;
    }
}
