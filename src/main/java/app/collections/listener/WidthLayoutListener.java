package app.collections.listener;

import android.content.res.Resources;
import android.view.ViewTreeObserver;

import com.rennovik.app.home.projects.collections.CollectionListFragment;

import android.view.View;
import app.databinding.TagChipsBinding;

public final class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final TagChipsBinding binding;
	public final CollectionListFragment fragment;

	public WidthLayoutListener(TagChipsBinding binding, CollectionListFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void onGlobalLayout() {
		// Runs once, after the scroll view has been laid out
		int contentWidth = this.binding.mainChipGroup.getWidth();
		// A zero width means layout hasn't happened yet, so the listener stays registered.
		if (contentWidth > 0) {
			Resources resources = this.fragment.getResources();
			int screenWidth = resources.getDisplayMetrics().widthPixels;
			// On a 1080 px screen, 900 px of chips fit and get no arrow; 1080 px or wider shows the
			// arrow that unfolds them.
			if (screenWidth <= this.binding.cgFoldedCuration.getWidth()) {
				this.binding.contentFrame.post(() -> binding.contentFrame.setVisibility(View.VISIBLE));
			}
			int listId = CollectionListFragment.ID;
			this.fragment.scrollChipIntoView();
			this.binding.mainChipGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}
}
