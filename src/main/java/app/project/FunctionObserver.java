/*
 * Wraps a one-argument function as a lifecycle Observer, so every value delivered to onChanged is
 * passed straight to that function. It is also a FunctionAdapter that exposes the function as its
 * delegate, so equality and hashing follow the wrapped function rather than the wrapper instance.
 */
package app.project;

import androidx.lifecycle.Observer;

import app.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Picks the switch branch in each method. Every branch shown does the same thing, so any int
     * gives the same behavior.
     */
    public final int variant;
    /**
     * Must be non-null, because onChanged invokes it and hashCode calls hashCode on it.
     */
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                this.function.invoke(obj);
                return;
            }
            default: {
                this.function.invoke(obj);
                return;
            }
        }
    }

    /**
     * Both paths store the function as given; the variant only decides which of the two
     * assignments runs.
     */
    public FunctionObserver(Function1 function, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.function = function;
            return;
        }
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Equality is by wrapped function, whatever the variant. Any Observer that is also a
     * FunctionAdapter with an equal function compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        switch (this.variant) {
            case 0:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : result;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter
                        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : result;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
