package cn.bmob.v3.http;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e2u6e5u6e0u6e3 {

    private _u6e2u6e5u6e0u6e3() {
    }

    public static int ۦ۠ۨۤ() {
        return 1;
    }
}
