/*
 * Builds the recognizer from the app and secret keys in the fragment arguments and registers
 * itself as the recognizer's result listener. It exposes the result, flash and orientation as
 * read-only LiveData over mutable backing fields. Each recognized result passes through a chain of
 * checks, and only one that passes all of them stops the recognizer and is published.
 */
package app.creditcard2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynovio.android.ocr.creditcard.a_2;
import com.cynovio.android.ocr.creditcard.b_2;

import app.common.AddressListBindingBase;
import app.common.ProjectAdapterBase;
import app.creditcard.CreditCardRecognizerImpl;
import app.creditcard.CreditCardServiceFactory;
import app.listener.ProcessedInput;
import app.util.CollectionsUtil;

/**
 * {@link ViewModel} for the credit card scan.
 */
public class CreditCardScanViewModel extends ViewModel implements ProcessedInput {
    /**
     * Created once in the constructor; the fragment calls it directly for flash, orientation and
     * lifecycle actions.
     */
    public final b_2 recognizer;

    /**
     * Each pair stores one object twice: the mutable field is for writers, and the LiveData field
     * is for observers.
     */
    public final MutableLiveData<a_2> mutableResult = new AddressListBindingBase<>();
    public final LiveData<a_2> result = mutableResult;

    public final MutableLiveData<Boolean> mutableFlash = new MutableLiveData<>();
    public final LiveData<Boolean> flashState = mutableFlash;

    public final MutableLiveData<Integer> mutableOrientation = new MutableLiveData<>();
    public final LiveData<Integer> orientation = mutableOrientation;

    public CreditCardScanViewModel(Application application, Bundle arguments) {
        super();
        String appKey = CollectionsUtil.getString(arguments, "com.cynovio.intent.extra.APP_KEY");
        String secretKey = CollectionsUtil.getString(arguments, "com.cynovio.intent.extra.SECRET_KEY");
        // The cast on the next line requires the factory to return a CreditCardRecognizerImpl; any
        // other type makes construction fail with ClassCastException.
        recognizer = new CreditCardServiceFactory().createRecognizer(application, appKey, secretKey);

        ((CreditCardRecognizerImpl) recognizer).setResultListener(this);
    }

    @Override
    public void onRecognized(ProjectAdapterBase state, a_2 result) {
        // Only a result with code 0 is checked. It is accepted when result.d has 3 or 4 entries,
        // each with b of at least 0.4; result.c.d has at least 15 entries; and result.e is
        // non-null with a non-empty e.a.d and e.b of at least 0.4. Four entries with b values 0.9,
        // 0.8, 0.7 and 0.39 fail at the last one, and the result is dropped silently.
        if ((state.code == 0) && result != null) {
            // Low accuracy recognition
            boolean lowAccuracy = result.d.length < 3 || result.d.length > 4;
            if (!lowAccuracy) {
                for (a_2.a_3 number : result.d) {
                    if (number.b < 0.4) {
                        lowAccuracy = true;
                        break;
                    }
                }
            }

            if (!lowAccuracy) {
                if (result.c.d.length < 15) {
                    lowAccuracy = true;
                }
            }

            if (!lowAccuracy) {
                a_2.d_2 expirationDate = result.e;
                if ((expirationDate == null)
                        || expirationDate.a.d.length == 0
                        || !(expirationDate.b >= 0.4)) {
                    lowAccuracy = true;
                }
            }

            if (!lowAccuracy) {
                recognizer.stop();
                mutableResult.setValue(result);
            }
        }
    }
}
