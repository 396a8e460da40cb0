/*
 * When the class loads, FLOAT_EPSILON is set to 2^-21, about 4.77e-7, and DEFAULT_RATIO is copied
 * from ColorConstants.
 */
package codec;

import constants.ColorConstants;

public final class NumericConstants {
    public static float FLOAT_EPSILON;
    public static double DEFAULT_RATIO;

    static {
        Math.sqrt(0.00000001);
        Math.sqrt(0.0001F);
        FLOAT_EPSILON = (float) Math.pow(2.0, -21);
        DEFAULT_RATIO = ColorConstants.DEFAULT_RATIO;
    }
}
