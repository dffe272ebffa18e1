/*
 * Holds two observable integers, the comment count and the update count. Both start with no value,
 * so observers receive nothing until a caller sets one.
 */
package app.community;

import com.rennovik.app.core.network.BaseViewModel;

public final class CommunityCountsViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData<Integer> commentCount = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> updateCount = new androidx.lifecycle.MutableLiveData<>();

    public CommunityCountsViewModel() {
    }
}
