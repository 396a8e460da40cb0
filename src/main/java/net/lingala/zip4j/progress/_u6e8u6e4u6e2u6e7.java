package net.lingala.zip4j.progress;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e4u6e2u6e7 {

    private _u6e8u6e4u6e2u6e7() {
    }

    public static int _ۣۥۤۦ() {
        return -1;
    }
}
