package jaldemex;

import kotlin.Function;

public interface FunctionDescriptor<R> extends Callable<R>, Function<R> {

    public boolean isInline();
    public boolean isOperator();
    public boolean isInfix();
    public boolean isExternal();
    /**
     * isSuspend overrides a declaration inherited from one of the supertypes.
     */
    @Override
    public boolean isSuspend();
}
