package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TIntIterator;

import gnu.trove.procedure.TIntProcedure;

/**
 * Collection of unboxed ints. addAll, containsAll, removeAll and retainAll each accept another
 * IntCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied array.
 */
public interface IntCollection {
    boolean add(int value);

    boolean addAll(Collection<? extends Integer> collection);

    boolean addAll(IntCollection collection);

    boolean addAll(int[] values);

    void clear();

    boolean contains(int value);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(IntCollection collection);

    boolean containsAll(int[] values);

    boolean forEach(TIntProcedure callback);

    int getNoEntryValue();

    boolean isEmpty();

    TIntIterator iterator();

    boolean remove(int value);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(IntCollection collection);

    boolean removeAll(int[] values);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(IntCollection collection);

    boolean retainAll(int[] values);

    int size();

    int[] toArray();

    int[] toArray(int[] output);
}
