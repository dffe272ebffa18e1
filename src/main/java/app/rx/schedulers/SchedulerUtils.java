/*
 * Helpers for RxJava scheduler code. One resolves a scheduler from a Callable and turns null
 * results or failures into runtime errors. The other wraps an error and hands it to the current
 * thread's uncaught-exception handler.
 */
package app.rx.schedulers;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

/**
 * Utility methods for scheduler implementations.
 */
public final class SchedulerUtils {

    public static Scheduler callSchedulerSafely(Callable<Scheduler> callable) {
        try {
            // A null result makes requireNonNull throw inside the try, so it reaches wrapOrThrow
            // along with any exception thrown by call.
            return Objects.requireNonNull(callable.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static void handleUncaughtError(Throwable error) {
        // A null error becomes a NullPointerException. Errors that isBug doesn't list are wrapped
        // in UndeliverableException, while listed ones pass through unchanged.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!isBug(error)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();

        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /**
     * Errors of these five types are reported as they are instead of being wrapped.
     */
    private static boolean isBug(Throwable error) {
        return error instanceof OnErrorNotImplementedException
                || error instanceof IllegalStateException
                || error instanceof NullPointerException
                || error instanceof IllegalArgumentException
                || error instanceof CompositeException;
    }

}
