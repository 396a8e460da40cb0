package markdownutils;

/**
 * Converts density-independent pixels to pixels at a display density.
 */
public final class DipConverter {

    private final float density;

    public DipConverter(float density) {
        this.density = density;
    }

    public int toPx(int dp) {
        return (int) (dp * density + .5F);
    }
}
