/*
 * No-argument callback that produces a primitive short value.
 */
package app.supplier;

public interface ShortSupplier {

    short execute();
}
