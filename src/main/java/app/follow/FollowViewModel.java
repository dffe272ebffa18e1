/*
 * Keeps observable state for the follow screens: follower and following counts, and a follow
 * result pairing a string with a boolean. Each holds no value until one is posted.
 */
package app.follow;

import androidx.lifecycle.MutableLiveData;

import com.rennovik.app.core.network.BaseViewModel;

import kotlin.Pair;

public final class FollowViewModel extends BaseViewModel {

  public final MutableLiveData<Integer> followerCount = new MutableLiveData<>();

  public final MutableLiveData<Integer> followingCount = new MutableLiveData<>();

  public final MutableLiveData<Pair<String, Boolean>> followResult = new MutableLiveData<>();
}
