package app.ocr.card;

import android.graphics.Bitmap;

import task.Cancelable;
import task.CompositeCancelable;
import task.TaskScheduler;
import tuples.ValuePair;

import io.channel.plugin.android.view.form.d_2;

import java.util.Map;

public class CardScanTask implements Runnable, Cancelable {

    public final CreditCardRecognizer recognizer;
    public final Bitmap bitmap;
    public final Bitmap croppedBitmap;
    public final Map<String, Object> params;
    public final Callback callback;
    public final CompositeCancelable subscriptions = new CompositeCancelable();

    public final ValuePair schedulers;
    public boolean cancelled = false;

    @Override
    public void cancel() {
        cancelled = true;
        subscriptions.cancel();
    }

    public CardScanTask(
            CreditCardRecognizer recognizer,
            Bitmap bitmap,
            Bitmap croppedBitmap,
            Map<String, Object> params,
            Callback callback,
            ValuePair schedulers) {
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

        Cancelable cancelable = ((TaskScheduler) schedulers.second).schedule(new d_2(this));

        subscriptions.add(cancelable);
    }

    public interface Callback {}
}
