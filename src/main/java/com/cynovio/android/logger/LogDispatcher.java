/*
 * Queues batches of log records and runs a worker thread that sends them to the log server, keeps
 * them in local storage when the network fails, and reports results to a listener. SendThread
 * takes one batch at a time from the queue and sends it through sendBatch. On a socket or HTTP
 * error, the batch and every other queued batch are saved to storage. Otherwise the batch is
 * deleted from storage, its results are reported, and one stored batch is polled back into the
 * queue for another attempt. Each storage or send call runs on another executor and blocks this
 * thread until it finishes, while listener notifications are posted to the logger's executor
 * without waiting.
 */
package com.cynovio.android.logger;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.material.slider.a_2;
import com.cynovio.android.logger.api.LogResponse;
import com.cynovio.android.logger.api.LogSendTask;
import com.cynovio.android.logger.api.LoggingException;
import com.cynovio.android.logger.storage.DeleteTask;
import com.cynovio.android.logger.storage.LogStorageException;
import com.cynovio.android.logger.storage.PollTask;
import com.cynovio.android.logger.storage.SaveTask;

import app.error.ApiError;
import app.error.EventDispatcher;
import app.error.RequestRecord;

import logging.LogBatch;
import logging.LogSendFailureTask;
import logging.LogSender;
import logging.LogSuccessTask;

import logs.storage.LogStorageRegistry;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Dispatches logs for sending to the server.
 */
public class LogDispatcher {
    /**
     * 이벤트 전송 결과를 {@link DispatchListener} 에게 알려준다.
     */
    public interface DispatchListener {

    }

    /**
     * Holds at most 2048 batches; run() blocks on take() while it is empty, and restoreLogs uses
     * offer(), which returns false instead of waiting when it is full.
     */
    public final BlockingQueue<LogBatch> queue;

    /**
     * 이벤트를 전송할 logUrl
     */
    public final URL url;

    /**
     * Application {@link Context}.
     */
    @NonNull
    public final Context context;

    /**
     * Passed with the context to every PollTask, DeleteTask and SaveTask, so saving, polling and
     * deleting all use the same value.
     */
    public final String tag;

    /**
     * Every use casts this to CynoVioLogger.SenderListener, so any other implementation fails
     * with ClassCastException.
     */
    public DispatchListener listener;

    /**
     * 큐의 데이터를 로그 서버로 전송하는 스레드
     */
    public SendThread sendThread;

    /**
     * Constructor.
     *
     * @param context A context
     * @param logUrl  A log url
     * @param tag     String tag
     */
    public LogDispatcher(@NonNull Context context, @NonNull URL logUrl, String tag) {
        // The application context is kept rather than the caller's, so the long-running send
        // thread does not hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
        url = logUrl;
        this.tag = tag;

        // 큐 크기 : 2048
        queue = new LinkedBlockingDeque<>(2 * 1024);
    }

    /**
     * 이벤트 큐에 들어온 데이터를 이벤트 서버로 전송하는 스레드
     */
    public class SendThread extends Thread {

        /**
         * Used only for the timed pause at the end of each loop pass, which ends after 10 ms by
         * itself.
         */
        public final Object lock = new Object();

        @Override
        public void run() {
            // The loop only ends through InterruptedException, which take(), wait() or any of the
            // blocking future calls can throw; the thread then exits without reporting anything.
            try {
                while (true) {
                    LogBatch queuedLogs = queue.take();

                    LogResponse response = null;
                    Exception exception = null;

                    // An empty batch is not sent, so response and exception stay null and the
                    // batch goes straight to deleteLogs and restoreLogs.
                    boolean needToSave = false;

                    try {
                        // 로그 서버로 전송
                        if (!queuedLogs.isEmpty()) {
                            response = sendBatch(LogDispatcher.this, queuedLogs);
                        }

                    } catch (LoggingException e) {
                        // Codes 1 and 2 come from LogSendTask for an IOException and a non-200
                        // HTTP status; they clear the exception so the batch is stored, not
                        // reported. Code 9 (bad JSON) keeps the exception and is reported as a
                        // failure.
                        exception = e;
                        // There must be a network problem.
                        // Keep it for storage
                        switch (e.getResult().code) {
                            case 1: // socket error
                            case 2: // HTTP error
                                needToSave = true;
                                exception = null;
                                break;

                            default:
                                break;
                        }
                    } catch (RuntimeException e) {
                        // Any other error from the send task is reported as a failure of this batch.
                        exception = e;
                    }

                    // For example, with three batches queued and a socket error on the first, all
                    // three are saved, and the queue ends up empty. The continue skips deleteLogs
                    // and restoreLogs, so nothing is pulled back from storage while the network is
                    // failing.
                    if (needToSave) {
                        // There must be a network problem.
                        // Store entire logs in the storage
                        saveLogs(queuedLogs);
                        while (!queue.isEmpty()) {
                            // poll() returns null on an empty queue, which the null check guards
                            // against.
                            LogBatch remaining = queue.poll();
                            if (remaining != null) {
                                saveLogs(remaining);
                            }
                        }
                        continue;
                    }

                    // Runs for every outcome except a network error, including a failed header and
                    // code 9. So a batch that came back from storage is removed there after this
                    // attempt and is not tried again.
                    deleteLogs(LogDispatcher.this, queuedLogs);

                    if (response != null) {
                        handleResponse(response, queuedLogs);
                    }

                    if (exception != null) {
                        notifyFailure(LogDispatcher.this, queuedLogs, exception);
                    }

                    // Moves at most one stored batch back into the queue per pass, so saved logs
                    // are retried one batch at a time after a pass without a network error.
                    restoreLogs(LogDispatcher.this);

                    // wait for other threads to fill queue.
                    // but do not force to wake up it
                    synchronized (lock) {
                        lock.wait(10);
                    }
                }

            } catch (InterruptedException ignore) {
            }
        }

        /**
         * A failed header reports the whole batch with the header's code and message. Otherwise
         * each per-record result is matched to its log by transactionID. Code 0 adds the log to
         * one success notification, and any other code reports that log alone. Logs with no
         * matching result are reported neither way.
         */
        public final void handleResponse(LogResponse response, LogBatch processed) {
            if (!response.successful) {
                notifyFailure(LogDispatcher.this, processed, new LoggingException(response.resultCode, response.resultMessage));
                return;
            }

            // Convert to map
            Map<String, LogData> processedMap = new HashMap<>();
            for (LogData log : processed) {
                // If two logs share a transactionID, the later one replaces the earlier one, so
                // the earlier log never gets a result.
                processedMap.put((String) log.get("transactionID"), log);
            }

            final List<ApiError> results = response.results;
            if (results == null) {
                return;
            }

            List<LogData> successLogs = new ArrayList<>();

            for (ApiError result : results) {
                String transactionID = null;

                Map<String, Object> extras = result.extras;
                if (extras != null) {
                    Object txIDObject = extras.get("transactionID");
                    if (txIDObject instanceof String) {
                        transactionID = (String) txIDObject;
                    }
                }

                // Results whose extras lack a String transactionID, or have an empty one, cannot
                // be matched and are skipped.
                if (TextUtils.isEmpty(transactionID)) {
                    continue;
                }

                LogData log = processedMap.get(transactionID);
                if (log == null) {
                    continue;
                }

                // result code 0 means success
                boolean success = (result.code == 0);
                if (success) {
                    successLogs.add(log);
                } else {
                    notifyFailure(LogDispatcher.this, Collections.singletonList(log), new LoggingException(result.code, result.message));
                }
            }

            // Notify the successful logs.
            if (listener != null) {
                CynoVioLogger logger = ((CynoVioLogger.SenderListener) listener).logger;
                // The success task is posted even when successLogs is empty.
                logger.executor.execute(new LogSender(logger, successLogs));
            }
        }
    }

    /**
     * Sends logs to the server.
     *
     * @param logs A log list
     */
    @WorkerThread
    public static LogResponse sendBatch(LogDispatcher dispatcher, LogBatch logs) throws LoggingException, InterruptedException {
        // A single timestamp is taken, so every log in the batch gets the same send time.
        final long now = System.currentTimeMillis();
        for (LogData log : logs.logList) {
            log.setSendTime(now);
        }

        final URL url = dispatcher.url;
        final ArrayList<Map<String, Object>> convertedList = new ArrayList<>();
        convertedList.addAll(logs);

        a_2.l(url, "URL cannot be null.");
        if (convertedList.isEmpty()) {
            throw new IllegalArgumentException("Data is empty.");
        }

        RequestRecord request = new RequestRecord(url, convertedList, null);
        EventDispatcher sender = EventDispatcher.Holder.INSTANCE;
        // Submits the request to the EventDispatcher executor and blocks until LogSendTask returns
        // a LogResponse or throws a LoggingException with code 1, 2 or 9.
        Future<?> future = sender.executor.submit(new LogSendTask(sender, request));
        try {
            return (LogResponse) future.get();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // LoggingException is unwrapped so callers can switch on its code. Any other cause
            // becomes an unchecked RuntimeException, which run() reports as a failure.
            if (cause instanceof LoggingException) {
                throw (LoggingException) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    @WorkerThread
    public static void notifyFailure(LogDispatcher dispatcher, List<LogData> logs, Exception exception) {
        // Without a listener, the failure is dropped; with one, it is posted to the logger's
        // executor, and this thread does not wait.
        if (dispatcher.listener != null) {
            CynoVioLogger logger = ((CynoVioLogger.SenderListener) dispatcher.listener).logger;
            // forward exception for requester module.
            logger.executor.execute(new LogSendFailureTask(logger, logs, exception));
        }
    }

    @WorkerThread
    public static void restoreLogs(LogDispatcher dispatcher) throws InterruptedException {
        // Stays null when storage has nothing for this tag or the poll fails, and then nothing is
        // queued.
        LogBatch poll = null;

        try {
            LogStorageRegistry storage = LogStorageRegistry.Holder.INSTANCE;
            Future<?> future = storage.executor.submit(new PollTask(storage, dispatcher.context, dispatcher.tag));
            try {
                poll = (LogBatch) future.get();
            } catch (ExecutionException e) {
                // Wrapped only to reach the catch below, which prints the error and carries on, so
                // a storage failure never stops the send loop.
                throw new LogStorageException(e);
            }
        } catch (LogStorageException e) {
            e.printStackTrace();
        }
        if (poll != null) {
            // If the queue is full, offer() returns false and the polled batch is not queued.
            dispatcher.queue.offer(poll);
        }
    }

    @WorkerThread
    public static void deleteLogs(LogDispatcher dispatcher, LogBatch logs) throws InterruptedException {
        try {
            LogStorageRegistry storage = LogStorageRegistry.Holder.INSTANCE;
            // Blocks until the delete finishes, so the next restoreLogs poll runs only after this
            // batch has been removed.
            Future<?> future = storage.executor.submit(new DeleteTask(storage, dispatcher.context, dispatcher.tag, logs));
            try {
                future.get();
            } catch (ExecutionException e) {
                throw new LogStorageException(e);
            }
        } catch (LogStorageException e) {
            // Delete errors are only printed; the listener is not told.
            e.printStackTrace();
        }
    }

    @WorkerThread
    public final void saveLogs(LogBatch logs) throws InterruptedException {
        // An empty batch returns at once, with no storage call and no notification.
        if (logs.isEmpty()) {
            return;
        }

        try {
            LogStorageRegistry storage = LogStorageRegistry.Holder.INSTANCE;
            Future<?> future = storage.executor.submit(new SaveTask(storage, context, tag, logs));
            try {
                future.get();
            } catch (ExecutionException e) {
                throw new LogStorageException(e);
            }

            // Once the batch is stored, the listener gets LogSuccessTask, the same kind of
            // notification used for delivered logs.
            if (listener != null) {
                CynoVioLogger logger = ((CynoVioLogger.SenderListener) listener).logger;
                logger.executor.execute(new LogSuccessTask(logger, logs));
            }

        } catch (LogStorageException e) {
            // Notify issue if a logger can not keep logs temporarily
            if (listener != null) {
                CynoVioLogger logger = ((CynoVioLogger.SenderListener) listener).logger;
                logger.executor.execute(new LogSendFailureTask(logger, logs, e));
            }
        }
    }
}
