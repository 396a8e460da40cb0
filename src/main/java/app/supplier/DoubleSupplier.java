/*
 * No-argument callback that produces a primitive double value.
 */
package app.supplier;

public interface DoubleSupplier {

    double execute();
}
