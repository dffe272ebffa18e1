/*
 * Checked exception that wraps the underlying cause of a failed cipher setup or encryption.
 */
package com.cynovio.android.ocr.crypto;

public class CipherException extends Exception {
    public CipherException(Throwable cause) {
        super(cause);
    }
}
