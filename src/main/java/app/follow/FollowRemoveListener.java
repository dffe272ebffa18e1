/*
 * Confirms a follow change from a dialog by passing the user permalink, follow flag and source to
 * the fragment's view model. It then drops that permalink from the following list kept in shared
 * preferences and saves the list. The list is saved on every press, whatever the follow flag.
 */
package app.follow;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.follow.FollowListFragment;

import java.util.ArrayList;

public final class FollowRemoveListener implements DialogInterface.OnClickListener {
  public final FollowListFragment fragment;

  public final String userPermalink;

  public final boolean follow;

  public final String source;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    fragment.getViewModel().setFollow(userPermalink, follow, source);
    FragmentActivity activity = fragment.requireActivity();
    ArrayList<String> permalinks = SharedPreferenceExtentionKt.getFollowingPermalinks(activity);
    // ArrayList.remove(Object) drops only the first match, so a list like [a, a] still holds one a
    // afterwards.
    if (permalinks.contains(userPermalink)) {
      permalinks.remove(userPermalink);
    }
    FragmentActivity currentActivity = fragment.requireActivity();
    SharedPreferenceExtentionKt.putFollowingPermalinks(currentActivity, permalinks);
  }

  public FollowRemoveListener(FollowListFragment followListFragment, String str, boolean z, String str2) {
    this.fragment = followListFragment;
    this.userPermalink = str;
    this.follow = z;
    this.source = str2;
  }
}
