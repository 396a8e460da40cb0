package org.repackage.com.heytap.openid.sdk;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e6u6e5u6e2u6e4 {

    private _u6dfu6e6u6e5u6e2u6e4() {
    }

    public static int _ۧۧۧ۠() {
        return -1;
    }
}
