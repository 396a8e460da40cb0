package kotlinx.coroutines;

/**
 * Small static helpers that the project's classes call under this name; each caller uses only a
 * few of them.
 */
public final class z_2 {

    private z_2() {
    }

    /** Array capacity for at least need ints: a power of two less 12 bytes, in ints. */
    public static int V(int need) {
        int bytes = need * 4;
        for (int i = 4; i < 32; i++) {
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        return bytes / 4;
    }

    /** Binary search of value among the first size sorted keys; ~insertion point when absent. */
    public static int e(int[] keys, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
