/*
 * Binds a pledge notification row with a checkbox and a project name. The setters record dirty
 * bits: 0x1 for the event, 0x2 for the element and 0x4 for a full invalidate. executeBindings
 * reads and clears these bits under the lock and copies the project name and the inverted
 * email-muted flag onto the views. A click on the root row runs _internalCallbackOnClick, which
 * toggles the muted flag and reports the new checkbox state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contents.SelectableItemViewHolder;
import callback.ClickHandler;
import com.rennovik.app.core.network.models.PledgeNotificationElement;

public class PledgeNotificationItemBinding extends PledgeNotificationBinding implements ClickHandler.Listener {

    /**
     * Starts at -1, with all bits set, but invalidateAll at the end of the constructor overwrites
     * it with 4 before any binding pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback1;

    public PledgeNotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private PledgeNotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the mapped views' tags and stores this binding on the root under the data binding
        // id, so DataBindingUtil.getBinding can find it from the view.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before invalidateAll, so any rebind it triggers has a listener to attach.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Ignores callbackId because only callback 1 is ever created. It works through event.binding,
     * not this binding. For example, with muted=true a click sets muted=false, checks the box,
     * then calls onCheckedChanged(id, true). If mEvent or the element is null, nothing changes.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        SelectableItemViewHolder event = mEvent;
        if (event != null) {
            PledgeNotificationElement element = event.binding.mElement;
            if (element != null) {
                element.setEmailMuted(!element.isEmailMuted());
            }
            PledgeNotificationBinding binding = event.binding;
            CheckBox box = binding.checkBox;
            PledgeNotificationElement current = binding.mElement;
            if (current != null) {
                box.setChecked(!current.isEmailMuted());
            }
            // The value reported comes from the checkbox just set, not from the element.
            PledgeNotificationElement updated = event.binding.mElement;
            if (updated != null) {
                long id = updated.getId();
                kotlin.jvm.functions.Function2<Long, Boolean, kotlin.Unit> onCheckedChange = event.onCheckedChanged;
                if (onCheckedChange != null) {
                    onCheckedChange.invoke(id, event.binding.checkBox.isChecked());
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String elementProjectName = null;
        PledgeNotificationElement element = mElement;
        // Masking with 0x6 refreshes the views on an element change or a full invalidate. An
        // event-only change (0x1) refreshes nothing, because the event is read at click time.
        long elementFlags = dirtyFlags & 0x6L;
        // checked when notifications are not muted
        boolean elementEmailMutedBoolean2 = false;
        if (elementFlags != 0L) {
            if (element != null) {
                elementEmailMutedBoolean2 = element.isEmailMuted();
                elementProjectName = element.getProjectName();
            }
            // XOR with true inverts the flag, so a muted element shows an unchecked box. With a
            // null element the false default becomes true, so the box is checked and the text is
            // set to null.
            elementEmailMutedBoolean2 ^= true;
        }
        if (elementFlags != 0L) {
            CompoundButton button = this.checkBox;
            if (button.isChecked() != elementEmailMutedBoolean2) {
                button.setChecked(elementEmailMutedBoolean2);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, elementProjectName);
        }
        // The listener is attached only on bit 0x4. setElement adds to the bits without clearing
        // 0x4, so the first pass still attaches it.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags and consults no nested bindings.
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
            // Assigns 4 rather than ORing it in, which drops any pending 0x1 and 0x2 bits. The
            // element still rebinds because the 0x6 mask includes 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 31 and 17 are the ids that setEvent and setElement pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (31 == variableId) {
            setEvent((SelectableItemViewHolder) variable);
        }
        else if (17 == variableId) {
            setElement((PledgeNotificationElement) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the element before raising 0x2, so a pass that sees the bit also reads the new
     * element.
     */
    @Override
    public void setElement(PledgeNotificationElement Element) {
        this.mElement = Element;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    /**
     * Raising 0x1 alone changes no view in executeBindings. The new event matters only on the next
     * click.
     */
    @Override
    public void setEvent(SelectableItemViewHolder Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
