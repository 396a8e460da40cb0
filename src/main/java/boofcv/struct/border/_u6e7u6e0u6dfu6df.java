package boofcv.struct.border;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e7u6e0u6dfu6df {

    private _u6e7u6e0u6dfu6df() {
    }

    public static int ۥۧۥۦ() {
        return -1;
    }
}
