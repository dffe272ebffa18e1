/*
 * Reacts to connectivity broadcasts by remembering the last active network type. On a change to a
 * connected network it queues an empty log batch if the dispatcher's queue is empty. A repeat of
 * the same type is logged and ignored.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import logging.ConnectivityReceiver;
import logging.LogBatch;
import com.cynovio.android.logger.LogDispatcher;
import toast.core.CoreLogger;

import java.util.ArrayList;

public abstract class NetworkReceiver extends BroadcastReceiver {
	private static final String TAG = "NetworkReceiver";

	/**
	 * Starts null, so the first broadcast always counts as a change. Losing the network resets it
	 * to null.
	 */
	public Integer lastNetworkType = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager == null) {
				return;
			}

			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

			boolean isSameAsLastNetworkType = false;
			Integer newlyNetworkType = (activeNetworkInfo != null) ? activeNetworkInfo.getType() : null;
			// For example, wifi then wifi is ignored. Wifi then no network stores null, and the
			// next wifi broadcast counts as a change again.
			if (lastNetworkType != null && newlyNetworkType != null && lastNetworkType.equals(newlyNetworkType)) {
				isSameAsLastNetworkType = true;
				CoreLogger.debug(TAG, "It is the same network type" +
						"as the last received network type (" + lastNetworkType + ": " +
						activeNetworkInfo.isConnected() + ").");
			} else {
				// Memorizes the last received network type.
				lastNetworkType = newlyNetworkType;
			}

			if (!isSameAsLastNetworkType) {
				// Casts itself, so any subclass that is not a ConnectivityReceiver throws here on
				// the first change.
				ConnectivityReceiver receiver = (ConnectivityReceiver) this;
				// Checks whether the current network state is connected.
				boolean isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
				if (isConnected) {
					// Queues an empty batch when nothing is pending.
					LogDispatcher dispatcher = receiver.dispatcher;
					// The batch is offered only when the queue is empty, so repeated reconnects
					// add at most one unconsumed empty batch.
					if (dispatcher.queue.isEmpty()) {
						dispatcher.queue.offer(new LogBatch(new ArrayList()));
					}
				}
			}
		}
	}
}
