/*
 * Holds a SwipeRefreshLayout and a RecyclerView under a constraint layout root and binds no data
 * to them. The constructor maps three slots, tags the root with this binding and calls
 * invalidateAll. executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.rennovik.app.R;

public class SwipeListBinding extends SwipeRefreshBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.lay_swipe, 1);
		// The list takes slot 2 after the swipe layout at 1, the order the constructor passes them
		// to the superclass.
		viewIds.put(R.id.rv_content, 2);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 1, and
	 * executeBindings lowers it to 0.
	 */
	public long dirtyFlags = -1;

	private SwipeListBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (SwipeRefreshLayout) objects[1], (RecyclerView) objects[2]);
		((ConstraintLayout) objects[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public SwipeListBinding(DataBindingComponent component, View view) {
		// Three slots: the root at 0 and the two viewIds entries, with no included layouts.
		this(component, view, mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int i, Object obj) {
		// Reports every variable as accepted and stores nothing.
		return true;
	}
}
