/*
 * Carries a Processor so LaunchInfoTask can reach it through Callback.
 */
package toast.core;

public class ProcessorCallback implements Processor.Callback {
    public final Processor processor;

    public ProcessorCallback(Processor processor) {
        this.processor = processor;
    }
}
