package com.efs.sdk.net.b;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e2u6e8u6e2 {

    private _u6e8u6e2u6e8u6e2() {
    }

    public static int ۥۡۧۤ() {
        return 1;
    }
}
