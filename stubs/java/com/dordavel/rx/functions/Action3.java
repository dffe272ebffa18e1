// Stand-in for RxJava 1's rx.functions.Action3 as shaded into the chat plugin; no registry here serves RxJava 1.
package com.dordavel.rx.functions;

public interface Action3<T1, T2, T3> {
    void call(T1 t1, T2 t2, T3 t3);
}
