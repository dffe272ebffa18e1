// Stand-in for RxJava 1's rx.functions.Action0 as shaded into the chat plugin; no registry here serves RxJava 1.
package com.dordavel.rx.functions;

public interface Action0 {
    void call();
}
