package app.event;

/**
 * Receives the event delivered for a subscription of type T.
 */
public interface Callback<T> {
    void onResult(AddressListBindingBase<T> event);
}
