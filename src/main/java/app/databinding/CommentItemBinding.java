/*
 * Binds a comment row layout that embeds one included reply-info layout, and wires three click
 * targets to a CommentViewHolder. The constructor collects the inflated views into a 13-slot array
 * and hands them to the superclass. It also creates ClickHandler objects that call back into
 * _internalCallbackOnClick with ids 1 to 3. A dirty-flag word, guarded by the binding's own lock,
 * records what must be redone: invalidateAll marks everything, and executeBindings attaches the
 * listeners and then runs the included binding. Clicks read the current item at click time, so
 * replacing the item needs no new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.adapter.CommentMenuClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.EllipsizingTextView;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.list.adapter.CommunityDetailAdapter.CommentViewHolder;
import kotlin.jvm.internal.Intrinsics;

public class CommentItemBinding extends CommunityCommentItemBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // The 13 slots match the count passed to mapBindings. setIncludes says the view in slot 1
        // hosts the reply-info layout, and that layout's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{"widget_reply_info"}
                , new int[]{5}
                , new int[]{R.layout.widget_reply_info});
        // Views found by resource id go into slots 6 to 12, and slots 0 to 4 are the tagged views.
        // The constructor's casts depend on this exact numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_option, 6);
        sViewsWithIds.put(R.id.lay_profile_info, 7);
        sViewsWithIds.put(R.id.lay_backer_creator_badge, 8);
        sViewsWithIds.put(R.id.lay_is_creator, 9);
        sViewsWithIds.put(R.id.tv_community_type, 10);
        sViewsWithIds.put(R.id.tv_contents, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0b1000.
     * It is read and cleared under the lock in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the private constructor can cast slots to view types, which
        // is why the constructors are chained in two steps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (AvatarView) bindings[2],
                (ReplyInfoBinding) bindings[5],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[8],
                (FrameLayout) bindings[3],
                (LinearLayout) bindings[9],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[10],
                (EllipsizingTextView) bindings[11],
                (TextView) bindings[4],
                (View) bindings[12]
        );
        // Clearing these tags, which data binding used to locate the views, leaves each view's tag
        // free for other code.
        this.layDelete.setTag(null);
        // Registering the included binding ties it to this one, so it is rebound along with it.
        setContainedBinding(includeUser);
        this.layIsCreator.setTag(null);
        this.layoutRoot.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDate.setTag(null);
        // Storing this binding on the root view lets the library find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Each handler carries the id that _internalCallbackOnClick switches on: 1 goes to
        // layDelete, 2 to layIsCreator and 3 to tvDate, as attached in executeBindings.
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);

        // Must come after the handlers exist, since the first bind pass attaches them.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that executeBindings and the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a clean parent with a dirty child
        // still reports true.
        if (includeUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; 0b1000 is the only bit
            // executeBindings tests.
            mDirtyFlags = 0b1000L;
        }
        includeUser.invalidateAll();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int variableId, View __v) {
        // Read once into a local so the chosen branch works with a single holder reference.
        CommentViewHolder item = this.item;

        // A null item makes every id a no-op.
        if (variableId == 1) {
            boolean itemJavaLangObjectNull1 = (item) != (null);
            if (itemJavaLangObjectNull1) {
                item.openProfile();
            }
        } else if (variableId == 2) {
            boolean itemJavaLangObjectNull2 = (item) != (null);
            if (itemJavaLangObjectNull2) {
                // The id stays null when the comment or its user is missing; Intrinsics.areEqual
                // below compares nulls without throwing.
                CommunityCommentsElement element = item.binding.comment;
                UserItem user;
                String id;
                if (element != null && (user = element.getUser()) != null) {
                    id = user.getId();
                } else {
                    id = null;
                }
                // The current user's own comment, unless written by the creator, gets the second option;
                // every other comment gets the third.
                if (Intrinsics.areEqual(id, SharedPreferenceExtentionKt.getUserId(item.context))) {
                    CommunityCommentsElement ownComment = item.binding.comment;
                    // Rechecks the holder's comment: when it is null or creator-written, control
                    // falls through to the shared third-option sheet.
                    if (ownComment != null && !ownComment.isByCreator()) {
                        BottomPostDialogBinding dialogBinding = BottomPostDialogBinding.inflate(LayoutInflater.from(item.context));
                        BottomSheetDialog dialog = new BottomSheetDialog(item.context, R.style.BottomSheetDialogTheme);
                        dialog.setContentView(dialogBinding.getRoot());
                        dialogBinding.tvOption1.setVisibility(View.GONE);
                        dialogBinding.tvOption2.setVisibility(View.VISIBLE);
                        dialogBinding.tvOption3.setVisibility(View.GONE);
                        // CommentMenuClickListener gets the dialog and holder with mode 0 here,
                        // and with mode 1 for the third option below.
                        dialogBinding.tvOption2.setOnClickListener(new CommentMenuClickListener(dialog, item, 0));
                        dialog.show();
                        // Returning here keeps the fallback sheet below from also being shown.
                        return;
                    }
                }
                // Reached both for other users' comments and for own comments that fail the check
                // above.
                BottomPostDialogBinding dialogBinding = BottomPostDialogBinding.inflate(LayoutInflater.from(item.context));
                BottomSheetDialog dialog = new BottomSheetDialog(item.context, R.style.BottomSheetDialogTheme);
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.tvOption1.setVisibility(View.GONE);
                dialogBinding.tvOption2.setVisibility(View.GONE);
                dialogBinding.tvOption3.setVisibility(View.VISIBLE);
                dialogBinding.tvOption3.setOnClickListener(new CommentMenuClickListener(dialog, item, 1));
                dialog.show();
            }
        } else if (variableId == 3) {
            boolean itemJavaLangObjectNull3 = (item) != (null);
            if (itemJavaLangObjectNull3) {
                item.openProfile();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set while binding runs survives for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation attaches listeners. setItem's 0b10 bit does not, because the
        // handlers look up the item on each click.
        if ((dirtyFlags & 0b1000L) != 0) {
            this.layDelete.setOnClickListener(mCallback1);
            this.layIsCreator.setOnClickListener(mCallback2);
            this.tvDate.setOnClickListener(mCallback3);
        }
        // Runs the included reply-info binding after this one, whatever the flags.
        executeBindingsOn(includeUser);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; 11 is the item and 6 the comment.
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((CommentViewHolder) variable);
        } else if (6 == variableId) {
            setComment((CommunityCommentsElement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    @Override
    public void setComment(CommunityCommentsElement Comment) {
        this.comment = Comment;
    }

    @Override
    public void setItem(
            CommentViewHolder Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0b10 marks the item; the rebind requested below still runs the included binding.
            mDirtyFlags |= 0b10L;
        }
        // Uses the same id 11 that setVariable dispatches on.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
