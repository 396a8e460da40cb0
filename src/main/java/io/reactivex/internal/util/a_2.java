/*
 * Append-only list kept in a chain of 5-slot arrays. Slots 0 to 3 hold values and slot 4 points to
 * the next array. a is the head, b is the current tail and c is how many slots of the tail are
 * used. Iteration starts at the head and can stop early through the consumer.
 */
package io.reactivex.internal.util;

import io.reactivex.functions.Predicate;

public final class a_2<T> {
    /**
     * Head chunk, never replaced, so iteration always starts here.
     */
    public final Object[] a = new Object[5];

    public Object[] b = a;
    /**
     * Count of used value slots in the tail, 0 to 4.
     */
    public int c;

    // Appends to the last chunk; slot 4 of a full chunk links to the next one.
    public final void a(T value) {
        int s = this.c;
        Object[] last = b;
        if (s == 4) {
            Object[] next = new Object[5];
            last[4] = next;
            last = next;
            s = 0;
            b = next;
        }

        last[s] = value;
        this.c = s + 1;
    }

    /**
     * A null slot ends the scan of its chunk and moves on to the link in slot 4. The tail's link
     * slot is null, which ends the walk. The walk also ends as soon as test returns true.
     */
    public final void b(a_3<? super T> consumer) {
        Object[] arr = a;
        while (arr != null) {
            for (int i = 0; i < 4; ++i) {
                Object o = arr[i];
                if (o == null) {
                    break;
                }

                if (consumer.test((T)o)) {
                    return;
                }
            }

            arr = (Object[])arr[4];
        }

    }

    public interface a_3<T> extends Predicate<T> {
        @Override
        boolean test(T t);
    }
}
