/*
 * Binds the discover screen, passing eleven located views to the superclass and making its header
 * layout open the favorite-category notification settings when clicked. The click handler reads
 * the bound DiscoverFragment at click time. It does nothing if no fragment is set or the user is
 * not a member; otherwise it starts FavoriteCategoryNotificationActivity through the fragment's
 * activity launcher. setFragment only records the fragment, because executeBindings attaches the
 * listener only on a full invalidation.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.home.discover.DiscoverFragment;
import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationActivity;
import kotlin.jvm.internal.Intrinsics;

public class DiscoverBinding2 extends DiscoverBinding implements ClickHandler.Listener {

    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public DiscoverBinding2(DataBindingComponent DataBindingComponent, View view) {
        // Uses 12 slots: slot 0 is the root, slot 1 is the header layout found by its binding tag,
        // and slots 2 to 11 are the views listed in viewIdMap.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 12, null, viewIdMap));
    }

    private DiscoverBinding2(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, ((LinearLayout) bindings[7]), ((LinearLayout) bindings[1]), ((LinearLayout) bindings[10]), ((ConstraintLayout) bindings[2]), ((NestedScrollView) bindings[6]), ((RecyclerView) bindings[9]), ((RecyclerView) bindings[11]), ((SwipeRefreshLayout) bindings[5]), ((Toolbar) bindings[3]), ((AppCompatTextView) bindings[8]), ((TextView) bindings[4]));

        // The header and root tags are cleared once mapBindings has used them to locate the views.
        headerLayout.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();

    }

    /**
     * There is a single callback, so the click id is never examined.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // localize variables for thread safety
        DiscoverFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = (fragment != null);
        if (fragmentJavaLangObjectNull) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Non-members get no response to the click.
            boolean membered = SharedPreferenceExtentionKt.isMember(requireContext);
            if (membered) {
                Intent intent = new Intent(fragment.requireContext(), FavoriteCategoryNotificationActivity.class);
                // The fragment's launcher starts the activity with no extra options.
                fragment.getActivityLauncher().launch(intent, null);
            }
        }
    }

    /**
     * Lists the ids of the views found by id, each paired with its bindings-array slot; changing a
     * slot here must be matched by the cast at that index in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.lay_top, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.swipe, 5);
        viewIdMap.put(R.id.nestedScrollView, 6);
        viewIdMap.put(R.id.lay_contents, 7);
        viewIdMap.put(R.id.tv_fav_setting, 8);
        viewIdMap.put(R.id.rv_category, 9);
        viewIdMap.put(R.id.lay_ongoing_collection, 10);
        viewIdMap.put(R.id.rv_collection, 11);
    }

    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        long i;
        synchronized(this) {
            i = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // On a full invalidation the header layout gets the single-click listener; the fragment
        // bit needs no view update.
        if ((i & 0x2L) != 0L) {
            ViewExtensionsKt2.setOnSingleClickListener(this.headerLayout, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, which replaces the -1 from the field initializer
            // when the constructor calls this method.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        // Variable id 9 carries the fragment; any other id returns false.
        switch (i) {
            case 9:
                setFragment((DiscoverFragment) object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setFragment(DiscoverFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
