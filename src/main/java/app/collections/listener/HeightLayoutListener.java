/*
 * Sets the tag chips' content frame to the height of the main chip group once that group has been
 * measured, then removes itself from the observer.
 */
package app.collections.listener;

import android.view.ViewTreeObserver;

import app.databinding.TagChipsBinding;

public final class HeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public final TagChipsBinding binding;

	public HeightLayoutListener(TagChipsBinding binding) {
		this.binding = binding;
	}

	@Override
	public void onGlobalLayout() {
		// Runs once, after the scroll view has a height
		if (this.binding.mainChipGroup.getHeight() > 0) {
			TagChipsBinding tagChipsBinding = this.binding;
			// Layouts where the group still has zero height are skipped, leaving the listener
			// registered. The posted runnable reads the height again when it runs, outside the
			// current layout pass.
			tagChipsBinding.contentFrame.post(() -> {
				tagChipsBinding.contentFrame.getLayoutParams().height = tagChipsBinding.mainChipGroup.getHeight();
				tagChipsBinding.contentFrame.requestLayout();
			});
			this.binding.mainChipGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}
}
