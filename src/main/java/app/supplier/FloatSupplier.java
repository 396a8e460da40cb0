/*
 * No-argument callback that produces a primitive float value.
 */
package app.supplier;

public interface FloatSupplier {

    float execute();
}
