/*
 * No-argument callback that produces a primitive char value.
 */
package app.supplier;

public interface CharSupplier {

    char execute();
}
