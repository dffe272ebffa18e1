/*
 * Holds the views of a row with a category name, a divider, a content block, and title and
 * description texts, without binding any data to them. The constructor maps six slots, tags the
 * row with this binding and calls invalidateAll. executeBindings then only clears dirtyFlags,
 * since no variable feeds the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class CategoryItemBinding extends ItemLinearBinding {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_categoryName, 1);
		viewIds.put(R.id.view_divider, 2);
		viewIds.put(R.id.lay_content, 3);
		viewIds.put(R.id.tv_title, 4);
		viewIds.put(R.id.tv_desc, 5);
	}

	/**
	 * All bits are set until the constructor's invalidateAll lowers the value to 1, and
	 * hasPendingBindings reports true until executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1;

	private CategoryItemBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, 0, (LinearLayout) objects[3], (LinearLayout) objects[0], (TextView) objects[1], (TextView) objects[5], (TextView) objects[4], (View) objects[2]);
		this.layoutRight.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public CategoryItemBinding(DataBindingComponent component, View view) {
		// Six slots: the root at 0 and the five ids from viewIds at 1 to 5.
		this(component, view, mapBindings(component, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIds));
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
		// Accepts any variable id and stores nothing, because nothing here reads a variable.
		return true;
	}
}
