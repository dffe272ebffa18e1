/*
 * Wires click listeners on a community post item and forwards taps to a
 * CommunityDetailAdapter.CommunityDetailListener held in item. The layout includes a
 * widget_reply_info child, whose ReplyInfoBinding sits in slot 7 of a 24-slot view array. This
 * binding registers itself as that child's container and forwards invalidation, pending-binding
 * checks and execution to it. Dirty bit 4, set by invalidateAll, makes executeBindings attach six
 * ClickHandler callbacks; setItem only sets bit 2 and requests a rebind. Each callback carries an
 * id from 1 to 6, which _internalCallbackOnClick maps to a listener method; a null item makes the
 * tap a no-op.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.list.adapter.CommunityDetailAdapter;

import callback.ClickHandler;

public class CommunityPostBinding extends DetailItemBinding implements ClickHandler.Listener {
    /**
     * Declares one include on the root, index 0: the widget_reply_info layout, bound into slot 7
     * of the 24-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps layout ids to slots 8 to 23. Slots 0 to 6 come from tagged views and slot 7 comes from
     * the include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 4. Bit 2 is
     * raised by setItem, and bit 4 requests listener wiring.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;

    static {
        // The three arrays are parallel: the include tag name, its target slot 7 and its layout.
        // All are attached under index 0, the root.
        sIncludes.setIncludes(0, new String[]{"widget_reply_info"}, new int[]{7}, new int[]{R.layout.widget_reply_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_cover_img, 8);
        sViewsWithIds.put(R.id.project_name_text, 9);
        sViewsWithIds.put(R.id.tv_update_by_creator, 10);
        sViewsWithIds.put(R.id.lay_backer_creator_badge, 11);
        sViewsWithIds.put(R.id.lay_is_creator, 12);
        sViewsWithIds.put(R.id.tv_community_type, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.lay_only_backer, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.webview, 17);
        sViewsWithIds.put(R.id.lay_contents, 18);
        sViewsWithIds.put(R.id.tv_contents, 19);
        sViewsWithIds.put(R.id.lay_images, 20);
        sViewsWithIds.put(R.id.barrier_content, 21);
        sViewsWithIds.put(R.id.view_divider2, 22);
        sViewsWithIds.put(R.id.tv_reply_more, 23);
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0L;
        // Flags are taken and cleared under the lock, so flags raised from other threads during
        // the work below survive to the next pass.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4 is tested. The listeners read item at click time, so a new item alone needs
        // no rewiring.
        if ((localDirtyFlags & 4) != 0) {
            // The callback ids land as follows: avatarView gets 2, authorLayout 3, replyLayout 5,
            // leftLayout 6, deleteLayout 1 and authorText 4.
            this.avatarView.setOnClickListener(this.mCallback2);
            this.authorLayout.setOnClickListener(this.mCallback3);
            this.replyLayout.setOnClickListener(this.mCallback5);
            this.leftLayout.setOnClickListener(this.mCallback6);
            this.deleteLayout.setOnClickListener(this.mCallback1);
            this.authorText.setOnClickListener(this.mCallback4);
        }
        // Runs on every pass, even when none of this binding's own flags are set, so pending work
        // in the included reply info is flushed together with this binding.
        executeBindingsOn(this.replyInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings
        // flushes it too.
        if (this.replyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4, which drops a pending bit 2; executeBindings does not
            // test bit 2.
            this.mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included reply info.
        this.replyInfo.invalidateAll();
        this.requestRebind();
    }

    public CommunityPostBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 24-element array from tags, the include
        // declaration and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private CommunityPostBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        // Hands the mapped views to the superclass in its parameter order. For example, slot 7
        // becomes the ReplyInfoBinding and slot 17 the WebView.
        super(bindingComponent, root, 1, (AvatarView) map[2], (Barrier) map[14], (Barrier) map[21], (ReplyInfoBinding) map[7], (ImageView) map[16], (ConstraintLayout) map[11], (ConstraintLayout) map[18], (LinearLayout) map[3], (LinearLayout) map[20], (LinearLayout) map[12], (FrameLayout) map[5], (LinearLayout) map[15], (ConstraintLayout) map[6], (ImageView) map[8], (TextView) map[9], (ConstraintLayout) map[1], (TextView) map[13], (TextView) map[19], (TextView) map[4], (TextView) map[23], (TextView) map[10], (View) map[22], (WebView) map[17]);
        // Clears the binding tags that mapBindings used to locate this view; the same is done
        // below for the other tagged views.
        this.avatarView.setTag(null);
        ViewDataBinding binding = this.replyInfo;
        if (binding != null) {
            // Marks this binding as the container of the included layout
            setContainedBinding(binding);
        }
        this.authorLayout.setTag(null);
        this.replyLayout.setTag(null);
        this.leftLayout.setTag(null);
        ((ConstraintLayout) map[0]).setTag(null);
        this.deleteLayout.setTag(null);
        this.authorText.setTag(null);
        // Registers this binding on the root view under androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given to ClickHandler here are the cases of _internalCallbackOnClick. Creation
        // order does not matter, because executeBindings attaches the callbacks later.
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback5 = new ClickHandler(this, 5);
        // Sets bit 4, invalidates the included binding and schedules executeBindings, which
        // attaches the six callbacks.
        this.invalidateAll();
    }

    @Override
    public void setItem(CommunityDetailAdapter.CommunityDetailListener Item) {
        // Stored before the flag is raised, so a scheduled rebind sees the new listener.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Notifies with id 3, the same id that setVariable accepts.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        switch (viewId) {
            // deleteLayout taps reach onDeleteClick. Every case reads item once into a local and
            // skips the call when it is null, for example for a tap before setItem.
            case 1:
                CommunityDetailAdapter.CommunityDetailListener androidxDatabindingViewDataBindingSafeUnboxItem_onDelete = this.item;
                boolean androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onDelete = (androidxDatabindingViewDataBindingSafeUnboxItem_onDelete != null);
                if (androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onDelete) {
                    androidxDatabindingViewDataBindingSafeUnboxItem_onDelete.onDeleteClick();
                }
                break;

            // avatarView taps reach onMoreClick.
            case 2:
                CommunityDetailAdapter.CommunityDetailListener androidxDatabindingViewDatachild_BindingelseBranch = this.item;
                boolean androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_ = (androidxDatabindingViewDatachild_BindingelseBranch != null);
                if (androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_) {
                    androidxDatabindingViewDatachild_BindingelseBranch.onMoreClick();
                }
                break;

            // authorLayout taps also reach onMoreClick.
            case 3:
                CommunityDetailAdapter.CommunityDetailListener androidxDatabindingViewDataBindingSafeUnboxItem_onShare = this.item;
                boolean androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onShare = (androidxDatabindingViewDataBindingSafeUnboxItem_onShare != null);
                if (androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onShare) {
                    androidxDatabindingViewDataBindingSafeUnboxItem_onShare.onMoreClick();
                }
                break;

            // authorText taps also reach onMoreClick.
            case 4:
                CommunityDetailAdapter.CommunityDetailListener androidxDatabindingViewDataBindingSafeUnboxItem_onLike = this.item;
                boolean androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onLike = (androidxDatabindingViewDataBindingSafeUnboxItem_onLike != null);
                if (androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onLike) {
                    androidxDatabindingViewDataBindingSafeUnboxItem_onLike.onMoreClick();
                }
                break;

            // replyLayout taps reach onReplyClick.
            case 5:
                CommunityDetailAdapter.CommunityDetailListener androidxDatabindingViewDataBindingSafeUnboxItem_onComment = this.item;
                boolean androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onComment = (androidxDatabindingViewDataBindingSafeUnboxItem_onComment != null);
                if (androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onComment) {
                    androidxDatabindingViewDataBindingSafeUnboxItem_onComment.onReplyClick();
                }
                break;

            // leftLayout taps reach onLeftClick.
            case 6:
                CommunityDetailAdapter.CommunityDetailListener androidxDatabindingViewDataBindingSafeUnboxItemONclose = this.item;
                boolean androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onClose = (androidxDatabindingViewDataBindingSafeUnboxItemONclose != null);
                if (androidxDatabindingViewDataBindingSafeUnboxItemJavaLangObjectNull_onClose) {
                    androidxDatabindingViewDataBindingSafeUnboxItemONclose.onLeftClick();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (3 == variableId) {
            setItem((CommunityDetailAdapter.CommunityDetailListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
