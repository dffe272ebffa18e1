/*
 * Binds a ConstraintLayout row with two text views to a PopularKeywordViewHolder item and a String
 * text, and turns row clicks into a call to the item listener's onCopyLink. setVariable routes ids
 * 31 and 6 to setItem and setText, which each set a dirty bit and schedule a rebind;
 * executeBindings installs the click listener on the first pass and writes text into firstText.
 * Clicks arrive through mCallback1 at _internalCallbackOnClick, which reads item at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;


public class RankingBinding extends app.databinding.TitleSubtitleBinding implements callback.ClickHandler.Listener  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_ranking is found through this table, at slot 2; firstText at slot 1 and the root
        // at slot 0 are placed by mapBindings without it.
        sViewsWithIds.put(R.id.tv_ranking, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (31 == variableId) {
                // A value of the wrong type in either branch fails the cast with
                // ClassCastException; other ids return false.
                setItem((com.rennovik.app.list.adapter.PopularKeywordViewHolder) variable);
            }
            else if (6 == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.rennovik.app.list.adapter.PopularKeywordViewHolder Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 only records the change: executeBindings has no branch for it, so a new item
            // alters no view and is read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Text = this.text;
        if ((dirtyFlags & 0x4L) != 0) {
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.mboundView0, this.mCallback1);
        }
        // Mask 0x6 covers both a text change (0x2) and a full invalidate (0x4). Example: after
        // construction the flags are 0x4, so the listener is installed and the text is set; a
        // later setText alone leaves 0x2, which skips the listener and only updates firstText.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, Text);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceView, android.view.View callbackArg_0) {
        com.rennovik.app.list.adapter.PopularKeywordViewHolder item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            com.rennovik.app.list.adapter.BaseListAdapter2.ItemActionListener listener = item.listener;
            if (listener != null) {
                // Passes the text held by the item's own binding, not this binding's text field; a
                // null item or listener makes the click do nothing.
                listener.onCopyLink(item.binding.text);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
