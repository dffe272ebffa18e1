package app.event;

public interface Dispatcher {
    /**
     * Accepts an event of any type argument, so one dispatcher serves all types.
     */
    void dispatch(AddressListBindingBase<?> event);
}
