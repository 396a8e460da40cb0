package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TFloatIterator;

import gnu.trove.procedure.TFloatProcedure;

/**
 * Collection of unboxed floats. addAll, containsAll, removeAll and retainAll each accept another
 * FloatCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied
 * array.
 */
public interface FloatCollection {
    boolean add(float value);

    boolean addAll(Collection<? extends Float> collection);

    boolean addAll(FloatCollection collection);

    boolean addAll(float[] values);

    void clear();

    boolean contains(float value);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(FloatCollection collection);

    boolean containsAll(float[] values);

    boolean forEach(TFloatProcedure callback);

    float getNoEntryValue();

    boolean isEmpty();

    TFloatIterator iterator();

    boolean remove(float value);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(FloatCollection collection);

    boolean removeAll(float[] values);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(FloatCollection collection);

    boolean retainAll(float[] values);

    int size();

    float[] toArray();

    float[] toArray(float[] output);
}
