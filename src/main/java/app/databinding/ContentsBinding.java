/*
 * Holds a single RecyclerView under a constraint layout root and binds no data to it. The
 * constructor maps two slots, tags the root with this binding and calls invalidateAll.
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.rennovik.app.R;

public class ContentsBinding extends RecyclerListBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.rv_contents, 1);
	}

	/**
	 * All bits are set until invalidateAll in the constructor lowers the value to 1, and
	 * executeBindings to 0.
	 */
	public long dirtyFlags = -1;

	private ContentsBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (RecyclerView) objects[1]);
		((ConstraintLayout) objects[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public ContentsBinding(DataBindingComponent component, View view) {
		// Two slots: the root at 0 and the list for R.id.rv_contents at 1.
		this(component, view, mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIds));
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
		// Reports every variable as accepted and stores none.
		return true;
	}
}
