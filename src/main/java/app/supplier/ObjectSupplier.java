/*
 * No-argument callback returning Object; T and R do not constrain it.
 */
package app.supplier;

public interface ObjectSupplier<T, R> {

    public Object execute();
}
