/*
 * Holds three option text views in a LinearLayout root and binds no data to them. The constructor
 * maps four slots, tags the root with this binding and calls invalidateAll. executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class OptionsBinding extends BottomPostDialogBinding {

	/**
	 * Plays the same role as viewIds in the sibling bindings: R.id.tv_option1 to tv_option3 map to
	 * slots 1 to 3, the order the constructor passes them in.
	 */
	public static final SparseIntArray optionIds;

	static {
		optionIds = new SparseIntArray();
		optionIds.put(R.id.tv_option1, 1);
		optionIds.put(R.id.tv_option2, 2);
		optionIds.put(R.id.tv_option3, 3);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 1.
	 */
	public long dirtyFlags = -1;

	private OptionsBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (TextView) objects[1], (TextView) objects[2], (TextView) objects[3]);
		((LinearLayout) objects[0]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public OptionsBinding(DataBindingComponent component, View view) {
		// Four slots: the root at 0 and the three options at 1 to 3.
		this(component, view, mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, optionIds));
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
		// Any variable id is accepted and ignored.
		return true;
	}
}
