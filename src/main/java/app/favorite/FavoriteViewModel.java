package app.favorite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.s_2;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

/**
 * Favorites screen state. Sort starts at "addedAt" and the state filter at "ongoing". Page and
 * count start unset.
 */
public final class FavoriteViewModel extends ViewModel {
    public final s_2<Integer> pageNumber = new s_2<>();
    public final s_2<Integer> totalCount = new s_2<>();
    public final MutableLiveData<String> sortOrder = new MutableLiveData<>("addedAt");
    public final MutableLiveData<String> stateFilter = new MutableLiveData<>("ongoing");
    public final MutableLiveData<String> sortSelection = new MutableLiveData<>("addedAt");
    public final MutableLiveData<Pair<Boolean, Boolean>> checkedStates = new MutableLiveData<>();
}
