package generated;

/**
 * Supplies the component used for injection.
 */
public interface ComponentSupplier<T> {

    /**
     * The implementations shown build their component manager at most once.
     */
    T generatedComponent();
}
