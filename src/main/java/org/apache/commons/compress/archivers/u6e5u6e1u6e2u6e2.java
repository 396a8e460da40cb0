package org.apache.commons.compress.archivers;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e5u6e1u6e2u6e2 {

    private u6e5u6e1u6e2u6e2() {
    }

    public static int _۠۠ۡۥ() {
        return -1;
    }
}
