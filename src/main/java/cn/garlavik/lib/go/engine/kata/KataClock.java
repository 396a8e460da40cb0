package cn.garlavik.lib.go.engine.kata;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class KataClock {

    private KataClock() {
    }

    public static int tick() {
        return -1;
    }
}
