package androidx.lifecycle;

public interface t_2<T> extends Observer<T> { }
