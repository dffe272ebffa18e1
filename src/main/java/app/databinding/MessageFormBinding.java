/*
 * Binds a message form with no variables: keyword and message sections, an image picker and a
 * confirm button. The views come from a 10-slot map and go to ImageAddFormBinding in its parameter
 * order. The rebind cycle only flips mDirtyFlags between 1 and 0, because nothing in the layout is
 * bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.ImageAddView;
import com.rennovik.app.core.custom.TBButton;

public class MessageFormBinding extends ImageAddFormBinding  {

    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root, so the array size is 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_keyword_title, 1);
        sViewsWithIds.put(R.id.tv_keyword_explain, 2);
        sViewsWithIds.put(R.id.lay_keywords, 3);
        sViewsWithIds.put(R.id.tv_message_title, 4);
        sViewsWithIds.put(R.id.tv_message_explain, 5);
        sViewsWithIds.put(R.id.lay_message, 6);
        sViewsWithIds.put(R.id.et_message, 7);
        sViewsWithIds.put(R.id.image_add_view, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    public MessageFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MessageFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order, not slot order: button (9), edit text (7), image
        // view (8), keyword row (3), input layout (6), then the four labels.
        super(bindingComponent, root, 0
            , (TBButton) bindings[9], (TextInputEditText) bindings[7], (ImageAddView) bindings[8], (FlexboxLayout) bindings[3]
            , (TextInputLayout) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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

        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is nothing to re-evaluate selectively.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
