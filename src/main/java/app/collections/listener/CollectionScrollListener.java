/*
 * Shows or hides the fragment's floating button as the collection list scrolls, based on the sign
 * of the vertical scroll.
 */
package app.collections.listener;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.home.projects.collections.CollectionListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionScrollListener extends RecyclerView.OnScrollListener {

	public final CollectionListFragment fragment;

	public CollectionScrollListener(CollectionListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Only update the button when its shown state differs from the scroll direction
		ImageButton fab = fragment.getFab();
		// Example: scrolling down (dy 12) with the button already shown returns early, while
		// scrolling up (dy -5) with it shown calls setFabVisible(false). A dy of 0 counts as up,
		// and a null button always reaches setFabVisible.
		if (fab != null && fab.isShown() == dy > 0) {
			return;
		}
		fragment.setFabVisible(dy > 0);
	}
}
