package c;

import w5.PixelRange;
import w5.PixelTriple;

/**
 * Kotlin's range helpers (until, step) that the recognizer calls under this name.
 */
public final class CoroutineResumer {

    private CoroutineResumer() {
    }

    /** from until to: from .. to - 1. */
    public static PixelRange until(int from, int to) {
        return new PixelRange(from, to - 1);
    }

    /** The range by step (step > 0): its last element is the last one reached from first. */
    public static PixelTriple step(PixelRange range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int last = range.first > range.last ? range.last
                : range.last - Math.floorMod(range.last - range.first, step);
        return new PixelTriple(range.first, last, step);
    }
}
