/*
 * Wraps saving one log batch as a Callable: call gets the storage for logName from
 * LogStorageRegistry.getStorage, using the held factory and context, and pushes log into it.
 */
package com.cynovio.android.logger.storage;

import android.content.Context;

import logging.LogBatch;
import logs.storage.LogStorageRegistry;

import java.util.concurrent.Callable;

public class SaveTask implements Callable<Object> {

    public final LogStorageRegistry factory;
    public final Context context;
    public final String logName;

    public final LogBatch log;

    public SaveTask(LogStorageRegistry factory, Context context, String logName, LogBatch log) {
        this.factory = factory;
        this.context = context;
        this.logName = logName;
        this.log = log;
    }

    @Override
    public Object call() throws Exception {
        LogStorageRegistry.getStorage(factory, context, logName).push(log);
        // push has no result, so the value is null; an exception from push escapes call instead.
        return null;
    }
}
