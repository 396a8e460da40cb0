package com.efs.sdk.base.core.counter;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class TickSource {

    private TickSource() {
    }

    public static int tick() {
        return 1;
    }
}
