/*
 * Marker interface with no methods; ThrottledExecutor implements it.
 */
package app.task;

public interface TaskExecutor {
}
