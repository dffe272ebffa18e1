/*
 * Wraps removing one stored log batch as a Callable for an executor: call gets the storage for
 * logName from LogStorageRegistry.getStorage, using the held factory and context, and returns that
 * storage's remove result for log.
 */
package com.cynovio.android.logger.storage;

import android.content.Context;

import logging.LogBatch;
import logs.storage.LogStorageRegistry;

import java.util.concurrent.Callable;

public class DeleteTask implements Callable<Object> {

    public final LogStorageRegistry factory;
    public final Context context;
    public final String logName;

    public final LogBatch log;

    public DeleteTask(LogStorageRegistry factory, Context context, String logName, LogBatch log) {
        this.factory = factory;
        this.context = context;
        this.logName = logName;
        this.log = log;
    }

    @Override
    public Object call() throws Exception {
        return LogStorageRegistry.getStorage(factory, context, logName).remove(log);
    }
}
