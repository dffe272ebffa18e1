package functionbase;

public interface BaseFunction<R> extends kotlin.Function<R> { }
