/*
 * Converts clock ticks to milliseconds at the ClockTicks rate, so 250 ticks at 100 per second give
 * 2500 ms, and holds one process's stats.
 */
package app.proc;

public class ProcessTimes {
    public static long ticksToMillis(long j) {
        return (j * 1000) / ClockTicks.clockTicksPerSecond;
    }

    public static class ProcessStat {
        public String name;
        public final int pid;
        public long startTime;
        public long systemTime;
        public long userTime;

        public ProcessStat(int i) {
            this.pid = i;
        }
    }
}
