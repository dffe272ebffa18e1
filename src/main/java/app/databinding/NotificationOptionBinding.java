/*
 * Concrete binding for a notification option row with a main switch and email and push
 * sub-options, each with its own layout, switch and label. Of its four string variables, only the
 * button text reaches a view: setButtonText marks a dirty bit and requests a rebind, and
 * executeBindings then writes the text into switchFirst. The title, subtitle and description are
 * only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.rennovik.app.R;

public class NotificationOptionBinding extends SwitchSettingsBinding {
    public static final SparseIntArray sparseIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0 is the root and slot 1 is switchFirst, which is tagged in the
        // constructor. These ids fill slots 2 to 10 of the 11-slot array.
        sparseIdMap.put(R.id.lay_notification_option, 2);
        sparseIdMap.put(R.id.sw_notification_option, 3);
        sparseIdMap.put(R.id.lay_notification_sub_option, 4);
        sparseIdMap.put(R.id.lay_notification_sub_option_email, 5);
        sparseIdMap.put(R.id.tv_notification_sub_email, 6);
        sparseIdMap.put(R.id.sw_notification_sub_email, 7);
        sparseIdMap.put(R.id.lay_notification_sub_option_push, 8);
        sparseIdMap.put(R.id.tv_notification_sub_push, 9);
        sparseIdMap.put(R.id.sw_notification_sub_push, 10);
    }

    public NotificationOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sparseIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them. Example: setButtonText on clean flags
        // gives 4, and 4 & 20 is nonzero, so switchFirst receives the text.
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str2 = this.buttonText;
        // bit 4 (button text) or bit 16 (full rebind)
        if ((j & 20) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchFirst, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (24 == i) {
            this.mSubtitleText = (String) obj;
        } else if (25 == i) {
            this.mDescriptionText = (String) obj;
        } else if (27 == i) {
            setButtonText((String) obj);
        } else if (14 != i) {
            return false;
        } else {
            this.mTitleText = (String) obj;
        }
        return true;
    }

    @Override
    public void setTitleText(String str) {
        this.mTitleText = str;
    }

    @Override
    public void setSubtitleText(String str) {
        this.mSubtitleText = str;
    }

    @Override
    public void setDescriptionText(String str) {
        this.mDescriptionText = str;
    }

    @Override
    public void setButtonText(String str) {
        this.buttonText = str;
        synchronized (this) {
            // Bit 4 makes d() write buttonText into switchFirst on its next pass.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    public NotificationOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[8], (SwitchCompat) objArr[3], (SwitchCompat) objArr[7], (SwitchCompat) objArr[10], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[9]);
        // Starts fully dirty. invalidateAll then narrows this to 16, so the first pass writes
        // whatever buttonText holds at that point.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The root and switchFirst were found through binding tags, and those tags are cleared
        // once the views are mapped.
        this.switchFirst.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
}
