/*
 * Function type mapping two arguments, P1 then P2, to a result R.
 */
package app.codec3;

public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
