/*
 * Holds a logo image and a small icon image under a constraint layout root and binds no data. The
 * constructor maps three slots, tags the root with this binding and calls invalidateAll.
 * executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class LogoBinding extends ImageViewBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.iv_logo, 1);
		viewIds.put(R.id.iv_small_icon, 2);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 1.
	 */
	public long dirtyFlags = -1;

	private LogoBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (ImageView) objects[1], (ImageView) objects[2]);
		((ConstraintLayout) objects[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public LogoBinding(DataBindingComponent component, View view) {
		// Three slots: the root at 0, R.id.iv_logo at 1 and R.id.iv_small_icon at 2, matching the
		// casts in the private constructor.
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
		// Accepts any variable id and keeps nothing.
		return true;
	}
}
