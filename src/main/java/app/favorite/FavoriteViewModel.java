/*
 * Holds the favorites screen's observable state across configuration changes: paging numbers, sort
 * and state-filter strings, and a pair of checked flags.
 */
package app.favorite;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

public final class FavoriteViewModel extends ViewModel {
    /**
     * pageNumber, totalCount and checkedStates have no initial value, so getValue() returns null
     * until something is set.
     */
    public final MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    /**
     * The string fields start with a value, so observers get one as soon as they attach.
     */
    public final MutableLiveData<String> sortOrder = new MutableLiveData<>("addedAt");
    public final MutableLiveData<String> stateFilter = new MutableLiveData<>("ongoing");
    public final MutableLiveData<String> sortSelection = new MutableLiveData<>("addedAt");
    public final MutableLiveData<Pair<Boolean, Boolean>> checkedStates = new MutableLiveData<>();
}
