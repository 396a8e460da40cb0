package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TLongIterator;

import gnu.trove.procedure.TLongProcedure;

/**
 * Collection of unboxed longs. addAll, containsAll, removeAll and retainAll each accept another
 * LongCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied
 * array.
 */
public interface LongCollection {
    boolean add(long value);

    boolean addAll(Collection<? extends Long> collection);

    boolean addAll(LongCollection collection);

    boolean addAll(long[] values);

    void clear();

    boolean contains(long value);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(LongCollection collection);

    boolean containsAll(long[] values);

    boolean forEach(TLongProcedure callback);

    long getNoEntryValue();

    boolean isEmpty();

    TLongIterator iterator();

    boolean remove(long value);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(LongCollection collection);

    boolean removeAll(long[] values);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(LongCollection collection);

    boolean retainAll(long[] values);

    int size();

    long[] toArray();

    long[] toArray(long[] output);
}
