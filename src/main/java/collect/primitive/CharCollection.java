package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TCharIterator;

import gnu.trove.procedure.TCharProcedure;

/**
 * Collection of unboxed chars. addAll, containsAll, removeAll and retainAll each accept another
 * CharCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied
 * array.
 */
public interface CharCollection {
    boolean add(char value);

    boolean addAll(CharCollection collection);

    boolean addAll(Collection<? extends Character> collection);

    boolean addAll(char[] values);

    void clear();

    boolean contains(char value);

    boolean containsAll(CharCollection collection);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(char[] values);

    boolean forEach(TCharProcedure callback);

    char getNoEntryValue();

    boolean isEmpty();

    TCharIterator iterator();

    boolean remove(char value);

    boolean removeAll(CharCollection collection);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(char[] values);

    boolean retainAll(CharCollection collection);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(char[] values);

    int size();

    char[] toArray();

    char[] toArray(char[] output);
}
