/*
 * Checked exception that adds an int error code to the usual message and cause.
 */
package com.cynovio.android.ocr;

public class OcrException extends Exception {

    /**
     * 에러 코드.
     */
    public final int errorCode;

    public OcrException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public OcrException(String message, Throwable cause) {
        super(message, cause);
        // -1 marks that no code was given.
        this.errorCode = -1;
    }
}
