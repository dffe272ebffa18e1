package com.cynovio.android.logger.storage;

import com.cynovio.android.logger.LogData;

import java.io.File;

/**
 * A {@link File} to save and recovery log objects.
 */
public class LogFile extends ObjectsFile<LogData> {

    private static final long serialVersionUID = 1405924571445849579L;

    /**
     * @param pathname The path where the file is located.
     */
    public LogFile(String pathname) {
        super(pathname);
    }

    /**
     * @param file the file.
     */
    public LogFile(File file) {
        // Stores the absolute path, so a relative File is resolved against the working directory
        // at construction.
        super(file.getAbsolutePath());
    }
}
