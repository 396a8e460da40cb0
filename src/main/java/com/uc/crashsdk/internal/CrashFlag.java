package com.uc.crashsdk.internal;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class CrashFlag {

    private CrashFlag() {
    }

    public static int value() {
        return -1;
    }
}
