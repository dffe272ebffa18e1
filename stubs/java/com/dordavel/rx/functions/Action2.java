// Stand-in for RxJava 1's rx.functions.Action2 as shaded into the chat plugin; no registry here serves RxJava 1.
package com.dordavel.rx.functions;

public interface Action2<T1, T2> {
    void call(T1 t1, T2 t2);
}
