/*
 * Abstract base binding for the widget_notification_switch layout. It exposes the linear container
 * and the title text view, and leaves setTextValue and setTitle to subclasses. The static inflate
 * method inflates that layout into an optional parent through inflateInternal and casts the result
 * to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBindingBase {

    public final LinearLayoutCompat linearLayout;
    public final TextView tvTitle;
    public String mTextValue;
    public static final int DEFAULT_INT = 0;
    
    public TextBinding(Object bindingComponent, View root, int varCount, LinearLayoutCompat linearLayout, TextView titleView) {
        super(bindingComponent, root, varCount);
        this.linearLayout = linearLayout;
        this.tvTitle = titleView;
    }

    public abstract void setTextValue(String mTextValue);

    public abstract void setTitle(String title);

    public static TextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (TextBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_notification_switch, root, attachToRoot, null);
    }
}
