package service;

import com.cynovio.android.ocr.creditcard.CreditCardResult;

/**
 * Receives each card a recognizer has read.
 */
public interface ProcessedInput {
    void onRecognized(CreditCardResult result);
}
