/*
 * Function type mapping three arguments, P1 to P3 in order, to R.
 */
package app.codec3;

public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
