/*
 * No-argument callback that produces a primitive byte value.
 */
package app.supplier;

public interface ByteSupplier {
    byte execute();
}
