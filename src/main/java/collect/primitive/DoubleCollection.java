package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TDoubleIterator;

import gnu.trove.procedure.TDoubleProcedure;

/**
 * Collection of unboxed doubles. addAll, containsAll, removeAll and retainAll each accept another
 * DoubleCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied
 * array.
 */
public interface DoubleCollection {
    boolean add(double value);

    boolean addAll(Collection<? extends Double> collection);

    boolean addAll(DoubleCollection collection);

    boolean addAll(double[] values);

    void clear();

    boolean contains(double value);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(DoubleCollection collection);

    boolean containsAll(double[] values);

    boolean forEach(TDoubleProcedure callback);

    double getNoEntryValue();

    boolean isEmpty();

    TDoubleIterator iterator();

    boolean remove(double value);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(DoubleCollection collection);

    boolean removeAll(double[] values);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(DoubleCollection collection);

    boolean retainAll(double[] values);

    int size();

    double[] toArray();

    double[] toArray(double[] output);
}
