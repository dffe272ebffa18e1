/*
 * Static helpers with no shared state that can be called in any order. One builds a coroutine
 * channel chosen from a capacity and an overflow policy. Others check arguments and state, or
 * close a resource while attaching any close failure to an earlier error. The rest build
 * single-entry maps, compute a hash-map capacity, rethrow fatal JVM errors, or start a coroutine
 * block without dispatch.
 */
package app.email.injection;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.coroutines.Continuation;
import app.favorite.MiscUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.ArrayChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedChannel;
import kotlinx.coroutines.channels.LinkedListChannel;
import kotlinx.coroutines.channels.RendezvousChannel;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public class ChannelUtils {
    // Bits of defaultsMask mark which of the preceding arguments take their default values.
    public static Channel createChannel(int capacity, BufferOverflow bufferOverflow, Function1 function1, int defaultsMask) {
        AbstractChannel bufferedChannel;
        BufferOverflow defaultOverflow = BufferOverflow.SUSPEND;
        // When a mask bit is set, the passed value is ignored: bit 1 sets capacity to 0 and bit 2
        // sets SUSPEND. For example, mask 3 always yields a rendezvous channel.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            bufferOverflow = defaultOverflow;
        }
        // Capacities -2 and -1 are handled after this block. -1 is the conflated request named in
        // the exception below, and -2 uses the library's default buffer size.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity == 0) {
                    // Zero capacity gives a rendezvous channel only under SUSPEND. With any other
                    // policy it becomes a one-slot ArrayChannel that uses that policy.
                    bufferedChannel = bufferOverflow == defaultOverflow ? new RendezvousChannel(function1) : new ArrayChannel(1, bufferOverflow, function1);
                } else if (capacity == Integer.MAX_VALUE) {
                    bufferedChannel = new LinkedListChannel(function1);
                } else if (capacity != 1 || bufferOverflow != BufferOverflow.DROP_OLDEST) {
                    bufferedChannel = new ArrayChannel(capacity, bufferOverflow, function1);
                } else {
                    bufferedChannel = new ConflatedChannel(function1);
                }
                return bufferedChannel;
            }
            // Conflated capacity accepts only the default SUSPEND policy, and any other policy
            // throws IllegalArgumentException.
            if (bufferOverflow != defaultOverflow) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            bufferedChannel = new ConflatedChannel(function1);
            return bufferedChannel;
        }
        // Default capacity takes the library's default size under SUSPEND but shrinks to a single
        // slot under a drop policy.
        if (bufferOverflow == defaultOverflow) {
            capacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
        } else {
            capacity = 1;
        }
        bufferedChannel = new ArrayChannel(capacity, bufferOverflow, function1);
        return bufferedChannel;
    }

    /**
     * Rejects zero and negative levels. For example, 0 throws IllegalArgumentException with 0 in
     * the message.
     */
    public static final void checkParallelism(int parallelism) {
        if (!(parallelism >= 1)) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /**
     * Throws IllegalStateException when value is null, naming the type's canonical name; type is
     * used only for that message.
     */
    public static <T> void checkSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /**
     * A null closeable is ignored. With no prior cause, a close failure propagates; otherwise it
     * is added to cause as suppressed and swallowed.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    MiscUtilsKt.addSuppressedException(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one from close, is rethrown unchanged;
            // sneakyThrow never returns, so the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null-checks array with Kotlin's parameter check, then returns an iterator over its elements.
     */
    public static final <T> Iterator<T> arrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return ArrayIteratorKt.iterator(array);
    }

    /**
     * Keeps only the first entry in the map's iteration order, as an immutable map. An empty map
     * makes next() throw NoSuchElementException.
     */
    public static final <K, V> Map<K, V> firstEntryAsMap(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().…ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Sizes a hash map so expectedSize entries fit under a 0.75 load factor. Sizes below 3 get one
     * extra slot, so 1 gives 2; 3 gives (int)(3/0.75+1) = 5; sizes of 2^30 and above saturate at
     * Integer.MAX_VALUE.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                return expectedSize + 1;
            }
            if (expectedSize < 1073741824) {
                return (int) ((expectedSize / 0.75f) + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        // Negative sizes are returned unchanged.
        return expectedSize;
    }

    /**
     * Null-checks pair, then returns its first and second values as an immutable one-entry map.
     */
    public static final <K, V> Map<K, V> pairToMap(Pair<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map<K, V> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError unchanged and returns normally
     * for any other throwable.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        }
        if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        }
        if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    /**
     * Delegates to the library's startUndispatchedOrReturn. It runs function2 on the current
     * thread without dispatching and returns either the result or the suspension marker.
     */
    public static final <T, R> Object runUndispatched(ScopeCoroutine<? super T> sendChannel, R receiver, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        return UndispatchedKt.startUndispatchedOrReturn(sendChannel, receiver, function2);
    }

    /**
     * Applies the same three checks as rethrowFatal, in the same order.
     */
    public static void rethrowFatalError(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        }
        if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        }
        if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown exactly as it
        // is.
        throw (T) thrown;
    }
}
