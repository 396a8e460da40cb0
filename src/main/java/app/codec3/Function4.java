/*
 * Function type mapping four arguments, P1 to P4 in order, to R.
 */
package app.codec3;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
        }
