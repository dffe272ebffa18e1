/*
 * A deferred step whose execute first passes items to owner.c.h0 and then calls owner.c.B with
 * request and owner.g.a() plus delayMillis. All four values are fixed at construction, and execute
 * returns null.
 */
package app.transport;

import app.transport.g_2;

import w8.r_2;

public final class DelayedSendTask implements f9.a_2.a_3 {
    public final g_2 owner;
    public final Iterable items;
    public final r_2 request;
    public final long delayMillis;

    @Override
    public final Object execute() {
        g_2 this$0 = this.owner;
        Iterable iterable = this.items;
        r_2 event = this.request;
        long l1 = this.delayMillis;

        this$0.c.h0(iterable);
        this$0.c.B(event, this$0.g.a() + l1);
        return null;
    }

    public DelayedSendTask(g_2 owner, Iterable items, r_2 event, long delayMs) {
        this.owner = owner;
        this.items = items;
        this.request = event;
        this.delayMillis = delayMs;
    }
}
