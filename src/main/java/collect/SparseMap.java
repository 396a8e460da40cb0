package collect;

import kotlinx.coroutines.z_2;

/**
 * SparseMap for mapping integers to Objects.
 *
 * Keys are kept sorted in one array, with the values held in a parallel array.
 */
public final class SparseMap<E> implements Cloneable {

    /** Used to indicate that a key's associated value has been deleted. */
    public static final Object DELETED = new Object();

    /** The backing array of keys, stored directly. */
    public int[] keys;

    /** The backing array of values, parallel to the keys. */
    public Object[] values;

    /** The number of mappings stored. */
    public int size;

    /**
     * Creates a new SparseMap containing no mappings.
     */
    public SparseMap() {
        // Every place that allocates keys and values sizes both with the same length, so the two
        // arrays always stay parallel.
        int initialCapacity = z_2.V(10);
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    /**
     * Puts a key/value pair into the mapping array.  When the key is
     * bigger than every key already in the array, the pair is simply
     * appended; otherwise this falls back to {@link #put(int, Object)}.
     *
     * Appending is less costly than {@link #put(int, Object)}, because
     * it avoids the binary search and just adds the new key/value pair
     * at the end.
     *
     * @param key The key in the key/value pair to be added to this
     *            array
     * @param value The value in the key/value pair to be added to
     *            this array
     */
    public final void append(int key, E value) {
        // Only a key strictly greater than the last stored key can go at the end. An equal or
        // smaller key takes the sorted insert in put, which also replaces the value of an equal
        // key.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value);
            return;
        }
        int pos = size;
        // Both arrays grow together once full. The copy covers the whole old length, not just
        // size, so no slot is dropped.
        if (pos >= keys.length) {
            int n = z_2.V(pos + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    /**
     * @return A copy of all key/value mappings.
     *
     *         Note that if mappings are added to or removed from the
     *         copy after this call, the changes will not be reflected
     *         in the original map, and vice versa.
     */
    @Override @SuppressWarnings("unchecked")
    public final SparseMap<E> clone() {
        try {
            // super.clone copies size and the array references. Cloning both arrays gives the copy
            // its own arrays, though the value objects in them are still shared.
            SparseMap clone = (SparseMap) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
            return clone;
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public final E get(int key, E valueIfKeyNotFound) {
        int i = z_2.e(keys, size, key);
        // A slot holding DELETED is reported exactly like a missing key.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Returns the key from an index in the map.
     *
     * @param index The index, where 0 &lt;= index &lt; {@link #size()}.
     * @return The key located at the specified index.
     */
    public final int keyAt(int index) {
        return keys[index];
    }

    /**
     * Adds key/value pair in the mapping array, replacing the value
     * if the key is already present.
     */
    public final void put(int key, E value) {
        int i = z_2.e(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // A negative result is turned back into a slot index with ~; for example, -3 becomes
            // 2.
            i = ~i;
            // A DELETED slot at the spot where the key sorts is reused in place, so nothing shifts
            // and size stays the same.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            int pos = i;
            if (size >= keys.length) {
                int n = z_2.V(size + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // This shifts the tail right by one to open slot pos. For example, size 5 and pos 2
            // moves 3 entries to indexes 3 to 5.
            if (size - pos != 0) {
                System.arraycopy(keys, pos, keys, pos + 1, size - pos);
                System.arraycopy(values, pos, values, pos + 1, size - pos);
            }
            keys[pos] = key;
            values[pos] = value;
            size++;
        }
    }

    /**
     * @return The number of entries in the sparse array.
     */
    public final int size() {
        return size;
    }

    /**
     * Returns the value at an index in the map.
     *
     * @param index The index, where 0 &lt;= index &lt; {@link #size()}.
     * @return The value located at the specified index.
     */
    public final E valueAt(int index) {
        return (E) values[index];
    }

    /**
     * {@inheritDoc}
     *
     * <p> This implementation composes a string by iterating over its mappings.
     */
    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        int size = this.size;
        // 28 characters per entry is only a starting capacity, and the builder grows past it.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored as its own value prints a marker instead of calling its own toString
            // again.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
