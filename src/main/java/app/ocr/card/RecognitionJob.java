package app.ocr.card;

import input.ProcessedInput;
import task.Cancelable;
import task.CompositeCancelable;
import tuples.ValuePair;

import java.util.HashSet;

public class RecognitionJob implements Cancelable, CardScanTask.Callback {

    public final CreditCardRecognizer recognizer;
    public ProcessedInput publicKey;
    public final CompositeCancelable disposables = new CompositeCancelable();

    public final ValuePair schedulers;

    @Override
    public void cancel() {
        disposables.cancel();
    }

    public RecognitionJob(
            CreditCardRecognizer recognizer, ProcessedInput publicKey, ValuePair schedulers) {
        this.recognizer = recognizer;
        this.publicKey = publicKey;
        this.schedulers = schedulers;
    }

    public boolean hasPendingWork() {
        HashSet<Cancelable> members = this.disposables.members;
        return (members != null ? members.size() : 0) >= 1;
    }
}
