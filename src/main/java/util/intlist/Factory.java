package util.intlist;

/**
 * Callback that produces a T each time newInstance is called.
 */
public interface Factory<T> {
    T newInstance();
}
