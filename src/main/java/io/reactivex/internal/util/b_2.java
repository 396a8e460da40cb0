/*
 * Set using open addressing with linear probing. d is the table, a is the mask (capacity minus
 * one), b is the element count and c is the resize threshold at 75% load. a(o) inserts or reports
 * a duplicate, doubling the table when the count reaches the threshold. c(slot, arr, mask) deletes
 * an entry and shifts later entries of the probe run back so no gap breaks a run.
 */
package io.reactivex.internal.util;

public final class b_2<T> {

    public T[] d;

    public int b;

    public int a;

    public int c;


    public b_2() {
        // 16 is already a power of two, so the table starts with 16 slots, mask 15 and threshold
        // 12.
        int cap = Pow2.roundToPowerOfTwo(16);
        a = cap - 1;
        c = (int) (cap * 0.75f);
        d = (T[]) new Object[cap];
    }

    // Spreads the hash bits: multiplies by the golden-ratio constant and folds the high half down.
    public static int b(int h) {
        h *= 0x9e3779b9;
        return h ^ (h >>> 16);
    }

    /**
     * Returns false if an equal element is present, otherwise stores o and returns true. o must be
     * non-null because its hashCode is called.
     */
    public final boolean a(T o) {
        T[] tab = d;
        int m = a;

        // The spread hash masked by a picks the home slot, and probing moves forward one slot at a
        // time, wrapping through the mask.
        int pos = b(o.hashCode()) & m;
        T curr = tab[pos];
        if (curr != null) {
            if (curr.equals(o)) {
                return false;
            }
            for (; ; ) {
                pos = (pos + 1) & m;
                curr = tab[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(o)) {
                    return false;
                }
            }
        }
        tab[pos] = o;
        int s = ++b;
        // The 12th insert into 16 slots resizes to 32 slots, mask 31 and threshold 24.
        if (s >= c) {
            T[] arr = d;
            int len = arr.length;
            int newCap = len << 1;
            int newMask = newCap - 1;
            T[] a1 = (T[]) new Object[newCap];
            // Runs once per stored element. The inner while scans the old table downward from its
            // end and skips empty slots, so each element is moved exactly once.
            for (int i = s; i-- != 0; ) {
                while (arr[--len] == null) ;
                int newPos = b(arr[len].hashCode()) & newMask;
                if (a1[newPos] != null) {
                    for (; ; ) {
                        newPos = (newPos + 1) & newMask;
                        if (a1[newPos] == null) {
                            break;
                        }
                    }
                }
                a1[newPos] = arr[len];
            }
            a = newMask;
            c = (int) (newCap * 0.75f);
            d = a1;
            return true;
        }
        return true;
    }

    /**
     * slot must be a filled index of arr and mask must be arr.length - 1. The count drops first,
     * then entries after slot are probed until an empty cell ends the removal.
     */
    public final void c(int slot, Object[] arr, int mask) {
        --b;
        for (; ; ) {
            int pos = slot + 1;

            for (; ; ) {
                pos &= mask;
                Object c = arr[pos];
                if (c == null) {
                    arr[slot] = null;
                    return;
                }
                int r = b(c.hashCode()) & mask;
                // An entry moves back only if its home slot r is not cyclically in (slot, pos].
                // With mask 15, slot 3, and an entry at pos 5 whose home is 2, slot <= pos and
                // slot >= r hold, so it moves into 3 and slot becomes 5. When pos has wrapped
                // below slot, it moves only if r lies in (pos, slot].
                if (slot <= pos ? slot >= r || r > pos : slot >= r && r > pos) {
                    arr[slot] = c;
                    slot = pos;
                    break;
                }
                ++pos;
            }
        }
    }
}
