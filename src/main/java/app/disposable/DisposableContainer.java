/*
 * Declares a single remove operation that reports success as a boolean; CompositeDisposable
 * implements it.
 */
package app.disposable;

public interface DisposableContainer {
    boolean remove(Disposable disposable);
}
