/*
 * No-argument callback that produces a primitive long value.
 */
package app.supplier;

public interface LongSupplier {

    long execute();
}
