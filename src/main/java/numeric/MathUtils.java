package numeric;

/**
 * Small numeric helpers that the project's classes call.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** Goes the fraction t of the way from b to a, starting at base (b itself in the callers). */
    public static float lerp(float a, float b, float t, float base) {
        return base + t * (a - b);
    }
}
