/*
 * Holds the views of a coupon row: state, price, title and expiry texts, plus a download button
 * with its label and icon. No variable feeds them, so after the constructor's invalidateAll,
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class CouponBinding extends ImageTextBinding3 {

	public static final SparseIntArray viewIds;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.tv_coupon_state, 1);
		viewIds.put(R.id.tv_coupon_price, 2);
		viewIds.put(R.id.tv_coupon_title, 3);
		viewIds.put(R.id.tv_coupon_expired_date, 4);
		viewIds.put(R.id.btn_download, 5);
		viewIds.put(R.id.tv_download, 6);
		viewIds.put(R.id.iv_download, 7);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets the value to 1, and
	 * hasPendingBindings reports true until executeBindings sets it to 0.
	 */
	public long dirtyFlags = -1;

	private CouponBinding(DataBindingComponent component, View view, Object[] objects) {
		// Slot numbers follow viewIds, e.g. the download button is 5 and its icon 7, and are cast
		// in the order the superclass constructor expects.
		super(component, view, 0, (ImageView) objects[5], (ImageView) objects[7], (LinearLayout) objects[0], (TextView) objects[4], (TextView) objects[2], (TextView) objects[1], (TextView) objects[3], (TextView) objects[6]);
		this.layoutRow.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	public CouponBinding(DataBindingComponent component, View view) {
		// Eight slots: the root at 0 and the seven ids from viewIds at 1 to 7.
		this(component, view, mapBindings(component, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIds));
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
		// Any variable id is accepted, and nothing is stored.
		return true;
	}
}
