package androidx.emoji2.text;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6dfu6e5u6e1u6e7 {

    private _u6dfu6dfu6e5u6e1u6e7() {
    }

    public static int _ۧۤۤۥ() {
        return -1;
    }
}
