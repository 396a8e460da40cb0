package validation;

import boofcv.errors.BoofCheckFailure;

public final class CheckUtil {
    /**
     * Checks that value is a fractional.
     */
    public static void checkFraction(double value, String varName) {
        // Both bounds are inclusive, so 0.0 and 1.0 pass. NaN also passes because both comparisons
        // are false.
        if (value < 0.0 || value > 1.0) {
            throw new BoofCheckFailure("Fraction out of range. "+value+" "+varName);
        }
    }

    /**
     * Throws a BoofCheckFailure if not true
     */
    public static void  assertTrue(boolean condition) {
        checkTrue(condition, "Assert failed.");
    }

    /**
     * Throws BoofCheckFailure with msg if condition is false
     */
    public static void checkTrue(boolean condition, String msg) {
        if (!condition) {
            throw new BoofCheckFailure(msg);
        }
    }

    /**
     * Creates a copy of the input array.  Standard array copy is used if not null and the same size.
     * Otherwise a new data array is created.
     *
     * @param src The array being copied.
     * @param dst Optional storage destination.
     * @return The copied array.
     */
    public static double[] copyArray(double[] src, double[] dst) {
        // dst is reused only when its length matches src, so callers must use the returned array.
        // A null src throws NullPointerException.
        if (dst == null || dst.length != src.length)
            dst = new double[src.length];

        System.arraycopy(src, 0, dst, 0, src.length);

        return dst;
    }
}
