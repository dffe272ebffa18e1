package core;

/**
 * A scanner that runs between a start and a stop and is released when done.
 */
public interface ScanLifecycle {
}
