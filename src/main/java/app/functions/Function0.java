/*
 * Function of no arguments returning R, built on kotlin.Function.
 */
package app.functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
