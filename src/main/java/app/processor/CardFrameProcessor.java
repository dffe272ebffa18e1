package app.processor;

import android.os.Handler;
import android.os.Looper;

import app.detection.CardDetector;
import app.pipeline.RecognitionPipeline;
import app.preview.CardDetectionListener;

import com.cynovio.android.ocr.creditcard.CreditCardResult;

/**
 * Whether camera frames are taken, the detector that looks for a card in them and the pipeline
 * that scans the detected cards.
 */
public class CardFrameProcessor {
    public final CardDetector detector;
    public final RecognitionPipeline pipeline;
    public boolean active;
    public CreditCardResult lastResult;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CardFrameProcessor(CardDetector detector, RecognitionPipeline pipeline) {
        this.detector = detector;
        this.pipeline = pipeline;
    }

    public void notifyDetection(CardDetectionListener listener, boolean detected) {
        mainHandler.post(() -> listener.setDetected(detected));
    }

    public void stop() {
        active = false;
        pipeline.stop();
    }
}
