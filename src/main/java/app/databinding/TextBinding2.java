/*
 * Holds one TextView, kept as tvTitle, and inflates the widget_story_tab layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBindingBase {

    @NonNull
    public final android.widget.TextView tvTitle;
    public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = textView;
    }

    
    public static final int layoutId = 0;

    /**
     * No parent is passed and nothing is attached, so the caller must add the returned root to a
     * view tree itself.
     */
    public static TextBinding2 inflate(android.view.LayoutInflater inflater) {
        return (TextBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.widget_story_tab, null, false, null);
    }
}
