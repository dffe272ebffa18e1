package app.functions;

import functionbase.BaseFunction;

public interface Function1<P1, R> extends BaseFunction<R> {
    R invoke(P1 p1);
}
