package boofcv.factory.transform.census;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e1u6e7u6e1u6e6 {

    private _u6e1u6e7u6e1u6e6() {
    }

    public static int _۟ۤۢۦۡ() {
        return -1;
    }
}
