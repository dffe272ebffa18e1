// Stand-in for RxJava 1's rx.functions.Func2 as shaded into the chat plugin; no registry here serves RxJava 1.
package com.dordavel.rx.functions;

public interface Func2<T1, T2, R> {
    R call(T1 t1, T2 t2);
}
