package util.intlist;

import helpers.MathUtils;

public final class IntList {
    public int[] elements = new int[10];
    public int size = 0;

    /**
     * Bounds are checked against size, not the capacity of elements.
     */
    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        }
        throw new IndexOutOfBoundsException(MathUtils.concat("index = ", index, "  size = ").append(this.size).toString());
    }
}
