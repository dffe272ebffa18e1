/*
 * Concrete binding for a comment sheet layout with eight mapped views. The public constructor
 * gathers them with mapBindings, and the private one hands them to ProfileEditBinding in that
 * class's parameter order. It accepts one variable, id 9, which goes to setViewModel as a
 * ReviewCommentSheet. Neither setViewModel nor executeBindings writes anything to the views, so
 * the dirty flag is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragments.ReviewCommentSheet;

import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;

public class CommentInputBindingImpl extends ProfileEditBinding {

    public static final SparseIntArray viewIdIndex;

    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
    }

    private CommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 2
        // (avatar_reviewer_profile) comes first, then slots 6, 4, 8, 5, 1, 7 and 3.
        super(bindingComponent, root, 0, (AvatarView) bindings[2], (EditText) bindings[6], (ImageView) bindings[4], (FrameLayout) bindings[8], (LinearLayout) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 where the other bindings use 1; hasPendingBindings only checks for non-zero,
            // so any non-zero value marks a rebind as pending.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Any id other than 9 returns false and changes nothing; with id 9, an object of the wrong
        // type fails the cast with a ClassCastException.
        if (9 == variableId) {
            setViewModel((ReviewCommentSheet) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReviewCommentSheet cViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // View ids mapped to their index in the bindings array
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.lay_reviewer_profile, 1);
        viewIdIndex.put(R.id.avatar_reviewer_profile, 2);
        viewIdIndex.put(R.id.tv_user_name, 3);
        viewIdIndex.put(R.id.iv_close, 4);
        viewIdIndex.put(R.id.lay_comment, 5);
        viewIdIndex.put(R.id.et_comment, 6);
        viewIdIndex.put(R.id.tv_comment_text_count, 7);
        viewIdIndex.put(R.id.lay_btn_send, 8);
    }

}
