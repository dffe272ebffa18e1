package app.stats;

import android.content.pm.PackageStats;

import observer.PackageStatsObserver;

/**
 * Pairs an arbitrary value with an array of package stats results.
 */
public class PackageStatsHolder extends PackageStatsObserver.PackageStatsBase {

	public final Object value;
	public final PackageStats[] stats;

	public PackageStatsHolder(Object value, PackageStats[] stats) {
		this.value = value;
		this.stats = stats;
	}
}
