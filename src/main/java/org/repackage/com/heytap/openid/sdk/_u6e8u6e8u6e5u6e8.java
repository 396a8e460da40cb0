package org.repackage.com.heytap.openid.sdk;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e8u6e5u6e8 {

    private _u6e8u6e8u6e5u6e8() {
    }

    public static int _۟ۤۤۢ۠() {
        return 1;
    }
}
