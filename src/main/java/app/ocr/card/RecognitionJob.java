/*
 * Acts as the callback for card scan tasks and forwards useful results to a listener. Each
 * finished task is removed from disposables, and a result is passed on only when it and the
 * listener are both non-null. hasPendingWork reports whether disposables still has members.
 * dispose tears down whatever is still tracked.
 */
package app.ocr.card;

import com.cynovio.android.ocr.creditcard.CreditCardResult;

import app.task.CompositeDisposable;
import app.task.Disposable;
import app.task.Scheduler;

import kotlin.Pair;

import java.util.HashSet;

import service.ProcessedInput;

public class RecognitionJob implements Disposable, CardScanTask.Callback {

    public final CreditCardRecognizer recognizer;
    public ProcessedInput listener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final Pair<Scheduler, Scheduler> schedulers;

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public void onScanned(CardScanTask task, CreditCardResult result) {
        // The task is removed even when result is null, so failed scans also stop counting as
        // pending.
        disposables.remove(task);
        if (result != null && listener != null) {
            listener.onRecognized(result);
        }
    }

    public RecognitionJob(
            CreditCardRecognizer recognizer, ProcessedInput listener, Pair<Scheduler, Scheduler> schedulers) {
        this.recognizer = recognizer;
        this.listener = listener;
        this.schedulers = schedulers;
    }

    public boolean hasPendingWork() {
        HashSet<Disposable> members = this.disposables.disposables;
        // A null member set counts as zero, so it reports no pending work.
        return (members != null ? members.size() : 0) >= 1;
    }
}
