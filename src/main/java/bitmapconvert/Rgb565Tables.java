package bitmapconvert;

/**
 * An 8-bit channel value to its 5-bit (red, blue) and 6-bit (green) share of an RGB_565 pixel.
 */
public final class Rgb565Tables {

    public static final int[] fiveBit = new int[256];
    public static final int[] sixBit = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            fiveBit[i] = i >> 3;
            sixBit[i] = i >> 2;
        }
    }

    private Rgb565Tables() {
    }
}
