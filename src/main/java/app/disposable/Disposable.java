/*
 * Declares dispose and isDisposed. CompositeDisposable implements this interface and disposes its
 * items through it.
 */
package app.disposable;

public interface Disposable {
    void dispose();
    boolean isDisposed();
}
