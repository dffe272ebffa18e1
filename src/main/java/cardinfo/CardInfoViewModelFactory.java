/*
 * Factory that ignores the requested class and always builds a CardInfoViewModel.
 */
package cardinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class CardInfoViewModelFactory implements ViewModelProvider.Factory
{
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CardInfoViewModel();
    }
}
