package com.efs.sdk.base.http;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e4u6e2u6e5u6e1 {

    private _u6e4u6e2u6e5u6e1() {
    }

    public static int _۟ۡ۠ۢ() {
        return -1;
    }
}
