/*
 * Handles item actions from the collection list on behalf of CollectionListFragment. A project
 * click toggles the like at once for a logged-in user. Otherwise it launches the fragment's login
 * launcher with a LoginAction that carries the element and the flag. onSaveState reads an element
 * and a position from a bundle and reports a project-card click to analytics. The remaining
 * callbacks are empty.
 */
package app.collections.listener;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.rennovik.app.core.LoginAction;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CurationSection;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.projects.collections.CollectionListFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener;
import com.rennovik.app.utils.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemListener implements ItemActionListener {

	public final CollectionListFragment fragment;

	public CollectionItemListener(CollectionListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProjectClicked(ProjectContentsElement element, boolean requestLogin) {
		FragmentActivity requestActivity = fragment.requireActivity();
		Intrinsics.checkNotNullExpressionValue(requestActivity, "requireActivity()");
		// Login state is read through the hosting activity, and requireActivity throws if the
		// fragment is not attached.
		if (SharedPreferenceExtentionKt.isLoggedIn(requestActivity)) {
			CollectionListFragment.toggleLike(fragment, element, requestLogin);
			return;
		}
		ActivityResultLauncher<LoginAction> loginLauncher = this.fragment.getLoginLauncher();
		// A null launcher means the click has no effect for a user who is not logged in.
		if (loginLauncher != null) {
			loginLauncher.launch(new LoginAction(element, requestLogin), null);
		}
	}

	@Override
	public void onSaveState(Bundle outState) {
		ProjectContentsElement element = null;
		if (outState != null) {
			// API 33 and up use the typed getParcelable overload. Older versions use the untyped
			// overload, and any value that is not a ProjectContentsElement becomes null.
			int sdkVersion = Build.VERSION.SDK_INT;
			Object obj;
			if (sdkVersion > 32) {
				obj = outState.getParcelable("PROJECT_ELEMENT", ProjectContentsElement.class);
			} else {
				obj = outState.getParcelable("PROJECT_ELEMENT");
				if (!(obj instanceof ProjectContentsElement)) {
					obj = null;
				}
			}
			element = (ProjectContentsElement) obj;
		}
		AnalyticsEvents.Companion tracker = AnalyticsEvents.Companion;
		Context context = this.fragment.requireContext();
		// A null bundle reports position 0 with a null element.
		int position = outState != null ? outState.getInt("POSITION") : 0;
		CollectionListFragment collectionListFragment = this.fragment;
		CurationSection curationSection = element != null ? element.getSection() : null;
		// The section title is null when the element or its section is missing. It is passed to
		// buildAnalyticsPath to form the event's path.
		String displayTitle = curationSection != null ? curationSection.getTitle() : null;
		int listId = CollectionListFragment.ID;
		tracker.trackProjectCardClicked(context, position,
				collectionListFragment.buildAnalyticsPath(displayTitle), null, element);
	}

	/**
	 * The callbacks below exist only to satisfy ItemActionListener and have no effect for this
	 * list.
	 */
	@Override
	public void onPositionSelected(int position) {

	}

	@Override
	public void onStateChanged(int state, String id) {

	}

	@Override
	public void onCountChanged(String id, int count) {

	}

	@Override
	public void onToggleChanged(String id, boolean checked) {

	}

	@Override
	public void onProjectLiked(ProjectContentsElement item, boolean liked) {

	}

	@Override
	public void onCopyLink(String link) {

	}

	@Override
	public void onShareLink(String link) {

	}
}
