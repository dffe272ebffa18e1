package app.disposable2;

/**
 * Something whose resources can be released.
 */
public interface Disposable {

    /**
     * DisposableContainer gathers what this throws and rethrows after disposing the rest.
     */
    void dispose();
}
