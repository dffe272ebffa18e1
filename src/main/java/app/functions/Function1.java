/*
 * Function of one argument P1 returning R, built on kotlin.Function.
 */
package app.functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
