package app.community;

import com.rennovik.app.core.network.BaseViewModel;

/**
 * Holds two Integer holders, one for the comment count and one for the update count.
 */
public final class CommunityCountsViewModel extends BaseViewModel {
    public final androidx.lifecycle.s_2<Integer> commentCount = new androidx.lifecycle.s_2<>();
    public final androidx.lifecycle.s_2<Integer> updateCount = new androidx.lifecycle.s_2<>();

    public CommunityCountsViewModel() {
    }
}
