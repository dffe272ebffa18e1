/*
 * Runs one chat-server request on a shared background pool and hands its outcome to the main
 * thread. call marks it running and submits the request; the worker turns any exception into a
 * RetrofitException and posts deliver to the main looper, which runs onError or the success
 * function and then onComplete. unbind only sets a flag that deliver checks, so the request still
 * runs to its end but none of its callbacks fire.
 */
package com.dordavel.channel.plugin.android.network;

import android.os.Handler;
import android.os.Looper;

import com.dordavel.channel.plugin.android.bind.Binder;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One chat-server request: it runs off the main thread once called, and its result, error and
 * completion come back on the main thread unless its holder has unbound it first.
 */
public class ApiCaller<T> extends Binder {

    public interface SuccessFunction<T> {
        void call(T t);
    }

    public interface ErrorFunction {
        void call(RetrofitException e);
    }

    public interface CompleteFunction {
        void call();
    }

    /**
     * Cached pool of daemon threads named channel-api, shared by every caller, so each call gets
     * an idle or new thread.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "channel-api");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Callable<T> request;
    private ErrorFunction onError;
    private CompleteFunction onComplete;
    private volatile boolean running;
    private volatile boolean cancelled;

    public ApiCaller(Callable<T> request) {
        this.request = request;
    }

    public ApiCaller(Call<T> call) {
        this(() -> execute(call));
    }

    /**
     * Runs the call here and gives its body, or throws the failure as a RetrofitException.
     */
    public static <R> R execute(Call<R> call) {
        Response<R> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            // Network failure: status 0, which HttpStatus.fromCode maps to null.
            throw new RetrofitException(e);
        }
        if (!response.isSuccessful()) {
            throw new RetrofitException(response.code(), response.message());
        }
        // Null for Call<Void> endpoints, as there is no body to convert.
        return response.body();
    }

    public ApiCaller<T> onError(ErrorFunction onError) {
        this.onError = onError;
        return this;
    }

    public ApiCaller<T> onComplete(CompleteFunction onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    public ApiCaller<T> call() {
        return call(null);
    }

    public ApiCaller<T> callWithoutResult(CompleteFunction onSuccess) {
        // A null onSuccess throws here on the main thread once the request succeeds.
        return call(result -> onSuccess.call());
    }

    /**
     * Calling this twice runs the request twice; a null onSuccess still lets onError and
     * onComplete run.
     */
    public ApiCaller<T> call(SuccessFunction<T> onSuccess) {
        running = true;
        executor.execute(() -> {
            T result = null;
            RetrofitException error = null;
            try {
                result = request.call();
            } catch (RetrofitException e) {
                error = e;
            } catch (Exception e) {
                error = new RetrofitException(e);
            }
            T value = result;
            RetrofitException failure = error;
            mainHandler.post(() -> deliver(onSuccess, value, failure));
        });
        return this;
    }

    private void deliver(SuccessFunction<T> onSuccess, T result, RetrofitException error) {
        // Cleared before the cancel check, so isRunning is false after delivery either way.
        running = false;
        // After unbind no callback runs, onComplete included.
        if (cancelled) {
            return;
        }
        if (error != null) {
            if (onError != null) {
                onError.call(error);
            }
        } else if (onSuccess != null) {
            onSuccess.call(result);
        }
        if (onComplete != null) {
            onComplete.call();
        }
    }

    @Override
    public boolean isRunning() {
        return running && !cancelled;
    }

    @Override
    public void unbind() {
        cancelled = true;
    }
}
