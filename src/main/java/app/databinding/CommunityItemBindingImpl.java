/*
 * Binds one community list item, including an embedded reply-info binding, and routes its clicks
 * to a CommunityViewHolder. The constructor maps 17 view slots, registers the included child and
 * creates five ClickHandler listeners, each with its own id. The first binding pass attaches those
 * listeners. A click comes back through _internalCallbackOnClick, which reads the current view
 * model at that moment. Dirty-flag changes and rebinding for this binding and for the child always
 * happen together, first here and then on the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.community.list.CommunityViewHolder;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;

public class CommunityItemBindingImpl extends CommunityItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // The root (slot 0) includes widget_reply_info, and that include's binding lands in slot 6
        // of the 17-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0,
            new String[] {"widget_reply_info"},
            new int[] {6},
            new int[] {R.layout.widget_reply_info}
        );
        (sViewsWithIds = new SparseIntArray()).put(com.rennovik.app.R.id.tv_is_creator_update, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_profile, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_backer_creator_badge, 9);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_community_type, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.barrier, 11);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_only_backer, 12);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_content, 13);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_contents, 14);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_images, 15);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_no_public, 16);
    }

    public final View.OnClickListener mBadgeClickListener;
    public final View.OnClickListener mCardClickListener;
    public final View.OnClickListener mImageClickListener;
    public final View.OnClickListener mProfileClickListener;
    public final View.OnClickListener mReplyClickListener;

    public long mDirtyFlags;

    public CommunityItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private CommunityItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument 1 is the count of observed properties handed to the base binding. The later
        // arguments must follow the superclass constructor's positional order.
        super(
            bindingComponent,
            view,
            1,
            ((AvatarView) bindings[1]),
            ((Barrier) bindings[11]),
            ((ReplyInfoBinding) bindings[6]),
            ((TextView) bindings[4]),
            ((ConstraintLayout) bindings[9]),
            ((FrameLayout) bindings[13]),
            ((LinearLayout) bindings[15]),
            ((LinearLayout) bindings[3]),
            ((LinearLayout) bindings[16]),
            ((LinearLayout) bindings[12]),
            ((ConstraintLayout) bindings[8]),
            ((LinearLayout) bindings[0]),
            ((TextView) bindings[10]),
            ((EllipsizingTextView) bindings[14]),
            ((TextView) bindings[2]),
            ((TextView) bindings[7]),
            ((TextView) bindings[5])
        );
        // Every bit is set until invalidateAll narrows the word to 0x8.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        // The slot is null if the include was not found when mapping. Only a present child is
        // registered, so that it rebinds along with this parent.
        ReplyInfoBinding binding = this.lIncludedInfo;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Clears the binding tags that mapBindings read, which leaves each view's plain tag free
        // for other code.
        this.replyText.setTag(null);
        this.badgeLayout.setTag(null);
        this.creatorBadgeLayout.setTag(null);
        this.profileLayout.setTag(null);
        this.imageLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The second argument is the id that comes back to _internalCallbackOnClick: card 1,
        // profile 2, badge 3, reply 4, image 5.
        this.mReplyClickListener = new ClickHandler(this, 4);
        this.mProfileClickListener = new ClickHandler(this, 2);
        this.mCardClickListener = new ClickHandler(this, 1);
        this.mImageClickListener = new ClickHandler(this, 5);
        this.mBadgeClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8, the listener bit, is set here, so a full invalidation re-attaches all
            // five click listeners.
            this.mDirtyFlags = 0x8L;
        }
        this.lIncludedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included reply-info binding counts as pending for the whole item.
        return this.lIncludedInfo.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change made while binding runs sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listeners are attached only on a full invalidation. For example, setViewModel alone
        // leaves dirtyFlags at 0x2, and 0x2 & 0x8 is 0, so it rebinds without touching the
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarView.setOnClickListener(this.mCardClickListener);
            this.replyText.setOnClickListener(this.mReplyClickListener);
            this.badgeLayout.setOnClickListener(this.mBadgeClickListener);
            this.profileLayout.setOnClickListener(this.mProfileClickListener);
            this.imageLayout.setOnClickListener(this.mImageClickListener);
        }
        // The child binds after the parent, in the same pass.
        executeBindingsOn(this.lIncludedInfo);
    }

    @Override
    public boolean setVariable(int position, Object data) {
        // Id 31 goes through setViewModel and marks the binding dirty. Id 6 only stores the
        // element, with no dirty bit and no rebind. Any other id returns false, which tells the
        // caller the variable is not handled here.
        if (31 == position) {
            this.setViewModel((CommunityViewHolder) data);
        } else if (6 == position) {
            this.mElement = (CommunityElement) data;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setElement(CommunityElement element) {
        this.mElement = element;
    }

    @Override
    public void setViewModel(CommunityViewHolder viewModel) {
        // The view model is read again at click time, so replacing it also changes where the next
        // click goes.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Property id 31 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int view, View v) {
        CommunityViewHolder viewModel;
        switch (view) {
            case 1:
                viewModel = mViewModel;
                if ((viewModel != null ? true : false)) viewModel.openUserProfile();
                break;
            case 2:
                viewModel = mViewModel;
                if ((viewModel != null ? true : false)) viewModel.openUserProfile();
                break;
            case 3:
                viewModel = mViewModel;
                if ((viewModel != null ? true : false)) viewModel.openUserProfile();
                break;
            case 4:
                viewModel = mViewModel;
                // This case also needs adapterListener to be set, because it passes
                // getBindingAdapterPosition() to that listener.
                if ((viewModel != null ? true : false) && (viewModel.adapterListener != null)) viewModel.adapterListener.onPositionSelected(viewModel.getBindingAdapterPosition());
                break;
            case 5:
                viewModel = mViewModel;
                if ((viewModel != null ? true : false)) viewModel.openCommunity();
                break;
        }
    }

}
