/*
 * Abstract binding with a single text variable: the public text field holds the value, and
 * subclasses implement setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBindingBase extends ViewDataBindingBase {

    public static final int DEFAULT_FLAGS = 0;

    public String text;

    public SingleTextBindingBase(Object DataBindingComponent, View view, int i) {
        super(DataBindingComponent, view, i);

    }

    public abstract void setText(String text);

}
