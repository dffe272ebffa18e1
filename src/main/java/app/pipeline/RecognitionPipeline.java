/*
 * Bundles a card recognizer with the throttled executor that queues its work; stop() empties that
 * executor's queue and interrupts its worker thread.
 */
package app.pipeline;

import app.ocr.card.CreditCardRecognizer;
import app.ocr.card.RecognitionJob;
import app.task.Scheduler;
import app.task.ThrottledExecutor;

import kotlin.Pair;

import service.ProcessedInput;

/**
 * Runs card scans: the recognizer, the executor that queues scans, the result listener and the
 * current job.
 */
public class RecognitionPipeline {
    public final CreditCardRecognizer recognizer;
    public final ThrottledExecutor executor;
    public final Pair<Scheduler, Scheduler> settings;
    public ProcessedInput listener;
    public RecognitionJob job;

    public RecognitionPipeline(CreditCardRecognizer recognizer, ThrottledExecutor executor, Pair<Scheduler, Scheduler> settings) {
        this.recognizer = recognizer;
        this.executor = executor;
        this.settings = settings;
    }

    /**
     * The queue is cleared before the interrupt, so pending tasks are dropped. Setting thread to
     * null means a second stop, or a stop with no worker, only clears the queue.
     */
    public void stop() {
        executor.queue.clear();
        if (executor.thread != null) {
            executor.thread.interrupt();
            executor.thread = null;
        }
    }
}
