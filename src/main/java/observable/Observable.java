/*
 * Base for sources that take an Observer: subscribe rejects a null observer, then hands it to the
 * subclass's subscribeActual. Failures other than NullPointerException go to
 * ChannelUtils.rethrowFatalError and then to ErrorReporter.
 */
package observable;

import errors.ErrorReporter;
import app.email.injection.ChannelUtils;

import java.util.Objects;

public abstract class Observable<T>
{
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");

        try {
            subscribeActual(observer);
        } catch (NullPointerException ex) { // NOPMD
            throw ex;
        } catch (Throwable ex) {
            // Runs before report, so report is reached only if this call returns normally.
            ChannelUtils.rethrowFatalError(ex);

            report(ex);

            // Any other failure leaves subscribe wrapped in a NullPointerException.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(ex);
            throw npe;
        }
    }

    private static void report(Throwable ex) {
        ErrorReporter.report(ex);
    }

    public abstract void subscribeActual(Observer<? super T> observer);
}
