package com.cynovio.android.logger.storage;

/**
 * An exception class that occurs when handling log file.
 */
public class LogStorageException extends Exception {

    private static final long serialVersionUID = 1025979229626794627L;

    /**
     * @param cause the cause of this exception.
     */
    public LogStorageException(Throwable cause) {
        // With this constructor, the detail message is the cause's toString, or null when cause is
        // null.
        super(cause);
    }
}
