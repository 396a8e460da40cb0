package w5;

/**
 * A progression of ints: first, last and step (Kotlin's IntProgression).
 */
public final class PixelTriple {

    public final int first;
    public final int last;
    public final int step;

    public PixelTriple(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
