/*
 * Single-method contract for cancelling work that a scheduler returned as a handle.
 */
package app.task;

public interface Disposable {
    void dispose();
}
