package app.core;

/**
 * The frame rates a camera preview may run at, in frames a second.
 */
public final class FpsRange {
    public final int lower;
    public final int upper;

    public FpsRange(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
