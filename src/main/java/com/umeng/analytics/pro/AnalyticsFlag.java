package com.umeng.analytics.pro;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class AnalyticsFlag {

    private AnalyticsFlag() {
    }

    public static int value() {
        return -1;
    }
}
