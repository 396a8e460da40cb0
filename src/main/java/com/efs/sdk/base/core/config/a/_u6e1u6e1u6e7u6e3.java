package com.efs.sdk.base.core.config.a;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e1u6e1u6e7u6e3 {

    private _u6e1u6e1u6e7u6e3() {
    }

    public static int _۟ۢۤۡۥ() {
        return -1;
    }
}
