/*
 * Binds a notification option row in which a string textValue is shown in tvTitle. Setting
 * textValue marks bit 0b1 and schedules a rebind, and invalidateAll marks bit 0b100.
 * executeBindings sets the text when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class NotificationOptionBinding2 extends TextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the option container is looked up by id, in slot 2; the title TextView in slot 1
        // and the root in slot 0 come from tags.
        sViewsWithIds.put(R.id.lay_notification_option, 2);
    }

    public long mDirtyFlags = -1L;

    public NotificationOptionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotificationOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag data binding used to find the title view, freeing it for other code.
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0b100 alone still triggers the text bind, because executeBindings tests the mask
            // 0b101.
            mDirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so the latest value is bound even if setTextValue ran
        // just before.
        final String textValueTextValue = this.mTextValue;
        // Example: a fresh binding has flags 0b100, and 0b100 & 0b101 is non-zero, so the text is
        // set, to null if no value was given. After setTextValue("On") the flags are 0b1, so the
        // text is set again.
        if ((dirtyFlags & 0b101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, textValueTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27 is textValue and 28 is title; any other id returns false.
        if (27 == variableId) {
            setTextValue((String) variable);
        } else if (28 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextValue(String TextValue) {
        this.mTextValue = TextValue;
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        // Observers are notified under the same id 27 that setVariable uses.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    // The title variable is not bound to any view in this layout.
    @Override
    public void setTitle(String Title) {
    }
}
