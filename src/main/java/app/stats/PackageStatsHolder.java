/*
 * Binder callback that stores package size stats into slot 0 of a caller-supplied array and wakes
 * every thread waiting on the shared lock object.
 */
package app.stats;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

public class PackageStatsHolder extends IPackageStatsObserver.Stub {

	public final Object value;
	public final PackageStats[] stats;

	public PackageStatsHolder(Object value, PackageStats[] stats) {
		this.value = value;
		this.stats = stats;
	}

	@Override
	public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
		if (succeeded) {
			// On failure the slot is left as it was, yet waiters are still woken, so they must
			// check it.
			stats[0] = pStats;
		}
		synchronized (value) {
			value.notifyAll();
		}
	}
}
