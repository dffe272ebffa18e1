/*
 * Extends Kotlin's KCallable and Function with inline, operator, infix and external flags, and
 * redeclares isSuspend.
 */
package jaldemex;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface FunctionDescriptor<R> extends KCallable<R>, Function<R> {

    public boolean isInline();
    public boolean isOperator();
    public boolean isInfix();
    public boolean isExternal();
    @Override
    public boolean isSuspend();
}
