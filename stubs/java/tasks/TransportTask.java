// Stand-in for the library-internal task of transport.TransportHolder (its library is not identified): it does nothing.
package tasks;

import transport.TransportHolder;

public final class TransportTask implements Runnable {
    public TransportTask(TransportHolder holder) {
    }

    @Override
    public void run() {
    }
}
