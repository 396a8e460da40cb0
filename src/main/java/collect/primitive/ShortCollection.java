package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TShortIterator;

import gnu.trove.procedure.TShortProcedure;

/**
 * Collection of unboxed shorts. addAll, containsAll, removeAll and retainAll each accept another
 * ShortCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied
 * array.
 */
public interface ShortCollection {
    boolean add(short value);

    boolean addAll(Collection<? extends Short> collection);

    boolean addAll(ShortCollection collection);

    boolean addAll(short[] values);

    void clear();

    boolean contains(short value);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(ShortCollection collection);

    boolean containsAll(short[] values);

    boolean forEach(TShortProcedure callback);

    short getNoEntryValue();

    boolean isEmpty();

    TShortIterator iterator();

    boolean remove(short value);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(ShortCollection collection);

    boolean removeAll(short[] values);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(ShortCollection collection);

    boolean retainAll(short[] values);

    int size();

    short[] toArray();

    short[] toArray(short[] output);
}
