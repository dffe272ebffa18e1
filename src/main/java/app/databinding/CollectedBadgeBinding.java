/*
 * Binds the collected-badge modal. The constructor maps ten view slots, makes two ClickHandler
 * listeners with source ids 2 and 1, and schedules a first bind. executeBindings attaches them as
 * single-click listeners only when the full-rebind bit 2 is set: close goes on the badge icon and
 * confirm on the root layout. Either click comes back through _internalCallbackOnClick, which
 * reads the current fragment at click time and dismisses it, so setting the fragment later needs
 * no rebinding of the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.badge.CollectedBadgeModalFragment;

public class CollectedBadgeBinding extends CollectedBadgeModalBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 marks a new fragment and bit 2 a full rebind; -1 sets every bit until the
     * constructor's invalidateAll sets exactly 2.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener confirmClickListener;
    public final ConstraintLayout root;

    static {
        viewIdIndex.put(R.id.lay_image_area, 2);
        viewIdIndex.put(R.id.view_barrier, 3);
        viewIdIndex.put(R.id.lay_background, 4);
        viewIdIndex.put(R.id.tv_badge_name, 5);
        viewIdIndex.put(R.id.tv_get_badge, 6);
        viewIdIndex.put(R.id.tv_go_to_badge, 7);
        viewIdIndex.put(R.id.iv_lottie, 8);
        viewIdIndex.put(R.id.iv_badge, 9);
    }

    public CollectedBadgeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdIndex));
    }

    private CollectedBadgeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[9], (ImageView) bindings[1], (LottieAnimationView) bindings[8], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[3]);
        this.badgeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The integer is the source id handed back to _internalCallbackOnClick, which is how the
        // two buttons are told apart.
        this.closeClickListener = new ClickHandler(this, 2);
        this.confirmClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source ids other than 1 and 2 do nothing. Both known ids dismiss the dialog. A null
        // fragment, as before setFragment is called, makes either click a no-op.
        boolean shouldDismiss = true;
        if (sourceId != 1) {
            if (sourceId == 2) {
                DialogFragment dialog = this.fragment;
                if ((dialog == null ? 0 : 1) == 0) {
                    shouldDismiss = false;
                }
                if (shouldDismiss) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            return;
        }
        DialogFragment dialog = this.fragment;
        if ((dialog == null ? 0 : 1) == 0) {
            shouldDismiss = false;
        }
        if (shouldDismiss) {
            dialog.dismiss();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor the flags are 2, so both listeners are attached. A later
        // setFragment sets only bit 1, so this test fails and the listeners stay as they are. That
        // is enough because they read the fragment on each click.
        if ((flags & 2) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.badgeIcon, this.closeClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.root, this.confirmClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (5 != variableId) {
            return false;
        }
        setFragment((CollectedBadgeModalFragment) obj);
        return true;
    }

    @Override
    public void setFragment(CollectedBadgeModalFragment collectedBadgeModalFragment) {
        // The fragment is stored before bit 1 is raised, so a click right after this call already
        // sees it. notifyPropertyChanged uses the same id 5 that setVariable accepts.
        this.fragment = collectedBadgeModalFragment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
