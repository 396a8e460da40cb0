package gnu.trove.set.hash;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6dfu6e7u6e0u6e0 {

    private _u6dfu6dfu6e7u6e0u6e0() {
    }

    public static int _۟۠ۥ۠۟() {
        return 1;
    }
}
