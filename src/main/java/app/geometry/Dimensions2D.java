/*
 * The constructor accepts a width and a height but keeps neither. validate only throws
 * NullPointerException when other is null.
 */
package app.geometry;

import java.util.Objects;

public final class Dimensions2D {
    public Dimensions2D(double width, double height) {}

    public final void validate(Dimensions2D other) {
        Objects.requireNonNull(other);
    }
}
