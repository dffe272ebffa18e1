/*
 * Declares the views of a checkbox row with a text label and inflates it from the
 * adapter_warrant_notification layout. Subclasses implement setEvent and setElement, and mEvent
 * and mElement are the fields for those two variables. inflate returns the binding made by
 * inflateInternal, cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contents.SelectableItemViewHolder;

public abstract class PledgeNotificationBinding extends ViewDataBindingBase {

    public static final int DEFAULT_ID;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView textView;

    public SelectableItemViewHolder mEvent;
    public com.rennovik.app.core.network.models.PledgeNotificationElement mElement;

    static {
        DEFAULT_ID = 0;
    }

    public PledgeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
    }
    public abstract void setEvent(SelectableItemViewHolder Event);

    public abstract void setElement(com.rennovik.app.core.network.models.PledgeNotificationElement Element);

    public static PledgeNotificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component; the cast throws ClassCastException if the binding
        // made for this layout is of another type.
        return (PledgeNotificationBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_warrant_notification, root, attachToRoot, null);
    }
}
