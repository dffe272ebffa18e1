/*
 * Optional-style holder of one value. of maps null to the shared EMPTY instance and wraps anything
 * else. get throws NoSuchElementException when empty, and isPresent reports whether a value is
 * held.
 */
package app.bundle;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class OptionalValue<T> {
    public static final OptionalValue<?> EMPTY = new OptionalValue<>();
    public final T value;

    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(T value) {
        super();
        // Constructing directly with null throws NullPointerException with this message; only the
        // no-argument constructor, used for EMPTY, stores null.
        if (value == null) {
            Objects.requireNonNull(value, "value for optional is empty.");
        }
        this.value = value;
    }


    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> of(T value) {
        return value == null ? (OptionalValue<T>) EMPTY : new OptionalValue<>(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        if (value != null) {
            return true;
        }
        return false;
    }

}
