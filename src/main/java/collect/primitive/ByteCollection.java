package collect.primitive;

import java.util.Collection;

import gnu.trove.iterator.TByteIterator;

import gnu.trove.procedure.TByteProcedure;

/**
 * Collection of unboxed bytes. addAll, containsAll, removeAll and retainAll each accept another
 * ByteCollection, a boxed Collection or a raw array. toArray(output) takes a caller-supplied
 * array.
 */
public interface ByteCollection {
    boolean add(byte value);

    boolean addAll(ByteCollection collection);

    boolean addAll(Collection<? extends Byte> collection);

    boolean addAll(byte[] values);

    void clear();

    boolean contains(byte value);

    boolean containsAll(ByteCollection collection);

    boolean containsAll(Collection<?> collection);

    boolean containsAll(byte[] values);

    boolean forEach(TByteProcedure callback);

    byte getNoEntryValue();

    boolean isEmpty();

    TByteIterator iterator();

    boolean remove(byte value);

    boolean removeAll(ByteCollection collection);

    boolean removeAll(Collection<?> collection);

    boolean removeAll(byte[] values);

    boolean retainAll(ByteCollection collection);

    boolean retainAll(Collection<?> collection);

    boolean retainAll(byte[] values);

    int size();

    byte[] toArray();

    byte[] toArray(byte[] output);
}
