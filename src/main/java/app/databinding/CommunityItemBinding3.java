/*
 * Binds a community list row to a CreatorUpdateViewHolder and routes clicks on five of its views
 * back to that holder. The constructor maps 17 slots, including the reply-info include at slot 6,
 * creates five click handlers and schedules a full rebind. executeBindings attaches those handlers
 * only on a full rebind. Each click reads the current user field at that moment, so swapping the
 * user needs no re-attach. The nested reply-info binding is invalidated, checked for pending work
 * and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import app.community.list.CreatorUpdateViewHolder;

import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public class CommunityItemBinding3 extends CommunityItemBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one include, the widget_reply_info layout, whose binding is
        // stored at slot 6; the 17 must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"widget_reply_info"},
            new int[] {6},
            new int[] {com.rennovik.app.R.layout.widget_reply_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.tv_is_creator_update, 7);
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
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;

    public CommunityItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CommunityItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1], (Barrier) bindings[11], (ReplyInfoBinding) bindings[6], (TextView) bindings[4]
            , (ConstraintLayout) bindings[9], (FrameLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[3]
            , (LinearLayout) bindings[16], (LinearLayout) bindings[12], (ConstraintLayout) bindings[8], (LinearLayout) bindings[0]
            , (TextView) bindings[10], (EllipsizingTextView) bindings[14], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5]);

        this.avatarView.setTag(null);
        this.bodyContainer.setTag(null);
        // Registers the included binding as nested inside this one.
        setContainedBinding(this.incReplyInfo);
        this.layoutBase.setTag(null);
        this.nameText.setTag(null);
        this.userNameText.setTag(null);
        this.tvIsCreatorUpdate.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each handler is built with this listener and a number from 1 to 5 that selects a case in
        // _internalCallbackOnClick. Per the setOnClickListener calls in executeBindings, 1 is the
        // avatar, 2 the body, 3 the user name, 4 the name and 5 the creator-update label.
        mCallback17 = new ClickHandler(this, 4);
        mCallback15 = new ClickHandler(this, 2);
        mCallback18 = new ClickHandler(this, 5);
        mCallback16 = new ClickHandler(this, 3);
        mCallback14 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included reply-info binding also counts as pending here.
        if (incReplyInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 stores the user and id 6 stores the item; any other id returns false so the caller
        // knows it was not handled.
        if (31 == variableId) {
            setUser((CreatorUpdateViewHolder) variable);
        }
        else if (6 == variableId) {
            setItem((CommunityElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setItem(@Nullable CommunityElement Item) {
        this.item = Item;
    }
    @Override
    public void setUser(@Nullable CreatorUpdateViewHolder User) {
        this.user = User;
        synchronized(this) {
            // Marks only bit 0x2. executeBindings updates none of its own views for that bit
            // alone, because the click handlers read this.user when clicked; executeBindingsOn
            // still runs for the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 forces the listener block in executeBindings, and the include is invalidated
            // too so both rebind together.
            mDirtyFlags = 0x8L;
        }
        incReplyInfo.invalidateAll();
        requestRebind();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Cases 1, 2 and 3 all open the user profile; with no user set, a click does nothing.
            case 1: {
                boolean userJavaLangObjectNull = false;
                CreatorUpdateViewHolder user = this.user;

                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {

                    user.openUserProfile();
                }
                break;
            }
            case 4: {
                boolean userJavaLangObjectNull = false;
                CreatorUpdateViewHolder user = this.user;

                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {
                    // hands the click to the adapter with the holder's position
                    BaseListAdapter2.ItemActionListener listener = user.adapterListener;
                    // The adapter listener may be unset, in which case the click is dropped.
                    if (listener != null) {
                        listener.onPositionSelected(user.getBindingAdapterPosition());
                    }
                }
                break;
            }
            case 2: {
                boolean userJavaLangObjectNull = false;
                CreatorUpdateViewHolder user = this.user;

                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {

                    user.openUserProfile();
                }
                break;
            }
            // Only the creator-update label, id 5, opens the update itself.
            case 5: {
                boolean userJavaLangObjectNull = false;
                CreatorUpdateViewHolder user = this.user;

                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {

                    user.openCreatorUpdate();
                }
                break;
            }
            case 3: {
                boolean userJavaLangObjectNull = false;
                CreatorUpdateViewHolder user = this.user;

                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {

                    user.openUserProfile();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x8, so the five listeners are attached; after only
        // setUser they are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarView.setOnClickListener(mCallback14);
            this.bodyContainer.setOnClickListener(mCallback15);
            this.nameText.setOnClickListener(mCallback17);
            this.userNameText.setOnClickListener(mCallback16);
            this.tvIsCreatorUpdate.setOnClickListener(mCallback18);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(incReplyInfo);
    }
    // 0x2: user changed, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
