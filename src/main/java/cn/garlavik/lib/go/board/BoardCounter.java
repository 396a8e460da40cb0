package cn.garlavik.lib.go.board;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class BoardCounter {

    private BoardCounter() {
    }

    public static int count() {
        return -1;
    }
}
