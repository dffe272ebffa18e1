package generated;

/**
 * Supplies the component used for injection.
 */
public interface ComponentSupplier<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {

    /**
     * The implementations shown build their component manager at most once.
     */
    T generatedComponent();
}
