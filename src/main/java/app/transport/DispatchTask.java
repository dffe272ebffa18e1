/*
 * Holds an owner and a request, and execute forwards the request to one of two calls on owner.c,
 * returning that call's result.
 */
package app.transport;

import app.transport.g_2;

import w8.r_2;

public final class DispatchTask implements f9.a_2.a_3 {
    public final int kind;
    public final g_2 owner;
    public final r_2 request;

    @Override
    public final Object execute() {
        // Only kind 0 selects g0; every other kind value, negatives included, goes to U.
        switch (this.kind) {
            case 0: {
                g_2 this$0 = this.owner;
                r_2 any = this.request;

                return this$0.c.g0(any);
            }
            default: {
                g_2 this$1 = this.owner;
                r_2 any2 = this.request;

                return this$1.c.U(any2);
            }
        }
    }

    public DispatchTask(g_2 owner, r_2 event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = event;
    }
}
