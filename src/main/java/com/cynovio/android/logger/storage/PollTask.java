/*
 * Wraps fetching the next stored log batch as a Callable: call gets the storage for logName from
 * LogStorageRegistry.getStorage and returns its poll result, which FileLogStorage.poll makes null
 * once nothing remains.
 */
package com.cynovio.android.logger.storage;

import android.content.Context;

import logs.storage.LogStorageRegistry;

import java.util.concurrent.Callable;

public class PollTask implements Callable<Object> {

    public final LogStorageRegistry factory;
    public final Context context;
    public final String logName;

    public PollTask(LogStorageRegistry factory, Context context, String logName) {
        this.factory = factory;
        this.context = context;
        this.logName = logName;
    }

    @Override
    public Object call() throws Exception {
        return LogStorageRegistry.getStorage(factory, context, logName).poll();
    }
}
