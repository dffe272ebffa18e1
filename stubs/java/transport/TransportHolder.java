// Stand-in for a library-internal holder (its library is not identified) whose posted step hands a task to its own executor.
package transport;

import java.util.concurrent.ExecutorService;

public final class TransportHolder {
    public final ExecutorService executor;

    public TransportHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
