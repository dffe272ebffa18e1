/*
 * Concrete binding for a comment item layout that contains two included reply-info layouts. The
 * constructor has mapBindings collect 25 views into an array, casts them by index for the
 * superclass, links both included bindings, and schedules a first pass. Dirty flags control
 * rebinding: invalidateAll marks this binding and both children, executeBindings clears the flags
 * and runs the children's pending work, and hasPendingBindings reports work when either level is
 * dirty. No variables are bound at this level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;

public class CommentItemBinding2 extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    static 
    {
        // Sized to the 25 slots that mapBindings fills. The container at view index 0 includes
        // widget_reply_info, whose binding goes to slot 2. The container at index 1 includes
        // another one at slot 3. Both slots reach the superclass as the two ReplyInfoBinding
        // arguments.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        INCLUDES.setIncludes(0, 
            new String[] {"widget_reply_info"}, 
            new int[] {2}, 
            new int[] {R.layout.widget_reply_info});
        INCLUDES.setIncludes(1, 
            new String[] {"widget_reply_info"}, 
            new int[] {3}, 
            new int[] {R.layout.widget_reply_info});
        // Maps plain view ids to array indices 4 to 24. For example, R.id.avatar_view lands in
        // bindings[4], and R.id.avatar_comment_view lands in bindings[16].
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.avatar_view, 4);
        VIEWS.put(R.id.lay_more, 5);
        VIEWS.put(R.id.lay_date, 6);
        VIEWS.put(R.id.tv_name, 7);
        VIEWS.put(R.id.sv_images, 8);
        VIEWS.put(R.id.lay_images, 9);
        VIEWS.put(R.id.tv_message, 10);
        VIEWS.put(R.id.lay_keywords, 11);
        VIEWS.put(R.id.lay_project, 12);
        VIEWS.put(R.id.iv_project, 13);
        VIEWS.put(R.id.tv_project_title, 14);
        VIEWS.put(R.id.view_divider, 15);
        VIEWS.put(R.id.avatar_comment_view, 16);
        VIEWS.put(R.id.lay_comment_option, 17);
        VIEWS.put(R.id.iv_option, 18);
        VIEWS.put(R.id.lay_profile_info, 19);
        VIEWS.put(R.id.tv_comment_name, 20);
        VIEWS.put(R.id.lay_backer_creator_badge, 21);
        VIEWS.put(R.id.lay_is_creator, 22);
        VIEWS.put(R.id.tv_community_type, 23);
        VIEWS.put(R.id.tv_comment_contents, 24);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;


    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS));
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AvatarView) bindings[16], (AvatarView) bindings[4], (ReplyInfoBinding) bindings[3], (ReplyInfoBinding) bindings[2], (ImageView) bindings[18], (ImageView) bindings[13], (ConstraintLayout) bindings[21], (FrameLayout) bindings[17], (ConstraintLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[22], (FlexboxLayout) bindings[11], (FrameLayout) bindings[5], (LinearLayout) bindings[19], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (HorizontalScrollView) bindings[8], (TextView) bindings[24], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[14], (View) bindings[15]);
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests are routed through this binding.
        if (incReplyInfoPost != null) {
            setContainedBinding(incReplyInfoPost);
        }
        if (incReplyInfoComment != null) {
            setContainedBinding(incReplyInfoComment);
        }
        // Clears the tags that mapBindings used to find the two containers at indices 0 and 1.
        secondConstraintLayout.setTag(null);
        thirdConstraintLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them. 0x4 is the only bit this class sets.
            mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty before requestRebind, so the single scheduled pass also
        // covers them.
        incReplyInfoComment.invalidateAll();
        incReplyInfoPost.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incReplyInfoComment.hasPendingBindings()) {
            return true;
        }
        if (incReplyInfoPost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, because this class declares no
        // bound variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock invalidateAll uses, then lets each included
            // binding execute its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incReplyInfoComment);
        executeBindingsOn(incReplyInfoPost);
    }


}
