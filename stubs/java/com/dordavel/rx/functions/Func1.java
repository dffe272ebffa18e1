// Stand-in for RxJava 1's rx.functions.Func1 as shaded into the chat plugin; no registry here serves RxJava 1.
package com.dordavel.rx.functions;

public interface Func1<T, R> {
    R call(T t);
}
