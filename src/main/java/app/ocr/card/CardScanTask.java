/*
 * Runs one card recognition as a two-step hop between schedulers. When run, it schedules recognize
 * on the second scheduler. recognize then calls the recognizer and posts the result, or null, to
 * the callback on the first scheduler. Both scheduled handles are kept in subscriptions, so
 * dispose can cancel whichever step is still pending.
 */
package app.ocr.card;

import android.graphics.Bitmap;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.creditcard.CreditCardResult;

import app.task.CompositeDisposable;
import app.task.Disposable;
import app.task.Scheduler;

import kotlin.Pair;

import toast.core.CoreLogger;

import java.util.Map;

public class CardScanTask implements Runnable, Disposable {

    public final CreditCardRecognizer recognizer;
    public final Bitmap bitmap;
    public final Bitmap croppedBitmap;
    public final Map<String, Object> params;
    public final Callback callback;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * The first scheduler delivers the callback and the second runs recognition.
     */
    public final Pair<Scheduler, Scheduler> schedulers;
    /**
     * Set only by dispose; run and recognize both check it, so no further step is scheduled after
     * cancellation.
     */
    public boolean cancelled = false;

    @Override
    public void dispose() {
        cancelled = true;
        subscriptions.dispose();
    }

    public CardScanTask(
            CreditCardRecognizer recognizer,
            Bitmap bitmap,
            Bitmap croppedBitmap,
            Map<String, Object> params,
            Callback callback,
            Pair<Scheduler, Scheduler> schedulers) {
        this.recognizer = recognizer;
        this.bitmap = bitmap;
        this.croppedBitmap = croppedBitmap;
        this.params = params;
        this.callback = callback;
        this.schedulers = schedulers;
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }

        // The handle is stored so that dispose can cancel recognition before it starts.
        Disposable cancelable = schedulers.getSecond().schedule(this::recognize);

        subscriptions.add(cancelable);
    }

    /**
     * Sends the card to the recognizer; the result, or null on failure, is handed to the callback on
     * the first scheduler.
     */
    public void recognize() {
        CreditCardResult result = null;
        try {
            // An OcrException is logged and leaves result null, so the callback still fires and
            // receives null.
            result = recognizer.recognize(bitmap, croppedBitmap);
        } catch (OcrException e) {
            CoreLogger.log(6, "CardScanTask", "Recognition failed.", e);
        }
        // Copied into an effectively final local so that the lambda can capture it.
        CreditCardResult recognized = result;
        if (!cancelled) {
            subscriptions.add(schedulers.getFirst().schedule(() -> callback.onScanned(this, recognized)));
        }
    }

    public interface Callback {
        void onScanned(CardScanTask task, CreditCardResult result);
    }
}
