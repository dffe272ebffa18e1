package com.cynovio.android.ocr.creditcard;

import app.core.OcrService;

import java.io.IOException;

import service.CameraPreviewView;
import service.ProcessedInput;

/**
 * Credit card recognition.<br/>
 * The implementation detects a credit card from the continuous preview image provided by the camera and then reads data from inside the detected credit card.
 * <p>
 * Credit card objects available for detection:
 * <ul>
 *     <li>Card Number</li>
 *     <li>Expiration Date</li>
 * </ul>
 */
public interface CreditCardRecognizer extends OcrService {

    /**
     * Starts capture into the given preview view. It is declared to throw IOException, so callers
     * must handle it.
     */
    void startCapture(CameraPreviewView previewView) throws IOException;

    void setTorchEnabled(boolean enabled);

    boolean isRunning();
    
    void setResultListener(ProcessedInput resultListener);

    public void setScanOrientation(int orientation);

    public int getScanOrientation();

    public void release();

    public void stop();

}
