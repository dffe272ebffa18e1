/*
 * Holds observable selection state for a three-level picker: an index and a text for each level,
 * an enabled flag and the selected project. The two selectors write secondaryText and
 * tertiaryText, and null there means no choice.
 */
package backing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import selection.ProjectSelection;

public final class BackingTabViewModel extends ViewModel {

    public final MutableLiveData<Integer> primaryIndex = new MutableLiveData<>();

    public final MutableLiveData<Integer> secondaryIndex = new MutableLiveData<>();

    public final MutableLiveData<Integer> tertiaryIndex = new MutableLiveData<>();

    public final MutableLiveData<String> primaryText = new MutableLiveData<>();

    public final MutableLiveData<String> secondaryText = new MutableLiveData<>();

    public final MutableLiveData<String> tertiaryText = new MutableLiveData<>();

    public final MutableLiveData<Boolean> enabledFlag = new MutableLiveData<>();

    public final MutableLiveData<ProjectSelection> selectedProject = new MutableLiveData<>();
}
