/*
 * Marker-style function type taking no arguments and returning R, built on Kotlin's Function.
 */
package app.codec3;

/**
 * Implementations produce their result from invoke alone, with no parameters supplied.
 */
public interface Function0<R> extends kotlin.Function<R> {
    R invoke();
}
