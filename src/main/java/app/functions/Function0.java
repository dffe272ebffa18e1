package app.functions;

import functionbase.BaseFunction;

public interface Function0<R> extends BaseFunction<R> {
    R invoke();
}
