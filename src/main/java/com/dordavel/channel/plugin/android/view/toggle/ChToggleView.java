/*
 * SwitchCompat that tells its listener whether a check change came from the user.
 * setChecked(checked, isUserAction) sets a flag around the plain setChecked, and the change
 * callback reads it while that call is still running.
 */
package com.dordavel.channel.plugin.android.view.toggle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that tells its listener whether a change came from the user or from code.
 */
public class ChToggleView extends SwitchCompat {

    public interface OnCheckedValueChangedListener {
        void onCheckValueChanged(ChToggleView view, boolean checked, boolean isUserAction);
    }

    /**
     * True except inside setChecked(boolean, boolean), so taps and plain setChecked calls count as
     * user actions.
     */
    private boolean userAction = true;

    public ChToggleView(Context context) {
        this(context, null);
    }

    public ChToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean isUserAction) {
        userAction = isUserAction;
        setChecked(checked);
        // Reset at once: the listener has already been called inside setChecked, and only if the
        // state changed.
        userAction = true;
    }

    public void setOnCheckedValueChangedListener(OnCheckedValueChangedListener listener) {
        // Replaces any listener set with setOnCheckedChangeListener, as a switch holds only one.
        setOnCheckedChangeListener((button, checked) -> listener.onCheckValueChanged(this, checked, userAction));
    }
}
