/*
 * Function type taking one argument of type P1 and returning R, extending Kotlin's Function.
 */
package app.codec3;

public interface Function1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
