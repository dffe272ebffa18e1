package logging;

import com.cynovio.android.logger.LogDispatcher;

import network.NetworkReceiver;

public final class ConnectivityReceiver extends NetworkReceiver {
    public final LogDispatcher dispatcher;

    public ConnectivityReceiver(LogDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
