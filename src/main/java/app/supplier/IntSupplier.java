/*
 * No-argument callback that produces a primitive int value.
 */
package app.supplier;

public interface IntSupplier {

    int execute();
}
