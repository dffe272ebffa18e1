/*
 * Binds a community section layout that includes widget_community_empty as a child binding. The
 * constructor maps 15 slots, registers the child with setContainedBinding and calls invalidateAll,
 * which resets the child as well. executeBindings, hasPendingBindings and invalidateAll each
 * forward to includeHeader, so the child is bound, checked and reset together with this binding.
 * Nothing here binds data of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.rennovik.app.R;
import com.rennovik.app.core.custom.EllipsizingTextView;

public class CommunityBinding extends ItemCardBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;

	static {
		// 15 slots. Slot 1 is the included widget_community_empty layout, placed inside the
		// empty-state frame at slot 14.
		includes = new ViewDataBinding.IncludedLayouts(15);
		includes.setIncludes(14, new String[]{"widget_community_empty"}, new int[]{1}, new int[]{R.layout.widget_community_empty});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.lay_write_post, 2);
		viewIds.put(R.id.tv_write, 3);
		viewIds.put(R.id.iv_write, 4);
		viewIds.put(R.id.lay_pined_community, 5);
		viewIds.put(R.id.tv_pined, 6);
		viewIds.put(R.id.tv_community_content, 7);
		viewIds.put(R.id.lay_images, 8);
		viewIds.put(R.id.lay_review_more, 9);
		viewIds.put(R.id.tv_review_more, 10);
		viewIds.put(R.id.barrier, 11);
		viewIds.put(R.id.rv_community, 12);
		viewIds.put(R.id.rv_review, 13);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 2.
	 */
	public long dirtyFlags = -1;

	private CommunityBinding(DataBindingComponent component, View view, Object[] objects) {
		// Slot 1 holds the child binding that mapBindings builds for the include, passed as a
		// LinearLayoutBinding2, while slot 14 is the frame that contains it.
		super(component, view, 1, (Barrier) objects[11], (AppCompatImageView) objects[4], (LinearLayoutBinding2) objects[1], (LinearLayout) objects[8], (CardView) objects[5], (ConstraintLayout) objects[9], (ConstraintLayout) objects[14], (ConstraintLayout) objects[2], (RecyclerView) objects[12], (RecyclerView) objects[13], (EllipsizingTextView) objects[7], (TextView) objects[6], (TextView) objects[10], (TextView) objects[3]);
		ViewDataBinding binding = this.includeHeader;
		if (binding != null) {
			// Registering the child as contained means a rebind it requests is handled through
			// this binding.
			setContainedBinding(binding);
		}
		this.layEmpty.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public CommunityBinding(DataBindingComponent component, View view) {
		// 15 slots, matching the size of includes: the root at 0, the included binding at 1,
		// viewIds entries at 2 to 13, and the include's parent frame at 14.
		this(component, view, mapBindings(component, view, 15, includes, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// The child's pending bindings run after this binding's own flags are cleared.
		executeBindingsOn(includeHeader);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The child is asked outside the lock and only when this binding's own flags are clear, so
		// pending work in either one reports true.
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		// Invalidating the child as well means a full rebind here also redraws the included
		// empty-state layout.
		includeHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int i, Object obj) {
		// Accepts any variable id without storing it.
		return true;
	}
}
