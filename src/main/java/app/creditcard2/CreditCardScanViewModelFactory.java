/*
 * Supplies ViewModelProvider with a CreditCardScanViewModel built from the application and the
 * arguments stored here.
 */
package app.creditcard2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CreditCardScanViewModelFactory implements ViewModelProvider.Factory {

    public final Application application;
    public final Bundle arguments;

    public CreditCardScanViewModelFactory(Application application, Bundle arguments) {
        this.application = application;
        this.arguments = arguments;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not consulted, so any requested class gets a CreditCardScanViewModel
        // through an unchecked cast.
        return (T) new CreditCardScanViewModel(application, arguments);
    }
}
