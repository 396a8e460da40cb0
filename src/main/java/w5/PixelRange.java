package w5;

/**
 * A range of ints, first to last inclusive (Kotlin's IntRange); empty when first > last.
 */
public final class PixelRange {

    public final int first;
    public final int last;

    public PixelRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
