package androidx.activity.result;

/**
 * Index helper the image code calls under this name.
 */
public final class d_2 {

    private d_2() {
    }

    /** a * b + c + d: e.g. the index of pixel (x, y) as (y, stride, startIndex, x). */
    public static int a(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
