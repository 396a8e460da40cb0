package com.efs.sdk.base.http;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e6u6e8u6e2 {

    private u6e6u6e8u6e2() {
    }

    public static int _ۧۦ۟ۥ() {
        return 1;
    }
}
